/*
 * Second step of changing the mobile number: the screen takes the value from the first step as the
 * "code" extra. The user enters a new mobile and its verification code, and all three are
 * submitted through SetNewMobileViewModel. A sendCode emission starts a countdown on the get-code
 * button. When mChangeMobole emits true, a success toast is shown, LoginActivity opens and this
 * screen finishes; a false emission leaves the screen as it is.
 */
package com.yh.tt.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.lib_ui.utils.InputButtonBindHelper.InputType
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.databinding.ActivityChangePassword2Binding
import com.yh.tt.user.viewmodel.SetNewMobileViewModel

class ChangeMobileTwoActivity : ViewBindingActivity<ActivityChangePassword2Binding>() {

    private lateinit var code: String

    private val viewModel: SetNewMobileViewModel by viewModels()

    override fun initVariables() {
        // A missing extra becomes an empty string rather than null, so code is non-null once this
        // has run.
        code = intent.getStringExtra("code") ?: ""
    }

    override fun initViewBinding(): ActivityChangePassword2Binding = ActivityChangePassword2Binding.inflate(layoutInflater)

    override fun initViews() {
        viewBinding.mSure.setOnClickListener {
            // The arguments are passed in this order: the first step's value, then the new mobile,
            // then the newly entered code.
            viewModel.changeNewMobile(code,viewBinding.mMobile.text.toString(),viewBinding.mCode.text.toString())
        }
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(viewBinding.mMobile.text.toString())
        }

        InputButtonBindHelper.newInstance()
            .bindEditText(InputType.MOBILE, viewBinding.mMobile)
            .bindEditText(InputType.CODE, viewBinding.mCode)
            .bindButton(viewBinding.mSure)


        viewModel.sendCode.observe(this){
            ButtonTimeCounter(viewBinding.mGetCode).start(false)
        }
        viewModel.mChangeMobole.observe(this){
            if (it){
                ToastUtils.toast("手机号修改成功")
                LoginActivity.open(this)
                finish()
            }
        }
    }

    override fun initData() {
    }

    companion object{
        /**
         * The first step's value travels in a Bundle under the same "code" key that initVariables
         * reads.
         */
        fun open(activity: Activity,code:String,requestCode: Int = 1000){
            val bundle = Bundle()
            bundle.putString("code",code)
            val intent = Intent(activity,ChangeMobileTwoActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent,requestCode)
        }
    }

}
