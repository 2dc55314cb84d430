/*
 * Uploads files to "resource/file/upload" as a "multipartFile" part: singly through the parent's
 * launchApi, or in batch within viewModelScope, where uploadSingleFile is awaited for each media's
 * compressPath and the returned ids are gathered for the caller's callback.
 */
package com.yh.tt.viewmodel.base

import androidx.lifecycle.viewModelScope
import com.base.netcore.bean.HttpResult
import com.base.netcore.exception.DealException
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.net.RequestHelper
import com.yh.td.net.api.ApiManager
import com.yh.tt.bean.FileUploadResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class AppFileViewModel : AppLoadingViewModel() {
    /**
     * 文件上传
     */
    fun upLoadFile(path: String, callBack: CallBack<FileUploadResult>) {
        launchApi(
            "resource/file/upload", RequestHelper.makeFileRequest(arrayOf("multipartFile"), arrayOf(path)),
            callBack
        )
    }


    fun launchUploadFiles(pathes: List<LocalMedia>, callBack: CallBack<List<String>>) {
        viewModelScope.launch {
            val resultUpLoad: MutableList<String> = mutableListOf()
            // Uploads run one after another; a failed item adds no id, so the list can be shorter
            // than pathes, and empty input gives an empty list.
            pathes.forEach { media ->
                uploadSingleFile(media.compressPath, object : CallBack<FileUploadResult>() {
                    override fun onSuccess(result: FileUploadResult) {
                        resultUpLoad.add(result.id)
                    }

                    override fun onError(resultException: ResultException) {
                        super.onError(resultException)
                    }
                })
            }
            // onSuccess fires once the loop ends, even if some uploads failed, and onFinished
            // follows it.
            callBack.onSuccess(resultUpLoad)
            callBack.onFinished()
        }
    }


    private suspend fun uploadSingleFile(path: String, callBack: CallBack<FileUploadResult>) {
        try {
            lateinit var result: HttpResult
            // The network call runs on the IO dispatcher; result is assigned inside the lambda,
            // which is why it is lateinit.
            withContext(Dispatchers.IO){
                result=ApiManager.instanceApiService.postApi(
                    "resource/file/upload",
                    RequestHelper.makeFileRequest(arrayOf("multipartFile"), arrayOf(path))
                )
            }
        if (handleResult(result)) {
            // A response that handleResult accepts but whose data is null or JSON null is reported
            // as error code "-1".
            if (result.data != null && !result.data!!.isJsonNull) {
                callBack.onSuccess(callBack.parseResult(result))
            } else {
                callBack.onError(ResultException("-1", "上传失败！"))
            }
        } else {
            callBack.onError(ResultException(result.code, result.msg))
        }
} catch (e:Throwable) {
    // Anything thrown is converted by DealException.handlerException and passed to onError.
    callBack.onError(DealException.handlerException(e))
}
    }

}
