/*
 * Settings screen that keeps two flags in AppFileStore and opens other screens. The "push_open"
 * flag defaults to true when it is missing. A click flips it, registers or unregisters push
 * through JupshHelper and updates the label. initData sets the same label from the stored flag.
 * The "sound" switch writes its state straight to the store, and the remaining rows open
 * SafeActivity, web pages or a toast.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.databinding.ActivitySettingBinding
import com.yh.tt.push.JupshHelper

class SettingActivity : ViewBindingActivity<ActivitySettingBinding>() {

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {
    }

    override fun initViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mPush.setOnClickListener {
            // Because the default is true, a user who never touched this sees push as on, and
            // their first click turns it off.
            if (AppFileStore.fileStore().decodeBoolean("push_open", true)) {
                AppFileStore.fileStore().encode("push_open", false)
                JupshHelper.unRegistJpush()
                viewBinding.mPushText.text = "已关闭"
            } else {
                AppFileStore.fileStore().encode("push_open", true)
                JupshHelper.registJpush()
                viewBinding.mPushText.text = "已开启"
            }

        }

        // The stored state is applied before the listener is attached, so setting it up does not
        // write the value back.
        viewBinding.mOpen.setChecked(AppFileStore.fileStore().decodeBoolean("sound", true))
        viewBinding.mOpen.setOnCheckedChangeListener { _, onChecked ->
            AppFileStore.fileStore().encode("sound", onChecked)
        }

        viewBinding.mSafe.setOnClickListener {
            SafeActivity.open(this)
        }

        viewBinding.mProto.setOnClickListener {
            WebViewActivity.open(
                "https://owner.example/#/agreement",
                resString(R.string.user_proto),
                this
            )
        }

        // This row only shows a toast and opens nothing.
        viewBinding.mUpdate.setOnClickListener {
            ToastUtils.toast("即将开通，敬请期待")
        }

        viewBinding.mAbout.setOnClickListener {
            WebViewActivity.open("https://owner.example/#/about", resString(R.string.about), this)
        }
    }

    override fun initData() {
        // The label text matches the strings used in the click handler, keeping both places
        // consistent with the stored flag.
        if (AppFileStore.fileStore().decodeBoolean("push_open", true)) {
            viewBinding.mPushText.text = "已开启"
        } else {
            viewBinding.mPushText.text = "已关闭"
        }
    }

    companion object {

        fun open(activity: Activity) {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
