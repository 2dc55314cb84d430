/*
 * Sends a GET request to user/cancel/save and reports success through mCanceled. It sets finished
 * to false before the call and to true in onFinished.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.tt.viewmodel.base.AppFileViewModel

class SafeViewModel : AppFileViewModel() {
    var mCanceled  = MutableLiveData<Boolean>()
    fun cancel() {
        finished.value = false
        launchApiGet("user/cancel/save", object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
               mCanceled.value = true
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }
}
