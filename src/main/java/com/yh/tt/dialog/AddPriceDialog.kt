/*
 * Shows a centered dialog with one price field. Confirming a non-empty entry passes the text to an
 * AddPriceListener, while the left button only closes the dialog. The listener is attached through
 * the chainable addPriceListener after newInstance, and the keyboard is raised for the field once
 * the host activity exists.
 */
package com.yh.tt.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.KeyboardUtils
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.R
import com.yh.tt.databinding.DialogAddPriceBinding
import com.yh.tt.utils.InputFilterMonery

/**
 * Description:加价Dialog
 *
 */
class AddPriceDialog : ViewBindingDialogFragment<DialogAddPriceBinding>() {
    companion object {
        fun newInstance(): AddPriceDialog {
            return AddPriceDialog()
        }
    }

    /**
     * Stays null until addPriceListener is called, and the confirm button checks it again on each
     * click.
     */
    var addPriceListener: AddPriceListener? = null

    override fun initVariables(bundle: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_add_price
    }

    override fun initViews() {
        InputFilterMonery.setPriceFilters(viewBinding.mInput)
        viewBinding.mLeftButton.setOnClickListener { dismiss() }


        // The entry is only checked for emptiness here; its format is limited by the price filters
        // set on the field above.
        viewBinding.mRightButton.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.mInput.text)) {
                ToastUtils.toast(resString(context!!, R.string.add_price_input_tip))
                return@setOnClickListener
            }
            // addPrice returns Unit, so the elvis branch runs dismiss() only when no listener is
            // set; with a listener the dialog stays open after the call.
            addPriceListener?.addPrice(viewBinding.mInput.text.toString()) ?: dismiss()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
        context?.let { KeyboardUtils.showKeyboard(it, viewBinding.mInput) }
    }

    override fun initWindow() {
        // The width is 70% of the window width, truncated, so a 1080 px window gives 756 px; the
        // height wraps the content.
        configWindow(
            Gravity.CENTER,
            (ScreenUtils.getWindowWidth(requireActivity()) * 0.7).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initData() {}

    fun addPriceListener(addPriceListener: AddPriceListener): AddPriceDialog {
        this.addPriceListener = addPriceListener
        return this
    }

    interface AddPriceListener {
        fun addPrice(price: String)
    }


    override fun initViewBinding(): DialogAddPriceBinding =
        DialogAddPriceBinding.inflate(layoutInflater)

}
