/*
 * Shows a payment-success screen for one order and reports back to the activity that opened it
 * through an "action" result extra. The home button returns PayingActivity.HOME at once. The order
 * button, the header back and the back key all show a loading dialog and ask PaySuccessViewModel
 * to load the order detail. When the detail arrives through mOrderDetail, the observer opens a
 * detail screen and finishes, and a true finished value hides the dialog. orderSn must be set by
 * initVariables before any click handler can read it.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.bz.pay.PayingActivity
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.tt.bean.OrderDetail
import com.yh.tt.databinding.PayActivityPaySuccessBinding
import com.yh.tt.viewmodel.PaySuccessViewModel

class PaySuccessActivity : ViewBindingActivity<PayActivityPaySuccessBinding>() {

    companion object {

        const val PAY_SUCCESS = 2001

        /**
         * requestCode defaults to PAY_SUCCESS, and the result set by this screen goes back to the
         * caller under that code.
         */
        fun open(activity: Activity, orderSn: String, requestCode: Int = PAY_SUCCESS) {
            val intent = Intent(activity, PaySuccessActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Declared lateinit, so reading it before initVariables assigns it throws.
     */
    lateinit var orderSn: String

    private val viewModel: PaySuccessViewModel by viewModels()

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f4f6ff
    }

    override fun initViews() {
        viewBinding.mHome.setOnClickListener {
            val intent = Intent()
            intent.putExtra("action", PayingActivity.HOME)
            setResult(RESULT_OK, intent)
            finish()
        }
        viewBinding.mOrder.setOnClickListener {
            showLoadingDialog()
            viewModel.loadOrderDetail(orderSn)
        }
        viewBinding.mHeader.back.setOnClickListener {
            showLoadingDialog()
            viewModel.loadOrderDetail(orderSn)
        }
        // Opens the matching order details screen, then closes this one
        viewModel.mOrderDetail.observe(this) {
            // Statuses 100 and 200 open NorOrderDetailsActivity with request 1000, and 400 opens
            // MapOrderDetailsActivity with 1001. Any other status opens nothing, but the screen
            // still finishes below.
            when (it.orderStatus) {
                100, 200 -> {
                    NorOrderDetailsActivity.open(this, it, 1000)
                }
                300 -> {
                    // For status 300, a mapFlag of 0 picks the normal screen and any other value
                    // picks the map screen.
                    if (it.mapFlag == 0) {
                        NorOrderDetailsActivity.open(
                            this,
                            it,
                            1000
                        )
                    } else {
                        MapOrderDetailsActivity.open(
                            this,
                            it,
                            1001
                        )
                    }
                }
                400 -> {
                    MapOrderDetailsActivity.open(this, it, 1001)

                }
            }
            // This runs after every status branch, so the screen closes even when no detail screen
            // was opened.
            val intent = Intent()
            intent.putExtra("action", -1)
            setResult(RESULT_OK, intent)
            finish()
        }

        viewModel.finished.observe(this){
            // Only a true value hides the dialog; a false emission leaves it showing.
            if(it){
                hideLoadingDialog()
            }
        }
    }

    override fun initData() {
        viewBinding.mContent.text = "支付成功"
    }

    override fun initVariables() {
        // The !! throws here if the activity was started without an orderSn extra, which open
        // always adds.
        orderSn = intent.getStringExtra("orderSn")!!
    }

    override fun initViewBinding(): PayActivityPaySuccessBinding {
        return PayActivityPaySuccessBinding.inflate(layoutInflater)
    }

    /**
     * The back key starts the detail load, as the header back does; other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLoadingDialog()
            viewModel.loadOrderDetail(orderSn)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
