/*
 * Implements the update library's HttpManager with OkGo. Version queries go out as GET with query
 * parameters or as POST with a JSON body, and both feed a StringCallback that forwards the body or
 * an error text. Downloads use a FileCallback that saves to the given folder and file name and
 * relays start, progress, the finished File and errors to the caller's FileCallback.
 */
package com.bz.update

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.vector.update_app.HttpManager
import java.io.File

/**
 * update-app 的网络层：版本查询与安装包下载都走 OkGo，回调在主线程
 */
class OkGoUpdateHttpUtil : HttpManager {

    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        // The map becomes URL query parameters.
        OkGo.get<String>(url).params(params).execute(stringCallback(callBack))
    }

    /**
     * 接口收 JSON，参数作为 JSON 发送
     */
    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        // Gson turns the whole map into one JSON object body, e.g. a map holding version 3 is sent
        // as {"version":"3"}.
        OkGo.post<String>(url).upJson(Gson().toJson(params)).execute(stringCallback(callBack))
    }

    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        OkGo.get<File>(url).execute(object : FileCallback(path, fileName) {
            override fun onStart(request: Request<File, *>) {
                callback.onBefore()
            }

            override fun downloadProgress(progress: Progress) {
                // Passes on the fraction of the file received so far together with the total size.
                callback.onProgress(progress.fraction, progress.totalSize)
            }

            override fun onSuccess(response: Response<File>) {
                callback.onResponse(response.body())
            }

            override fun onError(response: Response<File>) {
                callback.onError(response.exception?.message ?: "下载失败")
            }
        })
    }

    /**
     * Used by both asyncGet and asyncPost; a new callback object is built for each request.
     */
    private fun stringCallback(callBack: HttpManager.Callback) = object : StringCallback() {
        override fun onSuccess(response: Response<String>) {
            callBack.onResponse(response.body())
        }

        override fun onError(response: Response<String>) {
            // Falls back to a fixed text when the response carries no exception message.
            callBack.onError(response.exception?.message ?: "请求失败")
        }
    }
}
