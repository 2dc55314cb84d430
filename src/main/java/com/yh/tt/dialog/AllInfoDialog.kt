/*
 * Displays a read-only breakdown of three price strings, each shown with a 元 suffix, and closes on
 * its only button. newInstance writes the values into a Bundle, and initVariables reads them back
 * by the same keys into the public fields. initViews then copies those fields into the views, so
 * the text is only filled once initVariables has run.
 */
package com.yh.tt.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.tt.R
import com.yh.tt.databinding.DialogAllInfoBinding

class AllInfoDialog : ViewBindingDialogFragment<DialogAllInfoBinding>() {
    companion object {
        /**
         * @param cargoOwnerPrice 货主运费
         * @param extraPrice 加价运费
         */
        fun newInstance(cargoOwnerPrice: String?, extraPrice: String?, taxPrice: String?): AllInfoDialog {
            val fragment = AllInfoDialog()
            val bundle = Bundle()
            bundle.putString("payPrice", cargoOwnerPrice)
            bundle.putString("extraPrice", extraPrice)
            bundle.putString("taxPrice", taxPrice)
            fragment.arguments = bundle
            return fragment
        }
    }

    var cargoOwnerPrice: String ?  =null
    var extraPrice: String ?=null
    var taxPrice: String ?=null

    override fun initViewBinding(): DialogAllInfoBinding=DialogAllInfoBinding.inflate(layoutInflater)

    /**
     * A null bundle or a missing key leaves the matching field null.
     */
    override fun initVariables(bundle: Bundle?) {
        cargoOwnerPrice = bundle?.getString("payPrice")
        extraPrice = bundle?.getString("extraPrice")
        taxPrice = bundle?.getString("taxPrice")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_all_info
    }

    override fun initViews() {
        // A value of 1200 is shown as 1200元.
        viewBinding.mOrderPrice.text = cargoOwnerPrice + "元"
        viewBinding.mExtPrice.text = extraPrice + "元"
        viewBinding.mTaxation.text = taxPrice + "元"
        viewBinding.mRightButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    override fun initWindow() {
        configWindow(
            Gravity.CENTER,
            (ScreenUtils.getWindowWidth(requireActivity()) * 0.7).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initData() {

    }



}
