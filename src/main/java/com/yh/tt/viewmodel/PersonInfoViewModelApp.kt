/*
 * Uploads a picked image as the user's avatar and records it both on the server and in the locally
 * stored user. handleResult uploads the first item's compressed file, and then updateHeader sends
 * the returned file id to the head update endpoint. On success it stores that id, saves the user
 * and posts the picked media through mHeader.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.net.RequestHelper
import com.yh.tt.bean.FileUploadResult
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppFileViewModel

class PersonInfoViewModelApp : AppFileViewModel() {

    val mHeader = MutableLiveData<LocalMedia>()

    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        // requestCode is not read, and an empty pick list sends nothing.
        if (list.isEmpty()) {
            return
        }
        val path = list[0].compressPath
        upLoadFile(path, object : CallBack<FileUploadResult>() {
            override fun onSuccess(result: FileUploadResult) {
                updateHeader(list[0], result.id)
            }
        })
    }

    val id = MutableLiveData<String>()
    private fun updateHeader(localMedia: LocalMedia, id: String) {
        val url = "resource/onwer/info/update/head"
        val params = mapOf(
            "headId" to id
        )
        val postBody = RequestHelper.makeRequestBody(params)
        launchApi(
            url,
            postBody,
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    LocUser.getUserBean().avatar = id
                    LocUser.save()
                    mHeader.value = localMedia
                }
            }
        )
    }

}
