/*
 * Wraps JPushInterface as a singleton that ties push delivery to the logged-in user. init sets
 * debug mode from the build type, starts the SDK on App.instance and then calls registJpush.
 * registJpush binds the user id as both alias and tag. unRegistJpush deletes the alias and clears
 * all tags. Every alias and tag request first bumps the shared sequence counter. The results come
 * back through MyReceiver into onTagOperatorResult and onAliasOperatorResult, which log that
 * sequence so each result can be matched to its request.
 */
package com.yh.tt.push

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.App
import com.yh.tt.BuildConfig
import com.yh.tt.utils.LocUser
import com.yh.tt.utils.LogUtils

/**
 * 推送工具类
 */
object JupshHelper {
    const val TAG = "JupshHelper"

    /**
     * Shared request counter that is incremented before each use, so the first request sends 2,
     * the next sends 3, and so on.
     */
    private var sequence = 1
    var registerSuccess = true

    fun init(){
        JPushInterface.setDebugMode(BuildConfig.DEBUG)
        JPushInterface.init(App.instance)
        registJpush()
        LogUtils.logD(TAG, "getRegistrationID = ${JPushInterface.getRegistrationID(App.instance)}")
    }

    /**
     * 注册推送
     */
    fun registJpush() {
        // Binding happens only for a logged-in user whose "push_open" setting is not false; a
        // missing key defaults to true, so push stays on.
        if (LocUser.isLogin()) {
            if (!AppFileStore.fileStore().decodeBoolean("push_open", true)) {
                return
            }
        } else {
            return
        }
        //重新开启推送
        if (JPushInterface.isPushStopped(App.instance)) {
            JPushInterface.resumePush(App.instance)
        }
        LogUtils.logD(TAG, "driverId = ${LocUser.getLoginBean().userId}")
        // The same user id is used both as the alias and as the single tag.
        setAlias(LocUser.getLoginBean().userId)
        addTags(LocUser.getLoginBean().userId)
    }

    /**
     * 取消注册推送
     */
    fun  unRegistJpush() {
        //重新开启推送
        if (JPushInterface.isPushStopped(App.instance)) {
            // Push is resumed before the alias is removed and the tags are cleared, as is done in
            // registJpush.
            JPushInterface.resumePush(App.instance)
        }
        deleteAlias()
        clearTags()
    }

    /**
     * 设置别名
     */
    fun setAlias(alias: String) {
        // Incrementing before the call gives each request a new number, which the result callbacks
        // report back.
        sequence++
        JPushInterface.setAlias(App.instance, sequence, alias)
    }

    /**
     * 删除别名
     */
    fun deleteAlias() {
        sequence++
        JPushInterface.deleteAlias(App.instance, sequence)
    }

    /**
     * 绑定推送Tag（标签）
     */
    fun addTags(vararg tags: String) {
        sequence++
        JPushInterface.addTags(App.instance, sequence, tags.toSet())
    }

    /**
     * 删除推送Tag（标签）
     *
     * @param delTags 要删减的
     */
    fun deleteTag(vararg delTags: String) {
        sequence++
        JPushInterface.deleteTags(App.instance, sequence, delTags.toSet())
    }

    /**
     * 清除所有TAG
     */
    fun clearTags() {
        sequence++
        JPushInterface.cleanTags(App.instance, sequence)
    }

    /**
     * 推送已停止时重新开启
     */
    fun open() {
        if (JPushInterface.isPushStopped(App.instance)) {
            JPushInterface.resumePush(App.instance)
        }
    }

    /**
     * 推送是否已停止
     */
    fun checkJpush() : Boolean {
        return  JPushInterface.isPushStopped(App.instance)
    }


    fun onTagOperatorResult(jPushMessage: JPushMessage) {
        val sequence = jPushMessage.sequence
        LogUtils.logD(
            TAG, "action - onTagOperatorResult, sequence:"
                    + sequence + ",tags:" + jPushMessage.tags
        )
    }

    fun onAliasOperatorResult(jPushMessage: JPushMessage) {
        val sequence = jPushMessage.sequence
        LogUtils.logD(
            TAG, "action - onAliasOperatorResult, sequence:"
                    + sequence + ",alias:" + jPushMessage.alias
        )
        // An errorCode of 0 marks success; other codes are only logged above.
        if (jPushMessage.errorCode == 0) {
            LogUtils.logD(TAG, "别名设置成功")
        }
    }

}
