/*
 * Holds the signed-in user's UserBean, AuthStatus and LoginBean in memory, backed by the
 * fileStore() entries "user", "auth_status" and "loginBean". The getters load a field from the
 * store the first time it is null. The save methods write memory and store together. loginOut
 * removes those entries plus some session flags and nulls all three fields, so the next isLogin
 * reads the store again and finds nothing.
 */
package com.yh.tt.utils

import com.google.gson.Gson
import com.yh.lib_ui.db.AppFileStore.fileStore
import com.yh.tt.App
import com.yh.tt.bean.AuthStatus
import com.yh.tt.bean.LoginBean
import com.yh.tt.bean.UserBean
import com.yh.tt.push.JupshHelper
import org.json.JSONObject

object LocUser {
    private var userBean: UserBean? = null
    private var authStatus: AuthStatus? = null
    private var loginBean:LoginBean?=null

    /**
     * True only when a UserBean is cached or stored under "user". As a side effect it fills the
     * cache, which makeUserLoginH5 serializes without loading.
     */
    fun isLogin(): Boolean {
        if (null == userBean) {
            loadUserBean()
        }
        return null != userBean
    }


    private fun loadUserBean() {
        if (fileStore().contains("user")) {
            userBean = fileStore().decodeParcelable<UserBean>("user", UserBean::class.java)
        }
        // Skipped when loginBean is already cached, so a stored copy never overwrites the
        // in-memory one.
        if (loginBean == null && fileStore().contains("loginBean")){
            loginBean = fileStore().decodeParcelable<LoginBean>("loginBean",LoginBean::class.java)
        }
    }


    private fun loadAuthStatus() {
        if (fileStore().contains("auth_status")) {
            authStatus = fileStore().decodeParcelable<AuthStatus>("auth_status", AuthStatus::class.java)
        }
    }

    fun saveUserBean(newUserBean: UserBean) {
        this.userBean = newUserBean
        fileStore().encodeParcelable("user", newUserBean)
    }

    fun saveAuthStatus(authStatus: AuthStatus) {
        this.authStatus = authStatus
        fileStore().encodeParcelable("auth_status", authStatus)
    }

    /**
     * Writes the cached object back to the store, so changes made to it in place persist. Does
     * nothing when no user is cached.
     */
    fun save() {
        userBean?.let {
            fileStore().encodeParcelable("user", it)
        }
    }

    fun getUserBean(): UserBean {
        if (null == userBean) {
            loadUserBean()
        }
        // Throws when neither memory nor store holds a user, so callers check isLogin first.
        return userBean!!
    }
    fun getAuthStatus(): AuthStatus {
        if (null == authStatus) {
           loadAuthStatus()
        }
        return authStatus!!
    }

    fun makeUserLoginH5():String{
        val msg  = JSONObject()
        msg.put("action","userMessageSend")
        val userMsg = JSONObject()
        userMsg.put("token", fileStore().decodeString("token"))
        userMsg.put("userinfo",JSONObject(Gson().toJson(userBean)))
        msg.put("data", userMsg)
        return  msg.toString()
    }

    fun loginOut(){
        HuanXinUtils.loginOut(App.instance)
        JupshHelper.deleteAlias()
        JupshHelper.clearTags()
        fileStore().removeKey("huanxin_login")
        fileStore().removeKey("token")
        fileStore().removeKey("user")
        fileStore().removeKey("auth_status")
        fileStore().removeKey("loginBean")
        fileStore().removeKey("push_open")
        fileStore().removeKey("sound")
        userBean = null
        authStatus = null
        loginBean = null
    }

    fun getLoginBean(): LoginBean {
        if (loginBean == null && fileStore().contains("loginBean")){
            loginBean = fileStore().decodeParcelable<LoginBean>("loginBean",LoginBean::class.java)
        }
        return loginBean!!
    }
}
