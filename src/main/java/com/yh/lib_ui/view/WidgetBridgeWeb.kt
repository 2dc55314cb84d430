/*
 * A JsBridge WebView that turns on JavaScript and DOM storage, turns off caching, passes page
 * titles and JS alerts to an optional listener, and sends "jsCall" bridge messages, parsed from
 * JSON into JsAction, to an optional ActionAnalysis. When the page asks for files, the view stores
 * the page's callback and calls the host's chooser lambda. The host must then call
 * handleFilesResult or handleFileCancled to answer the page and clear that callback. Messages sent
 * without a handler name go to a default handler that does nothing.
 */
package com.yh.lib_ui.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeUtil
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Description:jsBrigeweb封装
 * 解决了  onShowFileChooser
 * 需要知道的是  拍摄图片，返回结果并不在这个类中处理。应在fragment中处理
 */
open class WidgetBridgeWeb : BridgeWebView {

    companion object {
        private const val TAG = "js-web"
    }

    /**
     * Callback from the single-Uri openFileChooser path; kept until handleFilesResult or
     * handleFileCancled answers it and sets it back to null.
     */
    private var mOldVersionImageCallback: ValueCallback<Uri>? = null
    /**
     * Callback from onShowFileChooser, which takes an array of Uris; it is cleared the same way
     * once answered.
     */
    private var mImageCallback: ValueCallback<Array<Uri>>? = null
    private var listener: JsBridgeWebListener? = null

    /**
     * Set by the host; every file chooser request calls it so the host can open its own picker.
     */
    private var choseImages: (() -> Unit)? = null

    //jsBridge请求 所需要解析的对象
    private var actionAnalysis: ActionAnalysis? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    /**
     * All three constructors call this, so the settings, chrome client and jsCall handler are in
     * place however the view is created.
     */
    private fun init() {
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        // Messages sent without a handler name end up here and get no reply.
        setDefaultHandler(JrDefaultHandler())
        settings.cacheMode = WebSettings.LOAD_NO_CACHE;
        webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                listener?.onJsAlert(view, url, message, result)
                // The listener sees the alert first; returning the super result keeps WebView's
                // default alert handling.
                return super.onJsAlert(view, url, message, result)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                listener?.onReceivedTitle(view, title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Overwrites any callback still pending from an earlier request.
                mImageCallback = filePathCallback
                choseImages?.invoke();
                // Returning true tells WebView the result will come later through
                // filePathCallback, so it must at some point receive a value or null.
                return true;
            }

            // Overrides WebChromeClient's hidden openFileChooser, which only older WebViews call.
            override fun openFileChooser(
                uploadFile: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                // 记录最新的图片回调
                mOldVersionImageCallback = uploadFile
                choseImages?.invoke();
            }

            // Not an override; this one-argument form sets the same single-Uri callback.
            fun openFileChooser(uploadFile: ValueCallback<Uri>) {
                // 记录最新的图片回调
                mOldVersionImageCallback = uploadFile
                choseImages?.invoke();
            }
        }
        // Each "jsCall" message carries JSON such as {"action":"x","data":{...}}; Gson maps it
        // onto JsAction and passes it, with the reply function and this view, to actionAnalysis.
        // If the JSON is malformed, the error is printed and no reply is sent; if no
        // actionAnalysis is set, the message is dropped.
        registerHandler("jsCall") { data, function ->
            try {
                val gson = Gson()
                val jsAction = gson.fromJson<JsAction>(data, JsAction::class.java)

                actionAnalysis?.parseJsAction(jsAction, function, this)
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    // 选择图片监听
    fun setChoseFilesListener(chose: (() -> Unit)) {
        choseImages = chose;
    }

    /**
     *  用户未choseFiles 或取消 选择
     */
    fun handleFileCancled() {
        // 清空回调
        mOldVersionImageCallback?.run {
            // Answering null tells the page the pick was cancelled; nulling the field lets the
            // next chooser request start fresh.
            onReceiveValue(null)
            mOldVersionImageCallback = null
        }
        mImageCallback?.run {
            onReceiveValue(null);
            mImageCallback = null;
        }
    }

    /**
     * 处理选择图片后的回调值
     */
    fun handleFilesResult(result: List<String>) {
        // 判断是新回调还是老回调
        if (mOldVersionImageCallback == null && mImageCallback == null) {
            // With no pending callback there is nothing to answer, so the cancel path runs and
            // does nothing.
            handleFileCancled()
            return
        }

        val realResult = ArrayList<Uri>()
        result.forEach {
            val uri = Uri.parse("file://$it")
            realResult.add(uri)
        }
        // 处理老版本回调
        mOldVersionImageCallback?.run {
            // The single-Uri callback gets only the first path; picking two files passes on just
            // the first.
            onReceiveValue(realResult[0])
            mOldVersionImageCallback = null
        }
        // 处理新版本回调
        mImageCallback?.run {
            // If both callbacks are pending, both are answered.
            onReceiveValue(realResult.toTypedArray())
            mImageCallback = null
        }
    }

    fun setActionAnalysis(actionAnalysis: ActionAnalysis?) {
        this.actionAnalysis = actionAnalysis
    }

    public fun setJsBridgeWebListener(jsBridgeWebListener: JsBridgeWebListener?) {
        this.listener = jsBridgeWebListener
    }

    /**
     * Implemented by the host to see page titles and JS alerts as the chrome client receives them.
     */
    interface JsBridgeWebListener {
        fun onReceivedTitle(view: WebView, title: String)
        fun onJsAlert(view: WebView, url: String, message: String, result: JsResult);
    }

    private class JrDefaultHandler : BridgeHandler {
        override fun handler(data: String, function: CallBackFunction) {}
    }

    /**
     * Loads the local WebViewJavascriptBridge.js at every page start, before the base client's own
     * handling, so the page gets the bridge script on each load.
     */
    open class CommentBridgeWebViewClient(webView: BridgeWebView) : BridgeWebViewClient(webView) {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js")
            super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Supplied by the host; it decides what to do from the action and may reply through function.
     */
    interface ActionAnalysis {
        fun parseJsAction(action: JsAction, function: CallBackFunction, webView: WidgetBridgeWeb);
    }

    /**
     * Gson fills this; a field left out of the JSON stays null.
     */
    class JsAction {
        var data: JsonObject? = null;
        var action: String? = null;
    }
}
