/*
 * Presents an agreement prompt that an outside touch cannot dismiss. A link opens the agreement
 * page in WebViewActivity, and each of the two buttons closes the dialog and then reports which
 * one was pressed to a Listener set through clickListener.
 */
package com.yh.tt.dialog

import android.os.Bundle
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.tt.WebViewActivity
import com.yh.tt.databinding.DialogAgreementBinding

class AgreementDialog : ViewBindingDialogFragment<DialogAgreementBinding>() {
    companion object {
        fun newInstance(): AgreementDialog {
            return AgreementDialog()
        }
    }

    private var mOnClickListener: Listener? = null


    override fun initViewBinding(): DialogAgreementBinding {
        return DialogAgreementBinding.inflate(layoutInflater)
    }

    override fun initVariables(bundle: Bundle?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    override fun initViews() {
        initListener()

    }

    override fun initData() {
    }

    private fun initListener() {
        viewBinding.mAg.setOnClickListener {
            // The dialog is not dismissed here, so the same choice is still showing after the
            // page.
            WebViewActivity.open("https://owner.example/#/agreement", requireContext())

        }


        viewBinding.mLeftButton.setOnClickListener {
            // A click while no dialog exists does nothing, not even the callback; otherwise the
            // dialog closes before onClick(true) is reported.
            if (dialog != null) {
                dialog?.dismiss()
                mOnClickListener?.onClick(true)
            }
        }

        viewBinding.mRightButton.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
                mOnClickListener?.onClick(false)
            }
        }
    }

    interface Listener {
        /**
         * isLeft is true for the left button and false for the right one.
         */
        fun onClick(isLeft: Boolean)
    }

    fun clickListener(mOnClickListener: Listener): AgreementDialog {
        this.mOnClickListener = mOnClickListener
        return this
    }
}
