/*
 * Screen where the user types a new nickname and submits it through NickNameViewModel. Any
 * emission of mNickName returns RESULT_OK with an empty intent and closes the screen, so the
 * caller that used open() sees the change under its request code (1000 by default).
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.tt.databinding.ActivityChangeNickNameBinding
import com.yh.tt.viewmodel.NickNameViewModel

class ChangeNickNameActivity : ViewBindingActivity<ActivityChangeNickNameBinding>() {
    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {

    }

    companion object {
        fun open(activity: Activity, requestCode: Int = 1000) {
            val intent = Intent(activity, ChangeNickNameActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val viewModel: NickNameViewModel by viewModels()
    override fun initViewBinding(): ActivityChangeNickNameBinding {
        return ActivityChangeNickNameBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mSubmit.setOnClickListener {
            // The text is sent as typed; nothing here trims it or rejects an empty value.
            val nickName = viewBinding.mInput.text.toString()
            viewModel.changeNickName(nickName)
        }

        viewModel.mNickName.observe(this, {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        })
    }

    override fun initData() {

    }
}
