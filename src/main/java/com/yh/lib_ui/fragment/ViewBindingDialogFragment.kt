/*
 * Base dialog fragment that builds its view from a ViewBinding and drives subclasses through fixed
 * hooks. The binding exists only from onCreateView until onDestroyView, and viewBinding throws
 * outside that span.
 */
package com.yh.lib_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding 弹窗基类：initVariables -> initViewBinding -> initViews -> initData，窗口在 onStart 时由 initWindow 设置
 */
abstract class ViewBindingDialogFragment<T : ViewBinding> : DialogFragment() {

    private var _viewBinding: T? = null

    val viewBinding: T
        get() = _viewBinding ?: throw RuntimeException("viewBinding is empty")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments are read before the binding is built, so initViewBinding can rely on them.
        initVariables(arguments)
        _viewBinding = initViewBinding()
        return _viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, by which point DialogFragment has shown the dialog and its
        // window exists for configWindow.
        initWindow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed views.
        _viewBinding = null
    }

    /**
     * 布局 id，未使用 ViewBinding 时的兼容
     */
    open fun getLayoutId(): Int = 0

    /**
     * 弹窗是否正在显示
     */
    val isShown: Boolean
        get() = dialog?.isShowing == true

    /**
     * 窗口位置与大小，默认不改
     */
    open fun initWindow() {}

    fun configWindow(gravity: Int, width: Int, height: Int) {
        // Does nothing when no dialog or window exists.
        dialog?.window?.let {
            it.setGravity(gravity)
            it.setLayout(width, height)
        }
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    open fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    abstract fun initViewBinding(): T?

    abstract fun initVariables(bundle: Bundle?)

    abstract fun initViews()

    abstract fun initData()
}
