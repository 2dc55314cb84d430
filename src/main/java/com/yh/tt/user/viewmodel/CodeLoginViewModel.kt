/*
 * Logs in with a phone number and SMS code, then loads the user profile and the enterprise auth
 * status in sequence. Each step is started from the previous step's onSuccess, so logined becomes
 * true only after all three requests succeed; a failure at any step leaves it unset. getCode and
 * sendCode come from MobileLoginViewModel. Unlike getCode, codeLogin sends the phone number
 * without a format check.
 */
package com.yh.tt.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.net.CallBack
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.net.RequestHelper
import com.yh.tt.bean.AuthStatus
import com.yh.tt.bean.LoginBean
import com.yh.tt.bean.UserBean
import com.yh.tt.service.LocationService
import com.yh.tt.utils.LocUser

// 验证码登录
class CodeLoginViewModel : MobileLoginViewModel() {

    val logined = MutableLiveData<Boolean>()

    //验证码登录
    fun codeLogin(phone: String, code: String, platformId: String = "0") {
        launchApi(
            "user/owner/msg/login",
            RequestHelper.makeRequestBody(
                mapOf(
                    "lat" to LocationService.mLastlatitude,
                    "lon" to LocationService.mLastLongitude,
                    "cityCode" to LocationService.mCityCode,
                    "cityName" to LocationService.mCityName,
                    "platformId" to platformId,
                    "phone" to phone,
                    "code" to code,
                    "regSource" to "1"
                )
            ),
            object : CallBack<LoginBean>() {
                override fun onSuccess(result: LoginBean) {
                    // Because of the !!, a null token throws here, before anything is stored or
                    // user info is requested.
                    AppFileStore.fileStore().encode("token", result.token!!)
                    AppFileStore.fileStore().encodeParcelable("loginBean", result)
                    //登录成功获取用户信息
                    loadUserInfo()
                }
            })
    }

    fun loadUserInfo() {
        launchApiGet("resource/onwer/info/query", object : CallBack<UserBean>() {

            override fun onSuccess(result: UserBean) {
                LocUser.saveUserBean(result)
                loadUserAuth()
            }

        })
    }


    fun loadUserAuth() {
        launchApiGet("resource/owner/enterprise/status", object : CallBack<AuthStatus>() {
            override fun onSuccess(result: AuthStatus) {
                LocUser.saveAuthStatus(result)
                // Only true is ever posted, so observers react to a completed login and never to a
                // failure.
                logined.value = true
            }

        })
    }

}
