/*
 * Loads the system message list page by page and clears messages on the server.
 * listSysMessageDetail keeps the page number in currentPager and appends each further page to
 * sysMessages. After a successful fresh load it replaces the list and calls clearMessage.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.tt.bean.SysMessageBean
import com.yh.tt.bean.SysMessageItem
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppLoadingViewModel

class SysMessageViewModel : AppLoadingViewModel() {

    val sysMessages = MutableLiveData<List<SysMessageItem>>()

    fun clearMessage() {
        val url = "resource/commonMessage/clean"
        val params = mapOf(
            "userId" to LocUser.getUserBean().ownerId,
            "userType" to "1"
        )
        val postBody = RequestHelper.makeRequestBody(params)
        // Both callbacks are empty, so the outcome of this request changes no state.
        launchApi(
            url,
            postBody,
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                }

                override fun onError(resultException: ResultException) {
                }

            }
        )
    }

    /**
     * A fresh load resets to page 1, loadMore asks for the next page; the page counter rises
     * before the response and falls back if the request fails.
     */
    fun listSysMessageDetail(loadMore: Boolean = false) {
        if (!loadMore) {
            currentPager = 1
        } else {
            // Example: after page 1, loadMore sends pageNum 2; if that fails, onError returns
            // currentPager to 1, so the next loadMore asks for page 2 again.
            currentPager += 1
        }
        val params = mapOf(
            "pageNum" to currentPager,
            "pageSize" to "10",
            "userType" to "1"
        )
        launchApi(
            "resource/commonMessage/listSysMessageDetail",
            RequestHelper.makeRequestBody(params),
            object : CallBack<SysMessageBean>() {
                override fun onSuccess(result: SysMessageBean) {
                    finished.value = true
                    if (loadMore) {
                        val temp = mutableListOf<SysMessageItem>()
                        // Builds a new list rather than mutating the current value, so observers
                        // see a new object; with no first page loaded it starts empty.
                        temp.addAll(sysMessages.value ?: mutableListOf())
                        // Example: 10 items already shown plus a page of 10 gives a list of 20.
                        temp.addAll(result.list)
                        sysMessages.value = temp
                    } else {
                        // The clean request goes out only after the first page has arrived, and
                        // the list just received becomes the whole value.
                        clearMessage()
                        sysMessages.value = result.list.toMutableList()
                    }

                }

                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    // A failed fresh load leaves currentPager at 1, since only loadMore moved it.
                    if (loadMore) {
                        currentPager -= 1
                    }
                    finished.value = true
                }
            }
        )
    }

}
