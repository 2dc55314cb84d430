/*
 * Checks a new password locally and, only if it passes, sends it with its repeat and a skip token
 * to the reset endpoint, setting setPwd to true on success.
 */
package com.yh.tt.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper
import java.util.regex.Matcher
import java.util.regex.Pattern

class SetPasswordViewModel : NetViewModel() {

    val setPwd = MutableLiveData<Boolean>()
    fun setPwd(preventSkipCode: String, pwd: String, repeatPwd: String) {
        // The lookaheads reject input that is all digits or all letters, so the password must be 6
        // to 15 ASCII letters and digits that mix both: "abc123" passes, while "123456", "abcdef"
        // and "abc_12" fail.
        val regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,15}\$"
        val p: Pattern  =  Pattern.compile(regex)
        val m: Matcher = p.matcher(pwd)
        if (!m.matches()){
            ToastUtils.toast("请输入英文和数字组合，长度6到15位")
            return
        }
        launchApi("user/owner/findPwd/resetPwd", RequestHelper.makeRequestBody(mapOf("preventSkipCode" to preventSkipCode,"pwd" to pwd,"repeatPwd" to repeatPwd)),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    setPwd.value = true
                }
            })
    }
}
