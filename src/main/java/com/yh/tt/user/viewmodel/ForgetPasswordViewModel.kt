/*
 * Backs the forgot-password step in which the user enters a phone number and a code. getCode
 * requests a code for the number, and check verifies the number and code together. Each reports
 * success through its own LiveData. An invalid number stops either call with a toast before any
 * request is sent.
 */
package com.yh.tt.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper

// 忘记密码-输入手机号和验证码
open class ForgetPasswordViewModel : NetViewModel() {

    val sendCode = MutableLiveData<Boolean>()
    val checkCode = MutableLiveData<String>()

    //获取验证码
    fun getCode(mobile: String) {

        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }

        launchApi("user/owner/findPwd/sendCode", RequestHelper.makeRequestBody(mapOf(
            "phone" to mobile
        )), object : CallBack<Any?>() {
            override fun onSuccess(result: Any?) {
                // Set to true only on success; a failed send leaves the previous value untouched.
                sendCode.value = true
            }
        })
    }

    /**
     * Verifies the phone and code pair. On success the returned string goes into checkCode
     * unchanged; on failure checkCode keeps its previous value.
     */
    fun check(mobile: String, code: String) {

        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }

        launchApi("user/owner/findPwd/checkCode", RequestHelper.makeRequestBody(mapOf(
            "phone" to mobile,
            "code" to code
        )), object : CallBack<String>() {
            override fun onSuccess(result: String) {
                checkCode.value = result
            }
        })
    }

}
