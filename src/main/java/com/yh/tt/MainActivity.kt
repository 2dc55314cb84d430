/*
 * Hosts the main H5 page in a bridge web view and acts as its native side. Each JS action from the
 * page is dispatched in onJsAction, either opening a native screen or asking the view model to
 * load data. View-model LiveData results then open screens or are passed back to the page with
 * execFunction. Intent extras decide the startup path, and onActivityResult turns child-screen
 * results into JS calls, using viewModel.mJsAction, which is set when an order detail is
 * requested, to recognise a return from order details.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.text.TextUtils
import androidx.activity.viewModels
import com.base.netcore.net.api.ApiKeys
import com.base.netcore.route.ApiRoute
import com.bz.pay.PayingActivity
import com.bz.pay.bean.H5PayType
import com.bz.update.UpdateManager
import com.chat.ChatActivity
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.utils.ToastUtils
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.tt.base.BaseMobileActivity
import com.yh.tt.databinding.ActivityWebBinding
import com.yh.tt.route.H5Action
import com.yh.tt.route.JSAction
import com.yh.tt.service.HuanXinService
import com.yh.tt.service.LocationService
import com.yh.tt.utils.HuanXinUtils
import com.yh.tt.user.ui.LoginActivity
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.MainViewModel
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

/*
* 主页面：H5 首页，页面通过 JS 桥请求原生操作
* */
class MainActivity : BaseMobileActivity<ActivityWebBinding>() {
    /**
     * Activity-scoped, so it and its LiveData survive configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun initViewBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)

    override fun initVariables() {
    }

    override fun initViews() {
        viewBinding.mHeader.visibility = View.GONE
        // Every bridge action is routed to onJsAction.
        viewBinding.mWebLayout.setActionAnalysis(object : WidgetBridgeWeb.ActionAnalysis {
            override fun parseJsAction(action: WidgetBridgeWeb.JsAction, function: CallBackFunction, webView: WidgetBridgeWeb) {
                onJsAction(action)
            }
        })
        viewBinding.mWebLayout.loadUrl(BuildConfig.H5_ADD)
    }

    override fun initData() {
        // Only a true result logs out: local user data is cleared before the login screen opens.
        viewModel.loginOut.observe(this) {
            if (it) {
                LocUser.loginOut()
                LoginActivity.open(this)
            }
        }
        // 认证状态读回后打开企业认证（未认证时 detail 为 null）
        viewModel.mAuthDetail.observe(this) {
            AuthActivity.open(this, it)
        }
        // The count is sent as text; a null value becomes the string "null".
        viewModel.messageCount.observe(this) {
            viewBinding.mWebLayout.execFunction(
                JSAction.makeCallJsAction(JSAction.MESSAGE_COUNT, JSAction.makeJsData(listOf("count"), listOf(it?.count.toString())))
            )
        }
        viewModel.mUserInfoLoadSuccess.observe(this) {
            viewBinding.mWebLayout.execFunction(LocUser.makeUserLoginH5())
        }
        // 订单详情：100、200 普通详情，300 按 mapFlag，400 地图详情
        viewModel.mOrderDetail.observe(this) {
            // Request codes 1000 and 1001 come back through onActivityResult; any other status
            // opens nothing, and status 300 with mapFlag 1 opens the map detail.
            when (it.orderStatus) {
                100, 200 -> NorOrderDetailsActivity.open(this, it, 1000)
                300 -> if (it.mapFlag == 0) NorOrderDetailsActivity.open(this, it, 1000) else MapOrderDetailsActivity.open(this, it, 1001)
                400 -> MapOrderDetailsActivity.open(this, it, 1001)
            }
        }
        // 登录失效：回到登录页；已登录时读用户信息交给 H5
        if (intent.getBooleanExtra("login", false)) {
            // The login flag from openAndLogin wins, so user info is not loaded on that path.
            LoginActivity.open(this)
        } else if (LocUser.isLogin()) {
            viewModel.loadUserInfo()
        }
        // 推送点击：通知 H5 并打开该订单
        intent.getStringExtra("orderSn")?.let {
            // A missing orderType is sent to H5 as an empty string.
            viewBinding.mWebLayout.execFunction(
                JSAction.makeCallJsAction(
                    JSAction.PUSH_TO_CANCLE_ORDER,
                    JSAction.makeJsData(listOf("orderSn", "orderType"), listOf(it, intent.getStringExtra("orderType") ?: ""))
                )
            )
            // The loaded detail opens through the mOrderDetail observer above.
            viewModel.loadOrderDetail(it)
        }
        // 版本检查：服务器有新版本时弹出升级
        UpdateManager.update(this, get<String>(named("host")) + ApiRoute.Common.VERSION_QUERY, "0")
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume while logged in; the result reaches H5 through the
        // messageCount observer.
        if (LocUser.isLogin()) viewModel.unReadMessageCount()
    }

    /**
     * 子页面返回后通知 H5：H5 发起的支付结果、回首页、订单已取消、从订单详情返回订单列表
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results send nothing to H5.
        if (resultCode != Activity.RESULT_OK) return
        // Branches are checked in order, so a payment result wins over an action extra; the
        // request code plays no part.
        val jsAction = when {
            // Any value other than PAY_SUCCESS, including a missing one read as -1, reports
            // failure.
            data?.hasExtra(ApiKeys.PAY_RESULT) == true ->
                if (data.getIntExtra(ApiKeys.PAY_RESULT, -1) == PayingActivity.PAY_SUCCESS) JSAction.PAY_SUCCESS else JSAction.PAY_FAILED
            data?.getIntExtra("action", -1) == PayingActivity.HOME -> JSAction.BACK_TO_HOME
            data?.getIntExtra("action", -1) == CancelOrderActivity.CANCEL -> JSAction.PUSH_TO_CANCLE_ORDER
            // Reached when the child returned no matching extra, e.g. coming back from an order
            // detail that H5 opened with PUSH_TO_ORDER_DES_AND_BACK.
            viewModel.mJsAction == H5Action.PUSH_TO_ORDER_DES_AND_BACK -> JSAction.BACK_TO_ORDER_LIST
            else -> JSAction.BACK_TO
        }
        // Cleared so the next unrelated result falls through to BACK_TO.
        viewModel.mJsAction = ""
        viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction(jsAction))
    }

    private fun onJsAction(action: WidgetBridgeWeb.JsAction) {
        // Actions not listed here are ignored.
        when (action.action) {
            H5Action.LOGIN_OUT -> viewModel.loginOut()
            H5Action.PERSONAL_SETTING -> SettingActivity.open(this)
            H5Action.ACCOUNT_SAFE -> SafeActivity.open(this)
            H5Action.PERSONAL_DETAIL -> PersonInfoActivity.open(this)
            // The loaded status reaches the mAuthDetail observer, which opens the auth screen.
            H5Action.COMPANY_GUYS_AUTH -> viewModel.loadAuthStatus()
            // A missing phone is passed as an empty string.
            H5Action.CALL_PHONE, H5Action.CUSTOMER_SERVE -> realCallMobile(action.data?.get("phone")?.asString ?: "")
            // Request code 1004 comes back through onActivityResult like the others.
            H5Action.PUSH_MESSAGE_LIST -> ConversationListActivity.open(this, null, 1004)
            H5Action.PERSON_CHAT -> {
                val driverId = action.data?.get("driverId")?.asString
                // A null or empty driverId shows a toast; otherwise the chat id is "u" plus the
                // id, e.g. driver 25 opens "u25".
                if (TextUtils.isEmpty(driverId)) {
                    ToastUtils.toast("当前没有聊天对象")
                } else if (HuanXinService.logined) {
                    ChatActivity.actionStart(this, "u$driverId", 1, action.data?.get("orderSn")?.asString ?: "", "")
                } else {
                    // When the chat service is not logged in, login starts and the user has to tap
                    // again once it is connected.
                    HuanXinUtils.login(this)
                    ToastUtils.toast("正在链接聊天服务器")
                }
            }
            // WX_PAY maps to WXPAY and anything else here to ALIPAY; the payment origin defaults
            // to PAY_ORDER, and the auth code and order number default to empty strings.
            H5Action.WX_PAY, H5Action.ALI_PAY -> PayingActivity.open(
                this, if (action.action == H5Action.WX_PAY) H5PayType.WXPAY else H5PayType.ALIPAY,
                action.data?.get(ApiKeys.PAY_FROM)?.asString ?: H5PayType.PAY_ORDER,
                action.data?.get(ApiKeys.AUTH_CODE)?.asString ?: "", action.data?.get("orderSn")?.asString ?: ""
            )
            H5Action.PUSH_TO_ORDER_DES, H5Action.PUSH_TO_ORDER_DES_AND_BACK -> {
                // Stored so onActivityResult can recognise a return from order details; an absent
                // orderSn is requested as an empty string.
                viewModel.mJsAction = action.action
                viewModel.loadOrderDetail(action.data?.get("orderSn")?.asString ?: "")
            }
            // Answers with the last location LocationService holds, each value converted to text.
            H5Action.GET_LOCATION -> viewBinding.mWebLayout.execFunction(
                JSAction.makeCallJsAction(
                    JSAction.RETURN_LOCATION, JSAction.makeJsData(
                        listOf("lat", "lon", "cityCode", "cityName"),
                        listOf(
                            LocationService.mLastlatitude.toString(), LocationService.mLastLongitude.toString(),
                            LocationService.mCityCode, LocationService.mCityName
                        )
                    )
                )
            )
            // Both agreement back actions navigate back inside the web view, not the activity.
            H5Action.AGREEMENT_CONTENT_BACK, H5Action.AGREEMENT_LIST_BACK -> viewBinding.mWebLayout.getRealWeb().goBack()
            H5Action.FINISH_PAGE -> finish()
            H5Action.USER_LOGIN, H5Action.USER_MESSAGE_SEND -> {
                if (LocUser.isLogin()) {
                    // Logged-in users get their login data pushed to H5; others are sent to the
                    // login screen.
                    viewBinding.mWebLayout.execFunction(LocUser.makeUserLoginH5())
                } else {
                    LoginActivity.open(this)
                }
            }
        }
    }

    companion object {
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        /**
         * 清空页面栈，打开主页面并转到登录
         */
        fun openAndLogin() {
            // The application context has no task of its own, hence NEW_TASK; CLEAR_TASK finishes
            // every activity already in the task.
            val app = App.instance
            val intent = Intent(app, MainActivity::class.java)
            // Read in initData to open the login screen instead of loading user info.
            intent.putExtra("login", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }

        /**
         * 推送点击：清空页面栈，打开主页面并打开该订单
         */
        fun openCancelOrder(orderSn: String, orderType: String) {
            val app = App.instance
            val intent = Intent(app, MainActivity::class.java)
            // Both extras are read in initData to notify H5 and load the order detail.
            intent.putExtra("orderSn", orderSn)
            intent.putExtra("orderType", orderType)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }
    }
}
