/*
 * Runs the first step of a password reset. The user enters a mobile number, asks
 * ForgetPasswordViewModel to send a code, and then submits the number and code together. Each
 * sendCode emission starts a countdown on the get-code button. A checkCode emission passes the
 * number and the emitted value to SettingStepTwoPassword. When a later step returns success, this
 * screen forwards it to its own caller and closes, so the whole flow ends together.
 */
package com.yh.tt.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.tt.databinding.ActivitySettingPasswordBinding
import com.yh.tt.user.viewmodel.ForgetPasswordViewModel

class ForgetPasswordActivity : ViewBindingActivity<ActivitySettingPasswordBinding>() {
    private val viewModel: ForgetPasswordViewModel by viewModels()
    override fun initViewBinding(): ActivitySettingPasswordBinding =
        ActivitySettingPasswordBinding.inflate(layoutInflater)

    /**
     * When any screen started from here returns RESULT_OK, the same result goes to this activity's
     * caller and the screen closes; any other result code leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initVariables() {
    }

    override fun initViews() {
        viewBinding.mNext.setOnClickListener {
            viewModel.check(
                viewBinding.mMobile.text.toString(), viewBinding.mCode.text.toString()
            )
        }
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(viewBinding.mMobile.text.toString())
        }
        InputButtonBindHelper.newInstance()
            .bindEditText(InputButtonBindHelper.InputType.MOBILE, viewBinding.mMobile)
            .bindEditText(InputButtonBindHelper.InputType.CODE, viewBinding.mCode)
            .bindButton(viewBinding.mNext)
    }

    override fun initData() {
        viewModel.sendCode.observe(this) {
            // A new counter is built on each sendCode emission, whatever value it carries.
            ButtonTimeCounter(viewBinding.mGetCode).start(false)
        }
        viewModel.checkCode.observe(this) {
            SettingStepTwoPassword.open(this, viewBinding.mMobile.text.toString(), it)
        }
    }

    companion object {
        /**
         * A requestCode of -1 starts the screen without expecting a result. Any other value, 1003
         * by default, starts it for a result, so the caller's onActivityResult receives the
         * outcome.
         */
        fun open(activity: Activity, requestCode: Int = 1003) {
            val bundle = Bundle()
            val intent = Intent(activity, ForgetPasswordActivity::class.java)
            intent.putExtras(bundle)
            if (requestCode == -1) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

}
