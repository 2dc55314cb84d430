/*
 * Shows the mobile login screen. The get-code button is bound to the mobile field and the
 * agreement checkbox, and tapping it asks MobileLoginViewModel to send a code. When sendCode
 * becomes true, LoginCodeActivity opens with the entered number and the flag is reset. The
 * agreement text is turned into clickable spans that open entries of mAg in WebViewActivity.
 * Location permission is requested after the data is set up, and an OK result from a later screen
 * is passed up before this screen closes.
 */
package com.yh.tt.user.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.lib_ui.utils.SpannableUtils
import com.yh.tt.App
import com.yh.tt.R
import com.yh.tt.WebViewActivity
import com.yh.tt.base.BaseLocationActivity
import com.yh.tt.databinding.ActivityLoginBinding
import com.yh.tt.user.viewmodel.MobileLoginViewModel

class LoginActivity : BaseLocationActivity<ActivityLoginBinding>() {
    private val viewModel: MobileLoginViewModel by viewModels()

    override fun initViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Any OK result from a screen started here closes this screen and reports OK to its caller.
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
        viewBinding.mClose.setOnClickListener {
            finish()
        }
        viewBinding.mPwdLogin.setOnClickListener {
            PasswordLoginActivity.open(this)
        }
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(viewBinding.mMobiles.text?.toString()!!)
        }
        InputButtonBindHelper.newInstance()
            .bindEditTextWithCheckBox(
                InputButtonBindHelper.InputType.MOBILE,
                viewBinding.mMobiles,
                viewBinding.mAgreement
            )
            .bindButton(viewBinding.mGetCode)
    }

    override fun initData() {
        viewModel.sendCode.observe(this) {
            if (it) {
                LoginCodeActivity.open(this, viewBinding.mMobiles.text?.toString()!!)
                // Resetting the flag to false stops a stored true value from reopening the code
                // screen when a new observer attaches, for example after the activity is
                // recreated.
                viewModel.sendCode.value = false
            }
        }
        viewBinding.mAgreement.text = SpannableUtils.makeAgreementSpannable(
            resString(R.string.user_agreement),
            resColor(R.color.ui_color_0fcd7e),
            object : SpannableUtils.OnClickListener {
                override fun onClick(index: Int) {
                    // The index picks the entry in mAg, so the order of links in the agreement
                    // string must match the order of the list.
                    WebViewActivity.open(mAg[index], this@LoginActivity)
                }
            }
        )
        // The clickable spans only receive taps when LinkMovementMethod is set.
        viewBinding.mAgreement.movementMethod = LinkMovementMethod.getInstance()

        requestLocationPermission(false)
    }

    companion object {
        const val REQUEST_CODE = 0x03e8//请求码
        /**
         * These are the agreement pages opened by index from the agreement text's click listener.
         */
        val mAg: List<String> = mutableListOf(
            "https://owner.app.example/#/agreement/userservice?type=1",
            "https://owner.app.example/#/agreement/privacy?type=1"
        )

        fun open(
            context: Context,
            requestCode: Int = REQUEST_CODE
        ) {
            // The screen is started from the application instance, so it needs
            // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK removes the existing task, so the login screen
            // opens alone and no result goes back to context.
            val app = App.instance
            val intent = Intent(app, LoginActivity::class.java)
            intent.putExtra("login", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

            app.startActivity(intent)
        }
    }
}
