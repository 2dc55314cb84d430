/*
 * Shows a payment-failed screen for the order named by the "orderSn" extra and reports back to the
 * caller through setResult. mBack returns at once with action PayingActivity.HOME. The order
 * button, header back and hardware back all show a loading dialog and ask PaySuccessViewModel for
 * the order detail. When that detail arrives, the observer opens a detail screen chosen by status,
 * returns action -1 and finishes.
 */
package com.bz.pay

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.tt.MapOrderDetailsActivity
import com.yh.tt.NorOrderDetailsActivity
import com.yh.tt.R
import com.yh.tt.databinding.PayActivityPayFailedBinding
import com.yh.tt.viewmodel.PaySuccessViewModel

class PayFailedActivity : ViewBindingActivity<PayActivityPayFailedBinding>() {
    private val viewModel: PaySuccessViewModel by viewModels()

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f4f6ff
    }


    override fun initViews() {
        viewBinding.mBack.setOnClickListener {
            val intent = Intent()
            intent.putExtra("action", PayingActivity.HOME)
            setResult(Activity.RESULT_OK, intent)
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
        viewModel.mOrderDetail.observe(this) { data ->
            when (data.orderStatus) {
                // Status picks the screen: 100 or 200 open the normal view (request 1000); 300
                // opens it only when mapFlag is 0 and the map view (1001) otherwise; 400 opens the
                // map view. Any other status opens nothing but still finishes.
                100, 200 -> {
                    NorOrderDetailsActivity.open(this, data, 1000)
                }
                300 -> {
                    if (data.mapFlag == 0) {
                        NorOrderDetailsActivity.open(this, data, 1000)
                    } else {
                        MapOrderDetailsActivity.open(this, data, 1001)
                    }
                }
                400 -> {
                    MapOrderDetailsActivity.open(this, data, 1001)
                }
            }
            val intent = Intent()
            intent.putExtra("action", -1)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Only a true value hides the dialog; false leaves it showing.
        viewModel.finished.observe(this, {
            if (it) {
                hideLoadingDialog()
            }
        })
    }

    override fun initData() {
        viewBinding.mContent.text = "支付失败"

    }

    override fun initVariables() {
        // The !! throws if the extra is absent; open always supplies it.
        orderSn = intent.getStringExtra("orderSn")!!
    }

    override fun initViewBinding(): PayActivityPayFailedBinding {
        return PayActivityPayFailedBinding.inflate(layoutInflater)
    }


    lateinit var orderSn: String

    companion object {
        const val PAY_FAILED = 2000

        /**
         * The request code defaults to PAY_FAILED, 2000, unless the caller passes one.
         */
        fun open(activity: Activity, orderSn: String, requestCode: Int = PAY_FAILED) {
            val intent = Intent(activity, PayFailedActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key starts the order-detail load, as the header back does; the screen closes
        // when the order arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLoadingDialog()
            viewModel.loadOrderDetail(orderSn)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
