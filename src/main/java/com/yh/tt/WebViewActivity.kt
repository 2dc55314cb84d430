/*
 * Hosts a JS-bridge web page whose URL and optional title arrive as "url" and "title" intent
 * extras set by the open overloads. initVariables reads the extras and closes the screen when the
 * URL is empty. initViews then sets the header, hides it for certain portal pages, loads the URL
 * and maps some bridge actions to closing the screen. The Back key steps back through the page
 * history before it falls back to the default handling. Page titles that the web view reports fill
 * the header only when no title extra was given.
 */
package com.yh.tt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.tt.databinding.ActivityWebBinding
import com.yh.tt.utils.LogUtils

class WebViewActivity : ViewBindingActivity<ActivityWebBinding>(), WidgetBridgeWeb.JsBridgeWebListener {

    companion object {
        fun open(url: String, title: String, c: Context) {
            val i = Intent(c, WebViewActivity::class.java)
            i.putExtra("url", url)
            i.putExtra("title", title)
            c.startActivity(i)
        }

        fun open(url: String, c: Context) {
            val i = Intent(c, WebViewActivity::class.java)
            i.putExtra("url", url)
            c.startActivity(i)
        }

        /**
         * Opens the screen for a result with no title, so the header takes the title of the loaded
         * page.
         */
        fun open(url: String, c: Activity, requestCode: Int) {
            val i = Intent(c, WebViewActivity::class.java)
            i.putExtra("url", url)
            c.startActivityForResult(i, requestCode)
        }
    }

    /**
     * Both are read once in initVariables; a null or empty locTitle lets onReceivedTitle set the
     * header.
     */
    private var locTitle: String? = null
    private var locUrl: String? = null

    override fun initVariables() {
        locTitle = intent?.getStringExtra("title")
        locUrl = intent?.getStringExtra("url")
        if (TextUtils.isEmpty(locUrl)) {
            finish()
        }
    }

    override fun initViews() {
        // Registers this activity as the listener, which routes onReceivedTitle and onJsAlert
        // here.
        viewBinding.mWebLayout.getRealWeb().setJsBridgeWebListener(this)
        if (!TextUtils.isEmpty(locTitle)) {
            viewBinding.mHeader.setupTitle(locTitle)
        }
        // The agreement root must match exactly, while the other three are substring checks, so
        // extra query parameters or path suffixes still hide the header.
        if( "https://owner.portal.example/#/agreement" == locUrl ||
            locUrl?.contains("https://owner.portal.example/#/agreement/privacy") == true ||
            locUrl?.contains("https://owner.portal.example/#/agreement/userservice") == true ||
            locUrl?.contains("https://owner.portal.example/#/orderDetail?") == true
        ){
            viewBinding.mHeader.visibility = View.GONE
        }
        locUrl?.let { viewBinding.mWebLayout.loadUrl(it) }
        viewBinding.mWebLayout.setActionAnalysis(object : WidgetBridgeWeb.ActionAnalysis {
            override fun parseJsAction(
                action: WidgetBridgeWeb.JsAction,
                function: CallBackFunction,
                webView: WidgetBridgeWeb
            ) {
                LogUtils.logD("action = ${action.action}    data = ${action.data}")
                // Only these three action names close the screen; any other action is logged and
                // ignored, and the callback function is never invoked.
                when (action.action) {
                    "agreementListBack" -> {
                        finish()
                    }
                    "agreementContentBack" -> {
                        finish()
                    }
                    "finishPage"->{
                        finish()
                    }
                }
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBinding.mWebLayout.getRealWeb().canGoBack()) {
                val webBackForwardList = viewBinding.mWebLayout.getRealWeb().copyBackForwardList()
                // canGoBack alone is not trusted: going back also needs a current history index
                // above zero. With two pages at index 1 the web view goes back to index 0, and the
                // next press falls through to super.
                if (webBackForwardList.currentIndex > 0) {
                    viewBinding.mWebLayout.getRealWeb().goBack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
    }

    override fun initViewBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)

    /**
     * An explicit title extra wins; open(url, c) passes none, so that screen shows the page's own
     * title.
     */
    override fun onReceivedTitle(view: WebView, title: String) {
        if (TextUtils.isEmpty(locTitle)) {
            viewBinding.mHeader.setupTitle(title)
        }
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) {

    }
}
