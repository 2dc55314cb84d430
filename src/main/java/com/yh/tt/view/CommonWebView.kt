/*
 * Wraps a bridge-enabled WebView with an error panel and a retry button, all inflated from one
 * layout. Each constructor wires the same client. Navigation updates currentUrl, and main-frame
 * load or HTTP errors swap the web view for the error panel. A new page start swaps them back, and
 * each finished page receives auth status and user info when a user is logged in. JS actions from
 * the page go through a fixed delegate to the handler set last by setActionAnalysis, and
 * execFunction sends strings back through the "callJs" handler.
 */
package com.yh.tt.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.tt.R
import com.yh.tt.route.JSAction
import com.yh.tt.utils.LocUser
import com.yh.tt.utils.LogUtils

class CommonWebView : FrameLayout {

    /**
     * Last URL loaded or navigated to over http or https; the retry button reloads it.
     */
    private var currentUrl = ""

    fun getRealWeb(): WidgetBridgeWeb {
        return realWeb
    }

    private val realWeb: WidgetBridgeWeb
    internal val errorView: View

    private val mRetry:View


    private var actionAnalysis: WidgetBridgeWeb.ActionAnalysis? = null

    /**
     * Registered once on realWeb in the constructors. Because it forwards to the mutable
     * actionAnalysis, setActionAnalysis can replace or clear the handler later. While that field
     * is null, actions are dropped.
     */
    private val delegateActionAnalysis = object : WidgetBridgeWeb.ActionAnalysis {
        override fun parseJsAction(action: WidgetBridgeWeb.JsAction, function: CallBackFunction, webView: WidgetBridgeWeb) {
            actionAnalysis?.parseJsAction(action, function, webView)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.comment_layout_web, this)
        errorView = findViewById(R.id.mErrotLayout)
        realWeb = findViewById(R.id.realWeb)
        mRetry = findViewById(R.id.mRetry)
        // Reloads currentUrl and shows the web view at once instead of waiting for onPageStarted.
        mRetry.setOnClickListener {
            realWeb.loadUrl(currentUrl)
            realWeb.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
        realWeb.setActionAnalysis(delegateActionAnalysis)
        realWeb.webViewClient = object : WidgetBridgeWeb.CommentBridgeWebViewClient(realWeb) {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                checkUrl(url)
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the text "null", which checkUrl ignores because it is not
                // http(s).
                checkUrl(request?.url.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request.isForMainFrame) {
                    errorView.visibility = View.VISIBLE
                    realWeb.visibility = View.GONE
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // From API 23 the request overload handles errors, and its super call also passes
                // main-frame errors to this legacy method, so returning here stops them being
                // handled twice. On older versions this method alone shows the panel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                errorView.visibility = View.VISIBLE
                realWeb.visibility = View.GONE
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only main-frame HTTP errors, such as a 404 page, hide the page; failing
                // subresources leave it visible.
                if (request?.isForMainFrame == true) {
                    errorView.visibility = View.VISIBLE
                    realWeb.visibility = View.GONE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clears the error state, so a successful navigation after a failure shows the
                // page again.
                errorView.visibility = View.GONE
                realWeb.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // getAuthStatus throws when no auth status was saved, so a logged-in user needs
                // one stored with saveAuthStatus. isLogin also fills the user cache that
                // makeUserLoginH5 serializes.
                if (LocUser.isLogin()) {
                    execFunction(JSAction.makeCallJsAction("updateAuthStatus", JSAction.makeJsData(listOf("authenticationStatusStr"), listOf(LocUser.getAuthStatus().authenticationStatusStr))))
                    execFunction(LocUser.makeUserLoginH5())
                }
            }
        }
    }

    /**
     * Records the URL before loading, so retry has a target even if this first load fails.
     */
    fun loadUrl(url: String) {
        currentUrl = url
        realWeb.loadUrl(url)

    }

    internal fun checkUrl(url: String?) {
        url?.let {
            if (it.startsWith("http://") || it.startsWith("https://")) {
                this.currentUrl = url
            }
        }
    }

    /**
     * Repeats the two-argument constructor's setup with a style attribute. There is no
     * one-argument constructor, so the view is always built with attributes, as from XML.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.comment_layout_web, this)
        errorView = findViewById(R.id.mErrotLayout)
        realWeb = findViewById(R.id.realWeb)
        mRetry = findViewById(R.id.mRetry)
        mRetry.setOnClickListener {
            realWeb.loadUrl(currentUrl)
            realWeb.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
        realWeb.setActionAnalysis(delegateActionAnalysis)
        realWeb.webViewClient = object : WidgetBridgeWeb.CommentBridgeWebViewClient(realWeb) {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                checkUrl(url)
                return super.shouldOverrideUrlLoading(view, url)
            }


            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                checkUrl(request?.url.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request.isForMainFrame) {
                    errorView.visibility = View.VISIBLE
                    realWeb.visibility = View.GONE
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                errorView.visibility = View.VISIBLE
                realWeb.visibility = View.GONE
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) {
                    errorView.visibility = View.VISIBLE
                    realWeb.visibility = View.GONE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                errorView.visibility = View.GONE
                realWeb.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (LocUser.isLogin()) {
                    execFunction(JSAction.makeCallJsAction("updateAuthStatus", JSAction.makeJsData(listOf("authenticationStatusStr"), listOf(LocUser.getAuthStatus().authenticationStatusStr))))
                    execFunction(LocUser.makeUserLoginH5())
                }
            }
        }

    }

    fun setActionAnalysis(actionAnalysis: WidgetBridgeWeb.ActionAnalysis?) {
        this.actionAnalysis = actionAnalysis
    }

    /**
     * Passes the string as data to the page's "callJs" bridge handler; the page's reply is only
     * written to the debug log.
     */
    fun execFunction(jsFunction: String) {
        LogUtils.logD("CommonWebView -- >execu function  $jsFunction")
        realWeb.callHandler("callJs", jsFunction) { s ->
            LogUtils.logD("CommonWebView -- > $jsFunction")
        }
    }

}
