/*
 * Shows a bottom sheet with two payment choices and passes the chosen one to a PayClickListener.
 * The caller creates it with newInstance and attaches the listener with the chaining setter. Each
 * button calls its listener method and then closes the dialog. Without a listener the buttons do
 * nothing and the dialog stays open.
 */
package com.yh.tt.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.tt.R
import com.yh.tt.databinding.DialogBottomPaySelectBinding

/**
 *
 * @Description:底部支付方式
 */
class BottomPaySelectDialog : ViewBindingDialogFragment<DialogBottomPaySelectBinding>() {

    companion object {
        fun newInstance(): BottomPaySelectDialog {
            val fragment = BottomPaySelectDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only through setPayClickListener; while it is null, taps on the payment buttons are
     * ignored.
     */
    private var mPayClickListener : PayClickListener ? = null

    override fun initVariables(bundle: Bundle?) {

    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_photo_select

    override fun initViews() {
        viewBinding.mVChat.setOnClickListener {
            mPayClickListener?.let {
                it.wxPay()
                dismiss()
            }
        }
        viewBinding.mAliPay.setOnClickListener {
            mPayClickListener?.let {
                it.aliPay()
                dismiss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Unlike the selector dialogs, a tap outside closes this one, and no listener method is
        // called.
        setCanceledOnTouchOutside(true)
    }
    override fun initWindow() {
        // The width matches the window width reported by ScreenUtils, the dialog sits at the
        // bottom, and its height fits its content.
        ScreenUtils.getWindowWidth(requireActivity()).let {
            configWindow(Gravity.BOTTOM, it, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
    override fun initData() {}
    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setPayClickListener(mPayClickListener: PayClickListener):BottomPaySelectDialog{
        this.mPayClickListener = mPayClickListener
        return this

    }

    override fun initViewBinding(): DialogBottomPaySelectBinding {
       return  DialogBottomPaySelectBinding.inflate(layoutInflater)
    }
    /**
     * 点击事件
     */
    interface PayClickListener {
        //微信
        fun wxPay()
        //支付宝
        fun aliPay()

    }
}
