/*
 * Requests a login verification code for a phone number after checking its format, and sets
 * sendCode to true when the server accepts. An invalid number only shows a toast.
 * CodeLoginViewModel extends this class to add the login itself.
 */
package com.yh.tt.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper

// 手机号/输入验证码登录
open class MobileLoginViewModel : NetViewModel() {

    val sendCode = MutableLiveData<Boolean>()

    //获取验证码
    fun getCode(mobile: String) {

        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }

        launchApi("user/owner/login/sendCode", RequestHelper.makeRequestBody(mapOf(
            "phone" to mobile
        )), object : CallBack<Any>() {
            override fun onSuccess(result: Any) {
                // Nothing ever sets this back to false, so an observer sees only successful sends.
                sendCode.value = true
            }
        })
    }
}
