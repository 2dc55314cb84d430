/*
 * Dialog fragment whose view and animation come from a lazily built loading view. The view is
 * created in onCreateView, its animation runs between onStart and onStop, and key events are
 * consumed only when a registered hook accepts them.
 */
package com.yh.lib_ui.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bz.baselibiary.laoding.BaseLoadingView

/**
 * 加载弹窗基类：内容与动画由 genLoadingView 提供；返回键交给 HookOnKeyDown，未设置时不可取消
 */
abstract class BaseLoadingDialog : DialogFragment() {

    private var mHookOnKeyDown: HookOnKeyDown? = null

    /**
     * Built on first access, which is onCreateView, and reused after that.
     */
    private val mLoadingView: BaseLoadingView by lazy { genLoadingView() }

    abstract fun genLoadingView(): BaseLoadingView

    fun setHookOnKeyDown(hookOnKeyDown: HookOnKeyDown) {
        mHookOnKeyDown = hookOnKeyDown
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cancel is disabled in every case, so back presses and outside taps do nothing unless the
        // hook handles the key.
        isCancelable = false
        // Only ACTION_UP events reach the hook; a key-down, a missing hook or a hook returning
        // false leaves the event unconsumed, e.g. a back press gives false on down and the hook's
        // answer on up.
        dialog?.setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_UP && mHookOnKeyDown?.onKeyDown(keyCode, event) == true
        }
        return mLoadingView.createContentView(context, inflater, container)
    }

    override fun onStart() {
        super.onStart()
        mLoadingView.startAnimation()
    }

    override fun onStop() {
        super.onStop()
        mLoadingView.endAnimation()
    }

    fun show(manager: FragmentManager) {
        // The tag is the subclass's simple name.
        show(manager, javaClass.simpleName)
    }

    interface HookOnKeyDown {
        /**
         * 按键抬起，返回 true 表示已处理
         */
        fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
    }
}
