/*
 * Asks the server to clear the in-site messages for the logged-in owner, using LocUser's ownerId
 * and user type "1". It sets cleared to true only when the call succeeds.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppNetViewModel

//站内信ViewModel

class MessageViewModel : AppNetViewModel() {
    //清空成功
    val cleared = MutableLiveData<Boolean>()

    //清空消息
    fun clearMessage() {
        launchApi("resource/commonMessage/clean", RequestHelper.makeRequestBody(mapOf(
            "userId" to LocUser.getUserBean().ownerId,
            "userType" to "1"
        )), object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                cleared.value = true
            }
        })
    }
}
