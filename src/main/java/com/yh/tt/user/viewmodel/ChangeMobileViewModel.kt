/*
 * Drives the change-phone-number flow. getCode asks the server to send a verification code to a
 * number, and check submits the number together with the code. Each publishes its outcome through
 * its own LiveData. Both stop with a toast when the number fails the cellphone format check, so no
 * request goes out and neither LiveData changes.
 */
package com.yh.tt.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper

// 更换手机号
open class ChangeMobileViewModel : NetViewModel() {

    /**
     * Only ever set to true, after a successful send, and never reset here.
     */
    val sendCode = MutableLiveData<Boolean>()
    val checkCode = MutableLiveData<String>()

    //获取验证码
    fun getCode(mobile: String) {

        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }

        launchApi("user/owner/updatePhone/sendCode", RequestHelper.makeRequestBody(mapOf(
            "phone" to mobile
        )), object : CallBack<Any?>() {
            override fun onSuccess(result: Any?) {
                sendCode.value = true
            }
        })
    }

    //检查验证码
    fun check(mobile: String, code: String) {

        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }

        launchApi("user/owner/updatePhone/checkOrigin", RequestHelper.makeRequestBody(mapOf(
            "phone" to mobile,
            "code" to code
        )), object : CallBack<String>() {
            override fun onSuccess(result: String) {
                // The string returned by the server is passed to observers unchanged.
                checkCode.value = result
            }
        })
    }

}
