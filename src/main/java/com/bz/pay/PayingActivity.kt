/*
 * Runs the payment hand-off for one order and routes the caller based on the outcome. Extras from
 * open feed the view model, initData starts the payment through PayHelper, and onResume asks the
 * view model for the transaction status. Observers on the view model's LiveData decide what
 * happens next: show a success or failure screen, return a result to the caller, offer a retry, or
 * open an order-details screen. Most paths end by setting RESULT_OK with extras and finishing.
 */
package com.bz.pay

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.base.netcore.net.api.ApiKeys
import com.bz.pay.bean.H5PayType
import com.sellavel.retail.support.dialog.LoadingDialog
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.BaseLoadingDialog
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.tt.MainActivity
import com.yh.tt.MapOrderDetailsActivity
import com.yh.tt.NorOrderDetailsActivity
import com.yh.tt.PaySuccessActivity
import com.yh.tt.R
import com.yh.tt.databinding.PayActivityPayingBinding
import com.yh.tt.viewmodel.PayingViewModel

class PayingActivity : ViewBindingActivity<PayActivityPayingBinding>() {
    companion object {
        const val TAG = "PayingActivityLog"

        const val PAY_SUCCESS = 0
        const val PAY_FAILED = 1
        const val HOME = 2

        /**
         * Starts this screen for a result with request code PAYING, so the caller gets the outcome
         * in onActivityResult. authCode, payFrom and orderSn must be non-null, because
         * initVariables unwraps them with !!.
         */
        fun open(activity: Activity, payType: Int, payFrom: String, authCode: String, orderSn: String) {
            val intent = Intent(activity, PayingActivity::class.java)
            intent.putExtra(ApiKeys.AUTH_CODE, authCode)
            intent.putExtra("payType", payType)
            intent.putExtra(ApiKeys.PAY_FROM, payFrom)
            intent.putExtra("orderSn", orderSn)
            activity.startActivityForResult(intent, PAYING)
        }

        const val PAYING = 6666
    }

    /**
     * 微信支付和支付宝支付使用
     */
    var payType = -1

    lateinit var authCode: String

    lateinit var payFrom: String

    lateinit var orderSn: String

    /**
     * Uses a saved-state factory, so the view model is shared across configuration changes of this
     * activity.
     */
    internal val viewModel: PayingViewModel by lazy {
        ViewModelProvider(
            this,
            SavedStateViewModelFactory(application, this)
        )[PayingViewModel::class.java]
    }

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f4f6ff
    }

    /**
     * payType falls back to -1 when the extra is absent; that value matches no branch in initData,
     * so no payment starts.
     */
    override fun initVariables() {
        payType = intent.getIntExtra("payType", -1)
        authCode = intent.getStringExtra(ApiKeys.AUTH_CODE)!!
        payFrom = intent.getStringExtra(ApiKeys.PAY_FROM)!!
        orderSn = intent.getStringExtra("orderSn")!!
        viewModel.setOrderSn(orderSn)
        viewModel.setPayFrom(payFrom)
        viewModel.setPayStatus(false)
        Log.d(TAG, "initVariables: ")
    }

    override fun initViews() {
        viewBinding.mHome.setOnClickListener {
            Log.d(TAG, "initViews: ------------> 返回主页")
            val intent = Intent()
            intent.putExtra("back_to_home", HOME)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewBinding.mOrder.setOnClickListener {
            showLoadingDialog()
            viewModel.loadOrderDetail(orderSn)
        }

        // A false value shows the loading dialog and a true value hides it, so the view model
        // controls the spinner opened by mOrder.
        viewModel.orderDetailFinished.observe(this) {
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }
        viewModel.finished.observe(this) {
        }

        viewModel.payResult.observe(this) {
            // Only "payOrder" and "payExtral" send the result back to the caller and finish. Any
            // other payFrom opens a success or failure screen and leaves this activity open.
            if (payFrom != "payOrder" && payFrom != "payExtral") {
                if (it) {
                    PaySuccessActivity.open(this@PayingActivity, orderSn)
                } else {
                    PayFailedActivity.open(this@PayingActivity, orderSn)
                }
            } else {
                val intent = Intent()
                intent.putExtra(ApiKeys.PAY_FROM, payFrom)
                intent.putExtra("orderSn", orderSn)
                if (it) {
                    intent.putExtra(ApiKeys.PAY_RESULT, PAY_SUCCESS)
                } else {
                    intent.putExtra(ApiKeys.PAY_RESULT, PAY_FAILED)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        viewModel.mError.observe(this) { error ->
            if (!error) return@observe
            CommonMessageDialog.newInstance(3).buttonLeft(resources.getString(R.string.try_cancle))
                .buttonRight(resources.getString(R.string.retry))
                .content("网络开小差了，请稍后再试")
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        // The right button (retry) runs the status query again. The left button
                        // returns action=HOME to the caller.
                        if (!isLeft) viewModel.queryTxStatus()
                        else {
                            val intent = Intent()
                            intent.putExtra("action", HOME)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                })
                .show(supportFragmentManager)
        }

        // Picks the details screen from orderStatus. For example, 300 with mapFlag 1 opens
        // MapOrderDetailsActivity with request 1001. An unlisted status opens nothing, but the
        // code below still finishes with back_to_home.
        viewModel.mOrderDetail.observe(this) {
            when (it.orderStatus) {
                100, 200 ->
                    NorOrderDetailsActivity.open(this, it, 1000)
                300 -> {
                    if (it.mapFlag == 0) {
                        NorOrderDetailsActivity.open(this, it, 1000)
                    } else {
                        MapOrderDetailsActivity.open(this, it, 1001)
                    }
                }
                400 -> {
                    MapOrderDetailsActivity.open(this, it, 1001)
                }
            }
            val intent = Intent()
            intent.putExtra("back_to_home", HOME)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        Log.d(TAG, "initData: $payType")
        // Sets a default OK result with no data, so finishing before any observer sets a result
        // still reports OK.
        setResult(Activity.RESULT_OK)
        when (payType) {
            H5PayType.WXPAY -> {
                PayHelper.weixinPay(this, authCode)
                viewModel.setPayStatus()
            }
            H5PayType.ALIPAY -> {
                PayHelper.zhifubaoPay(this, authCode) {
                }
                viewModel.setPayStatus()
            }
        }
    }

    /**
     * The status query runs only when the view model's flag is false. The flag is then cleared, so
     * every later resume of this instance queries again.
     */
    override fun onResume() {
        super.onResume()
        if (!viewModel.getIsFrist()) {
            viewModel.queryTxStatus()
        }
        Log.d(TAG, "onResume: ${viewModel.finished.value}")
        viewModel.setIsFrist(false)
    }

    /**
     * Any key press while loading hides the dialog, opens MainActivity and finishes. Returning
     * true consumes the key.
     */
    override fun createLoadingDialog(): BaseLoadingDialog {
        val dialog = LoadingDialog.newInstance(object : BaseLoadingDialog.HookOnKeyDown {
            override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                hideLoadingDialog()
                MainActivity.open(this@PayingActivity)
                finish()
                return true
            }

        })
        return dialog
    }

    override fun initViewBinding(): PayActivityPayingBinding {
        return PayActivityPayingBinding.inflate(layoutInflater)
    }

    /**
     * Any OK result from a child screen is passed on with its action (-1 if absent) and
     * back_to_home, and this screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: --------->")
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra("action", data?.getIntExtra("action", -1) ?: -1)
            intent.putExtra("back_to_home", HOME)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
