/*
 * First step of changing the mobile number: the user enters a mobile and a verification code, asks
 * the view model to send a code, then asks it to check the pair. A sendCode emission starts a
 * countdown on the get-code button. A checkCode emission opens ChangeMobileTwoActivity with the
 * emitted value. Because that screen is started for a result, a RESULT_OK coming back is passed on
 * to this screen's caller and this screen closes.
 */
package com.yh.tt.user.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.lib_ui.utils.InputButtonBindHelper.InputType
import com.yh.tt.databinding.ActivityChangePasswordOneBinding
import com.yh.tt.user.viewmodel.ChangeMobileViewModel

class ChangeMobileOneActivity : ViewBindingActivity<ActivityChangePasswordOneBinding>() {

    private val viewModel: ChangeMobileViewModel by viewModels()

    override fun initVariables() {
    }

    override fun initViewBinding(): ActivityChangePasswordOneBinding = ActivityChangePasswordOneBinding.inflate(layoutInflater)

    /**
     * The requestCode is ignored, so any RESULT_OK returned to this screen, not only one from
     * ChangeMobileTwoActivity, ends it with RESULT_OK as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initViews() {
        viewBinding.mNext.setOnClickListener {
            viewModel.check(mobile = viewBinding.mMobile.text.toString(),code = viewBinding.mCode.text.toString())
        }
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(viewBinding.mMobile.text.toString())
        }

        // The mobile and code fields are registered with the next button under their input types.
        InputButtonBindHelper.newInstance()
            .bindEditText(InputType.MOBILE, viewBinding.mMobile)
            .bindEditText(InputType.CODE, viewBinding.mCode)
            .bindButton(viewBinding.mNext)

        // Each emission builds a fresh ButtonTimeCounter on the same button.
        viewModel.sendCode.observe(this){
            ButtonTimeCounter(viewBinding.mGetCode).start(false)
        }
        viewModel.checkCode.observe(this){
            ChangeMobileTwoActivity.open(this,it)
        }
    }

    override fun initData() {
    }

    companion object{
        /**
         * Callers get the result under requestCode, which is 1000 unless another value is given.
         */
        fun open(activity: Activity,requestCode: Int = 1000){
            val intent = Intent(activity,ChangeMobileOneActivity::class.java)
            activity.startActivityForResult(intent,requestCode)
        }
    }
}
