/*
 * Displays an online payment screen with a fixed amount and membership text. The mVChat button
 * calls PayHelper.weixinPay, while mAliPay only shows a toast.
 */
package com.bz.pay

import android.app.Activity
import android.content.Intent
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.R
import com.yh.tt.databinding.PayActivityOnlinePayBinding

class PayActivity : ViewBindingActivity<PayActivityOnlinePayBinding>() {
    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f4f6ff
    }

    override fun initViews() {
        viewBinding.mVChat.setOnClickListener {
            PayHelper.weixinPay(this, "")
        }

        viewBinding.mAliPay.setOnClickListener {
            ToastUtils.toast("支付宝支付")

        }

    }

    override fun initData() {
        // These texts are constants and are not read from the intent.
        viewBinding.mMoneny.text = "60.00"
        viewBinding.mContent1.text = "会员费缴纳时长：3个月"
        viewBinding.mContent2.text = "到期日：2021/12/23"

    }

    override fun initVariables() {
    }

    override fun initViewBinding(): PayActivityOnlinePayBinding {
        return PayActivityOnlinePayBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Uses startActivity, so, unlike PayFailedActivity, no result returns to the caller.
         */
        fun open(activity: Activity) {
            val intent = Intent(activity, PayActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
