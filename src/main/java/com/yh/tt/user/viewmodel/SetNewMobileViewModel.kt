/*
 * Runs a two-step phone number change for the signed-in owner. getCode checks the new number's
 * format and asks the server to send a code to it. changeNewMobile sends the number, the code and
 * a skip token, then logs the local user out. Each step reports success only by setting its
 * LiveData to true, which the screen observes. A number that fails the format check shows a toast
 * and sends no request.
 */
package com.yh.tt.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper
import com.yh.tt.utils.LocUser

class SetNewMobileViewModel : NetViewModel() {
    val mChangeMobole = MutableLiveData<Boolean>()
    val sendCode = MutableLiveData<Boolean>()
    fun getCode(mobile: String){
        if (! InputVerificationUtils.isCellphone(mobile)){
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        launchApi("user/owner/updatePhone/sendCode", RequestHelper.makeRequestBody(mapOf("phone" to mobile)),
            object : CallBack<Any?>() {
                override fun onSuccess(result: Any?) {
                    sendCode.value = true
                }
            })

    }
    fun changeNewMobile(preventSkipCode: String, phone: String, code: String){
        if (! InputVerificationUtils.isCellphone(phone)){
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        launchApi("user/owner/updatePhone/newPhone", RequestHelper.makeRequestBody(mapOf("skipCode" to preventSkipCode,"phone" to phone,"code" to code)),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    // Logout runs before mChangeMobole is set, so an observer that reacts to true
                    // already sees the local user signed out.
                    LocUser.loginOut()
                    mChangeMobole.value = true
                }
            })
    }
}
