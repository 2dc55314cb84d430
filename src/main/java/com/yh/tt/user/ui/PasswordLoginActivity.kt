/*
 * Logs in with a mobile number and password. The login button passes both fields to the view
 * model. When its logined flag turns true, the screen logs into the chat service, registers for
 * push, opens the main screen, returns RESULT_OK and closes.
 */
package com.yh.tt.user.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.tt.MainActivity
import com.yh.tt.databinding.ActivityPassowrdLoginBinding
import com.yh.tt.user.viewmodel.PwdLoginViewModel
import com.yh.tt.push.JupshHelper
import com.yh.tt.utils.HuanXinUtils

/*
* 手机号 + 密码登录
* */
class PasswordLoginActivity : ViewBindingActivity<ActivityPassowrdLoginBinding>() {
    private val viewModel: PwdLoginViewModel by viewModels()

    override fun initViewBinding(): ActivityPassowrdLoginBinding {
        return ActivityPassowrdLoginBinding.inflate(layoutInflater)
    }

    override fun initVariables() {
    }

    override fun initViews() {
        viewBinding.mClose.setOnClickListener {
            finish()
        }
        viewBinding.mForget.setOnClickListener {
            ForgetPasswordActivity.open(this)
        }
        viewBinding.mLogin.setOnClickListener {
            // Both values are read straight from the fields at the moment of the click.
            viewModel.login(viewBinding.mMobiles.text.toString(), viewBinding.mPassword.text.toString())
        }
        // Ties the mobile field together with the agreement box, and the password field, to the
        // login button through the input helper.
        InputButtonBindHelper.newInstance()
            .bindEditTextWithCheckBox(
                InputButtonBindHelper.InputType.MOBILE,
                viewBinding.mMobiles,
                viewBinding.mAgreement
            )
            .bindEditText(viewBinding.mPassword)
            .bindButton(viewBinding.mLogin)
    }

    override fun initData() {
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
        fun open(activity: Activity) {
            // Started for a result with LoginActivity's request code, like LoginCodeActivity, so
            // both screens report a login in the same way.
            activity.startActivityForResult(Intent(activity, PasswordLoginActivity::class.java), LoginActivity.REQUEST_CODE)
        }
    }
}
