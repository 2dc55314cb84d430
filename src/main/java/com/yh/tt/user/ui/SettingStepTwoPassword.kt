/*
 * The second step of setting a password. The screen receives a verification code through intent
 * extras. When the confirm button is tapped, it sends that code and the two typed passwords to
 * SetPasswordViewModel. Once the view model's setPwd LiveData reports true, it closes with
 * RESULT_OK. Callers start it through open, whose extra keys must match the ones read in
 * initVariables.
 */
package com.yh.tt.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.databinding.ActivitySettingPassword2Binding
import com.yh.tt.user.viewmodel.SetPasswordViewModel

// 设置密码步骤二
class SettingStepTwoPassword : ViewBindingActivity<ActivitySettingPassword2Binding>() {

    private val viewModel by viewModels<SetPasswordViewModel>()
    private lateinit var mobile: String
    private lateinit var code: String

    override fun initVariables() {
        // A missing extra falls back to an empty string, so both lateinit properties are assigned
        // whenever this runs.
        mobile = intent.getStringExtra("mobile") ?: ""
        code = intent.getStringExtra("code") ?: ""
    }

    override fun initViews() {
        viewBinding.mSure.setOnClickListener {
            // The two password texts are not compared here; both go to the view model exactly as
            // typed.
            viewModel.setPwd(
                code,
                viewBinding.mPassword.text.toString(),
                viewBinding.mPassword2.text.toString()
            )
        }

        InputButtonBindHelper.newInstance()
            .bindEditText(viewBinding.mPassword, viewBinding.mPassword2)
            .bindButton(viewBinding.mSure)
    }

    override fun initData() {
        viewModel.setPwd.observe(this) {
            // A false value is ignored, so the screen stays open and no result is set.
            if (it) {
                ToastUtils.toast("密码修改成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initViewBinding() =
        ActivitySettingPassword2Binding.inflate(layoutInflater)

    companion object {
        fun open(activity: Activity, mobile: String, code: String, requestCode: Int = 1004) {
            val bundle = Bundle()
            bundle.putString("code", code)
            bundle.putString("mobile", mobile)
            val intent = Intent(activity, SettingStepTwoPassword::class.java)
            intent.putExtras(bundle)
            // A requestCode of -1 starts the screen without expecting a result. Any other value,
            // 1004 by default, lets the caller receive RESULT_OK when this screen finishes.
            if (requestCode == -1)
                activity.startActivity(intent)
            else
                activity.startActivityForResult(intent, requestCode)
        }
    }
}
