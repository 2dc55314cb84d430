/*
 * Checks a new nickname, sends it to the server, and on success writes it into the cached user
 * before notifying mNickName.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppNetViewModel

//修改昵称ViewModel

class NickNameViewModel : AppNetViewModel() {
    //修改结果
    val mNickName = MutableLiveData<NoResponseResult>()

    /**
     * 修改昵称
     */
    fun changeNickName(nickName: String) {
        // Only a zero-length name is rejected here, with a toast and no request.
        if (nickName.isEmpty()) {
            ToastUtils.toast("请输入昵称")
            return
        }
        launchApi(
            "resource/onwer/info/update/nickname",
            RequestHelper.makeRequestBody(mapOf(
                "nickname" to nickName
            )),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    // The cached user is updated and saved before mNickName is set, so an observer
                    // that reads LocUser already sees the new name.
                    LocUser.getUserBean().nickName = nickName
                    LocUser.save()
                    mNickName.value = result
                }
            })
    }
}
