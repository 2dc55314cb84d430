/*
 * Fetches the message list for the current owner and turns the raw MessageListBean items, through
 * makeMessageListBean, into the MessageBean list that messageList publishes.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.tt.App
import com.yh.tt.bean.MessageBean
import com.yh.tt.bean.MessageListBean
import com.yh.tt.bean.makeMessageListBean
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppLoadingViewModel

class ConversationListViewModel: AppLoadingViewModel() {
    val messageList = MutableLiveData<List<MessageBean>>()

    fun list() {
        launchApi(
            url = "resource/commonMessage/list",
            requestBody = RequestHelper.makeRequestBody(mapOf(
                "userId" to LocUser.getUserBean().ownerId,
                "userType" to "1",
                "type" to null
            )),
            callBack = object : CallBack<List<MessageListBean>>() {
                override fun onSuccess(result: List<MessageListBean>) {
                    messageList.value = makeMessageListBean(App.instance, result)
                }
                override fun onFinished() {
                    super.onFinished()
                    // Set in onFinished, not onSuccess, so the finished signal does not depend on
                    // the request succeeding.
                    finished.value = true
                }
            }
        )
    }
}
