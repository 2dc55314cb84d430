package com.yh.tt

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.base.netcore.route.ApiRoute
import com.bz.update.UpdateManager
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.tt.base.BaseMobileActivity
import com.yh.tt.databinding.ActivityWebBinding
import com.yh.tt.route.H5Action
import com.yh.tt.route.JSAction
import com.yh.tt.service.LocationService
import com.yh.tt.user.ui.LoginActivity
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.MainViewModel
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

/*
* 主页面：H5 首页，页面通过 JS 桥请求原生操作
* */
class MainActivity : BaseMobileActivity<ActivityWebBinding>() {
    private val viewModel: MainViewModel by viewModels()

    override fun initViewBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)

    override fun initVariables() {
    }

    override fun initViews() {
        viewBinding.mHeader.visibility = View.GONE
        viewBinding.mWebLayout.setActionAnalysis(object : WidgetBridgeWeb.ActionAnalysis {
            override fun parseJsAction(action: WidgetBridgeWeb.JsAction, function: CallBackFunction, webView: WidgetBridgeWeb) {
                onJsAction(action)
            }
        })
        viewBinding.mWebLayout.loadUrl(BuildConfig.H5_ADD)
    }

    override fun initData() {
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
        // 登录失效：回到登录页
        if (intent.getBooleanExtra("login", false)) {
            LoginActivity.open(this)
        }
        // 版本检查：服务器有新版本时弹出升级
        UpdateManager.update(this, get<String>(named("host")) + ApiRoute.Common.VERSION_QUERY, "0")
    }

    private fun onJsAction(action: WidgetBridgeWeb.JsAction) {
        when (action.action) {
            H5Action.LOGIN_OUT -> viewModel.loginOut()
            H5Action.PERSONAL_SETTING -> SettingActivity.open(this)
            H5Action.ACCOUNT_SAFE -> SafeActivity.open(this)
            H5Action.PERSONAL_DETAIL -> PersonInfoActivity.open(this)
            H5Action.COMPANY_GUYS_AUTH -> viewModel.loadAuthStatus()
            H5Action.CALL_PHONE -> realCallMobile(action.data?.get("phone")?.asString ?: "")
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
            H5Action.AGREEMENT_CONTENT_BACK, H5Action.AGREEMENT_LIST_BACK -> viewBinding.mWebLayout.getRealWeb().goBack()
            H5Action.FINISH_PAGE -> finish()
            H5Action.USER_LOGIN, H5Action.USER_MESSAGE_SEND -> {
                if (LocUser.isLogin()) {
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
            val app = App.instance
            val intent = Intent(app, MainActivity::class.java)
            intent.putExtra("login", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }
    }
}
