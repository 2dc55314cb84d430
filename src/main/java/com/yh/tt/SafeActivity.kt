/*
 * Shows the account-security screen: the stored mobile number, links to change the mobile number
 * or reset the password, and an account cancellation flow. Cancellation goes through a
 * confirmation dialog, and only its left button calls viewModel.cancel(). The view model reports
 * back through two LiveData values. finished drives the loading dialog, and mCanceled logs the
 * user out, sends them to login and closes this screen.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.utils.SpannableUtils
import com.yh.tt.databinding.ActivitySafeBinding
import com.yh.tt.user.ui.ChangeMobileOneActivity
import com.yh.tt.user.ui.ForgetPasswordActivity
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.SafeViewModel

class SafeActivity : ViewBindingActivity<ActivitySafeBinding>() {

    val viewModel: SafeViewModel by viewModels()

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {
    }

    override fun initViewBinding(): ActivitySafeBinding {
        return ActivitySafeBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // The number is read again on every resume, not once in initViews, so it reflects a change
        // made on a screen opened from here.
        viewBinding.mMobile.text = LocUser.getUserBean().mobile
    }

    override fun initViews() {
        viewBinding.mPhone.setOnClickListener {
            ChangeMobileOneActivity.open(this)
        }
        viewBinding.mPassword.setOnClickListener {
            ForgetPasswordActivity.open(this)
        }
        viewBinding.mCancellation.setOnClickListener {
            // The left button is the confirming action, shown in grey. The right button keeps the
            // account and is shown in red. Any click other than the left one just dismisses the
            // dialog.
            CommonMessageDialog.newInstance(3)
                .buttonLeft(
                    text = SpannableUtils.colorSpannable(
                        resources.getString(R.string.sure_cancellation),
                        resources.getColor(R.color.ui_color_666b8c)
                    )
                )
                .buttonRight(
                    text = SpannableUtils.colorSpannable(
                        resources.getString(R.string.cancel_cancellation),
                        resources.getColor(R.color.ui_color_f5222d)
                    )
                )
                .content(resources.getString(R.string.tip_cancellation))
                .clickListener(object : CommonMessageDialog.Listener {

                    override fun onClick(isLeft: Boolean) {
                        if (isLeft) {
                            viewModel.cancel()
                        }
                    }

                }).show(supportFragmentManager)
        }

        // False shows the loading dialog and true hides it, so the order in which the view model
        // posts these values decides what the user sees.
        viewModel.finished.observe(this) {
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }

        // The emitted value is ignored, so any emission logs out. Local user data is cleared
        // before MainActivity is opened for login, and then this screen is finished.
        viewModel.mCanceled.observe(this) {
            LocUser.loginOut()
            MainActivity.openAndLogin()
            finish()
        }
    }

    override fun initData() {
    }

    companion object {

        fun open(activity: Activity) {
            val intent = Intent(activity, SafeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
