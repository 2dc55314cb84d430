/*
 * Runs HTTP calls through ApiManager.instanceApiService inside viewModelScope coroutines and
 * reports each response to a CallBack. Each variant does the request and sorts the result on
 * Dispatchers.IO, then invokes the callbacks back on the scope's own dispatcher. handleResult
 * checks the response code. A valid code with non-null JSON data is parsed by the callback. A
 * valid code with null data succeeds only when the callback's type is NoResponseResult. An invalid
 * code is first offered to the overridable hookServiceError, which can absorb it silently.
 * Non-cancellation throwables become ResultException via DealException, and one POST variant
 * repeats forever with a pause until the scope is cancelled.
 */
package com.base.netcore

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.base.netcore.bean.HttpResult
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.DealException
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.lib_ui.viewModel.BaseViewModel
import com.yh.td.net.api.ApiManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Open so subclasses can override hookServiceError and doLogin; all request helpers share the same
 * classification logic copied per variant.
 */
open class NetViewModel :  BaseViewModel() {

    /**
     * POST 通用接口调用封装
     * 在协程中执行，结束时回调onFinished
     */

    fun <T> launchApi (
        url: String,
        requestBody: RequestBody,
        callBack: CallBack<T>,
    ) {
        // Tied to the ViewModel's lifecycle, so clearing the ViewModel cancels the request and
        // suppresses every callback.
        viewModelScope.launch {

            // Each branch below and the catch assign both variables, which lets them be read after
            // the try; at most one of them ends up non-null.
            var result: T?
            var exception: ResultException?
            try {
                // Classification, parseResult and hookServiceError all run on the IO thread; only
                // onError, onSuccess and onFinished run after switching back.
                withContext(Dispatchers.IO) {
                    val httpResult = ApiManager.instanceApiService.postApi(url, requestBody)
                    if (handleResult(httpResult)) {
                        // For example, a missing data field gives null == false, which is false,
                        // and JSON null gives true == false, also false; only real JSON content
                        // reaches parseResult.
                        if (httpResult.data?.isJsonNull == false) {
                            result = callBack.parseResult(httpResult)
                            exception = null
                        } else if (callBack.getType() == NoResponseResult::class.java) {
                            // Unchecked cast, reached only when getType reports NoResponseResult,
                            // so T is that type here.
                            result = NoResponseResult.INSTANCE as T
                            exception = null
                        } else {
                            // An empty code marks this as a locally detected empty-body error
                            // rather than a server code.
                            exception = ResultException("", "数据返回异常")
                            result = null
                        }
                    } else if (hookServiceError(httpResult.code, httpResult.msg)) {
                        // The hook handled the code, so the caller gets neither onSuccess nor
                        // onError, only onFinished.
                        result = null
                        exception = null
                    } else {
                        result = null
                        // The server's own code and message are passed on unchanged for display or
                        // branching.
                        exception = ResultException(httpResult.code, httpResult.msg)
                    }
                }
            } catch (e: Throwable) {
                // A cancelled scope (the ViewModel cleared) ends here with no callback. Any other
                // throwable from the request, parsing or the hook is logged and turned into a
                // ResultException through DealException.
                if (e is CancellationException) throw e
                Log.e("ERROR", "launchApi", e)
                result = null
                exception = DealException.handlerException(e)
            }
            // Because at most one value is set, exactly one of onError or onSuccess fires, or
            // neither in the hook case.
            exception?.let {
                callBack.onError(it)
            }
            result?.let {
                callBack.onSuccess(it)
            }
            // Runs after every completed or failed request, but not when the coroutine was
            // cancelled or a callback threw.
            callBack.onFinished()
        }
    }


    /**
     * POST 接口按delayTime间隔循环调用
     */
    fun <T> launchApi (
        url: String,
        delayTime: Long,
        requestBody: RequestBody,
        callBack: CallBack<T>,
    ) {
        // Polling variant: the loop has no exit of its own and ends only when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            var result: T?
            var exception: ResultException?
            do {
                // Reset at the start of each round so a previous result or error is never
                // delivered again; the empty hook branch relies on this to leave both null.
                result = null
                exception = null
                try {
                    withContext(Dispatchers.IO) {
                        val httpResult = ApiManager.instanceApiService.postApi(url, requestBody)
                        if (handleResult(httpResult)) {
                            if (httpResult.data?.isJsonNull == false) {
                                result = callBack.parseResult(httpResult)
                            } else if (callBack.getType() == NoResponseResult::class.java) {
                                result = NoResponseResult.INSTANCE as T
                            } else {
                                exception = ResultException("", "数据返回异常")
                            }
                        } else if (hookServiceError(httpResult.code, httpResult.msg)) {

                        } else {
                            exception = ResultException(httpResult.code, httpResult.msg)
                        }
                    }
                } catch (e: Throwable) {
                    // Rethrowing lets cancellation escape the do-while, including cancellation
                    // raised inside delay.
                    if (e is CancellationException) throw e
                    Log.e("ERROR", "launchApi", e)
                    exception = DealException.handlerException(e)
                    result = null
                }
                exception?.let {
                    callBack.onError(it)
                }
                result?.let {
                    callBack.onSuccess(it)
                }
                // onFinished fires once per round, so callers see it repeatedly rather than once.
                callBack.onFinished()
                // The pause starts after the callbacks, so the real period is request time plus
                // delayTime; a value of zero or less returns immediately, making rounds
                // back-to-back.
                delay(delayTime)
            } while (true)
        }
    }


    /**
     * POST 通用接口调用封装
     * 在协程中执行，结束时回调onFinished
     */

    fun <T> launchApi (
        url: String,
        callBack: CallBack<T>,
    ) {
        viewModelScope.launch {

            var result: T?
            var exception: ResultException?
            try {
                withContext(Dispatchers.IO) {
                    // Same flow as the body variant, but postApi is called with only the URL.
                    val httpResult = ApiManager.instanceApiService.postApi(url)
                    if (handleResult(httpResult)) {
                        if (httpResult.data?.isJsonNull == false) {
                            result = callBack.parseResult(httpResult)
                            exception = null
                        } else if (callBack.getType() == NoResponseResult::class.java) {
                            result = NoResponseResult.INSTANCE as T
                            exception = null
                        } else {
                            exception = ResultException("", "数据返回异常")
                            result = null
                        }
                    } else if (hookServiceError(httpResult.code, httpResult.msg)) {
                        result = null
                        exception = null
                    } else {
                        result = null
                        exception = ResultException(httpResult.code, httpResult.msg)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine ends without callbacks; other errors
                // are logged and mapped.
                if (e is CancellationException) throw e
                Log.e("ERROR", "launchApi", e)
                result = null
                exception = DealException.handlerException(e)
            }
            exception?.let {
                callBack.onError(it)
            }
            result?.let {
                callBack.onSuccess(it)
            }
            callBack.onFinished()
        }
    }


    /**
     * get 通用接口调用封装
     * 在协程中执行，结束时回调onFinished
     */

    fun <T> launchApiGet (
        url: String,
        callBack: CallBack<T>,
    ) {
        viewModelScope.launch {

            var result: T?
            var exception: ResultException?
            try {
                withContext(Dispatchers.IO) {
                    // GET counterpart of the POST helpers, with identical result sorting and
                    // callback order.
                    val httpResult = ApiManager.instanceApiService.getApi(url)
                    if (handleResult(httpResult)) {
                        if (httpResult.data?.isJsonNull == false) {
                            result = callBack.parseResult(httpResult)
                            exception = null
                        } else if (callBack.getType() == NoResponseResult::class.java) {
                            result = NoResponseResult.INSTANCE as T
                            exception = null
                        } else {
                            exception = ResultException("", "数据返回异常")
                            result = null
                        }
                    } else if (hookServiceError(httpResult.code, httpResult.msg)) {
                        result = null
                        exception = null
                    } else {
                        result = null
                        exception = ResultException(httpResult.code, httpResult.msg)
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Log.e("ERROR", "launchApi", e)
                result = null
                exception = DealException.handlerException(e)
            }
            exception?.let {
                callBack.onError(it)
            }
            result?.let {
                callBack.onSuccess(it)
            }
            callBack.onFinished()
        }
    }

    /**
     * 系统性错误处理，未找到相应错误则返回false，进行默认错误提示；否则返回true，特别处理
     */
    open fun hookServiceError(code: String, msg: String?): Boolean {
        // Default returns false, so every invalid code reaches onError unless a subclass overrides
        // this. Overrides are called on the IO thread.
        return false
    }

    /**
     * get 通用接口调用封装
     * 在协程中执行，结束时回调onFinished
     */

    fun <T> launchApiGet (
        url: String,
        map: Map<String, String>,
        callBack: CallBack<T>,
    ) {
        viewModelScope.launch {

            var result: T?
            var exception: ResultException?
            try {
                withContext(Dispatchers.IO) {
                    // Passes the map alongside the URL to getApi; sorting of the response matches
                    // the other variants.
                    val httpResult = ApiManager.instanceApiService.getApi(url, map)
                    if (handleResult(httpResult)) {
                        if (httpResult.data?.isJsonNull == false) {
                            result = callBack.parseResult(httpResult)
                            exception = null
                        } else if (callBack.getType() == NoResponseResult::class.java) {
                            result = NoResponseResult.INSTANCE as T
                            exception = null
                        } else {
                            exception = ResultException("", "数据返回异常")
                            result = null
                        }
                    } else if (hookServiceError(httpResult.code, httpResult.msg)) {
                        result = null
                        exception = null
                    } else {
                        result = null
                        exception = ResultException(httpResult.code, httpResult.msg)
                    }
                }
            } catch (e: Throwable) {
                // Same cancellation rule as the other helpers, so a cleared ViewModel receives no
                // late error.
                if (e is CancellationException) throw e
                Log.e("ERROR", "launchApi", e)
                result = null
                exception = DealException.handlerException(e)
            }
            exception?.let {
                callBack.onError(it)
            }
            result?.let {
                callBack.onSuccess(it)
            }
            callBack.onFinished()
        }
    }
    /**
     * 处理返回消息体，如果code为false，转到ResultException
     */
    fun handleResult(httpResult: HttpResult): Boolean {
        // Delegates entirely to HttpResult.isCodeValid; a false here sends the response to
        // hookServiceError before any error is built.
        return httpResult.isCodeValid()
    }

    /**
     * Empty by default and never called from this class; subclasses supply any behaviour.
     */
    open fun doLogin() {
    }

}
