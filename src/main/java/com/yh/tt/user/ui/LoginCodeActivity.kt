/*
 * Second login step: the user types the SMS code sent to the number that open passed in. The code
 * button asks the view model for a new code, and the confirm button submits the number and code.
 * View model flags then drive the screen. A sent code restarts the resend countdown. A successful
 * login starts the chat and push services, opens the main screen and returns RESULT_OK to the
 * caller.
 */
package com.yh.tt.user.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.tt.MainActivity
import com.yh.tt.databinding.ActivityLoginCodeBinding
import com.yh.tt.user.viewmodel.CodeLoginViewModel
import com.yh.tt.push.JupshHelper
import com.yh.tt.utils.HuanXinUtils

/*
* 输入验证码登录
* */
class LoginCodeActivity : ViewBindingActivity<ActivityLoginCodeBinding>() {
    private val viewModel: CodeLoginViewModel by viewModels()
    private var mobile = ""

    override fun initViewBinding(): ActivityLoginCodeBinding {
        return ActivityLoginCodeBinding.inflate(layoutInflater)
    }

    override fun initVariables() {
        // A missing extra leaves an empty number, which is then shown and sent as is.
        mobile = intent.getStringExtra("mobile") ?: ""
    }

    override fun initViews() {
        viewBinding.mMobileTip.text = "验证码已发送至 $mobile"
        viewBinding.mClose.setOnClickListener {
            finish()
        }
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(mobile)
        }
        viewBinding.mVer.setOnClickListener {
            // The code is read from the field at the moment of the tap.
            viewModel.codeLogin(mobile, viewBinding.mCode.text.toString())
        }
        InputButtonBindHelper.newInstance()
            .bindEditText(InputButtonBindHelper.InputType.CODE, viewBinding.mCode)
            .bindButton(viewBinding.mVer)
    }

    override fun initData() {
        // 进入时验证码刚发出，开始倒计时
        ButtonTimeCounter(viewBinding.mGetCode).start(false)
        viewModel.sendCode.observe(this) {
            if (it) {
                ButtonTimeCounter(viewBinding.mGetCode).start(false)
                // Setting the flag back to false means an observer registered later, for example
                // after the activity is recreated with the same view model, does not receive true
                // again and restart the countdown.
                viewModel.sendCode.value = false
            }
        }
        viewModel.logined.observe(this) {
            if (it) {
                HuanXinUtils.login(this)
                JupshHelper.registJpush()
                MainActivity.open(this)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        fun open(activity: Activity, mobile: String) {
            val intent = Intent(activity, LoginCodeActivity::class.java)
            intent.putExtra("mobile", mobile)
            // Uses LoginActivity's request code, so the caller's result handling sees this
            // screen's RESULT_OK.
            activity.startActivityForResult(intent, LoginActivity.REQUEST_CODE)
        }
    }
}
