/*
 * Base fragment that builds its view from a ViewBinding, calls initViews once per view and defers
 * data loading to lazyInitData on the first onResume after each view creation.
 */
package com.yh.lib_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding Fragment 基类：initVariables -> initViewBinding -> initViews，首次可见（onResume）时 lazyInitData
 */
abstract class ViewBindingFragment<T : ViewBinding> : Fragment() {

    private var _viewBinding: T? = null
    private var loaded = false

    val viewBinding: T
        get() = _viewBinding ?: throw RuntimeException("viewBinding is empty")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initVariables(arguments)
        _viewBinding = initViewBinding()
        return _viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // loaded keeps later resumes, e.g. after returning from another screen, from loading
        // again.
        if (!loaded) {
            loaded = true
            lazyInitData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        // Reset together with the view, so a fragment whose view is rebuilt from the back stack
        // loads its data again on its next resume.
        loaded = false
    }

    abstract fun initViewBinding(): T?

    abstract fun initVariables(bundle: Bundle?)

    abstract fun initViews()

    /**
     * 首次可见时加载数据
     */
    abstract fun lazyInitData()
}
