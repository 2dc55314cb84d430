/*
 * Base activity that fixes the onCreate order: it sets the window background from
 * getWindowBackgroundColorId, calls onStartInit before super.onCreate, then runs initVariables,
 * initViewBinding, setContentView with the binding root, initViews and initData. A loading dialog
 * is created lazily on first show and dropped on hide.
 */
package com.yh.lib_ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.sellavel.retail.support.dialog.LoadingDialog
import com.yh.lib_ui.dialog.BaseLoadingDialog
import com.yh.lib_ui.ext.resColor

abstract class ViewBindingActivity<T : ViewBinding> : AppCompatActivity() {

    companion object {
        // 使用主题样式中背景
        const val DEFAULT = -1

        // 不设置背景
        const val CLEAR = -2
    }

    private var _viewBinding: T? = null

    /**
     * Throws RuntimeException if read before initViewBinding has run or if it returned null, so
     * initVariables must not touch it.
     */
    open val viewBinding: T
        get() = _viewBinding ?: throw RuntimeException("viewBinding is empty")

    /**
     * 获取Activity窗口背景颜色，默认颜色来自主题
     * 禁用改用 DEFAULT， 不设置用 CLEAR
     */
    @ColorRes
    open fun getWindowBackgroundColorId(): Int = DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        // The background is applied before super.onCreate; CLEAR removes it, and DEFAULT leaves
        // the theme's background untouched.
        when (val colorId = getWindowBackgroundColorId()) {
            CLEAR -> window.setBackgroundDrawable(null)
            DEFAULT -> Unit
            else -> window.setBackgroundDrawable(ColorDrawable(resColor(colorId)))
        }
        onStartInit()
        super.onCreate(savedInstanceState)
        initVariables()
        _viewBinding = initViewBinding()
        setContentView(_viewBinding?.root)
        initViews()
        initData()
    }

    /**
     * Called at the start of onCreate, before super.onCreate
     */
    open fun onStartInit() {}

    /**
     * 初始化数据源
     */
    abstract fun initData()

    /**
     * 变量初始化
     */
    abstract fun initVariables()

    /**
     * 初始化视图
     */
    abstract fun initViewBinding(): T?

    /**
     * 初始化UI控制器
     */
    abstract fun initViews()

    /**
     * LoadingDialog
     */
    var loadingDialog: BaseLoadingDialog? = null

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog()
        }
        loadingDialog?.show(supportFragmentManager)
    }

    open fun createLoadingDialog(): BaseLoadingDialog {
        return LoadingDialog.newInstance()
    }

    /**
     * Dismisses only when the dialog has a fragment manager, but always clears the reference, so
     * the next show creates a fresh dialog.
     */
    fun hideLoadingDialog() {
        loadingDialog?.let { dialog ->
            if (dialog.fragmentManager != null) {
                dialog.dismissAllowingStateLoss()
            }
            loadingDialog = null
        }
    }

}
