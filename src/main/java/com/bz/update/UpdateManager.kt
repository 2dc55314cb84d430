/*
 * Checks a server for a newer app version and, when one is offered, shows an upgrade prompt that
 * can lead to a download dialog. update rejects an empty URL or a call made while a dialog is
 * showing. _update then posts the installed version name, the system type and the platform type
 * through the update library. The JSON reply is mapped into an UpdateAppBean, and hasNewApp passes
 * it to showDiyDialog. The two dialog fields are shared state: they block repeat checks while a
 * dialog is on screen, and cancel dismisses and clears them after stopping all OkGo requests.
 */
package com.bz.update

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.bz.update.bean.Update
import com.bz.update.dialog.DownLoadDialog
import com.bz.update.dialog.UpdateDialog
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app_kotlin.Callback
import com.vector.update_app_kotlin.updateApp

object UpdateManager {

    private const val APK_CACHE_PATH = "cache_apk"
    private val okGoUpdateHttpUtil = OkGoUpdateHttpUtil()
    var mUpdateDialog: UpdateDialog? = null
    var mDownLoadDialog: DownLoadDialog? = null

    fun update(activity: AppCompatActivity, mUpdateUrl: String, platformType: String) {
        // Returns without a new check while either dialog is showing, so repeated calls don't
        // stack prompts.
        if (TextUtils.isEmpty(mUpdateUrl) || mDownLoadDialog?.isShown == true || mUpdateDialog?.isShown == true) return
        // References left over from earlier dialogs are dropped before a new check starts.
        mDownLoadDialog = null
        mUpdateDialog = null
        _update(activity, mUpdateUrl, platformType)
    }

    fun cancel() {
        // cancelAll stops every request on the OkGo instance, not only the update check.
        OkGo.getInstance().cancelAll()
        mDownLoadDialog?.dismiss()
        mUpdateDialog?.dismiss()
        mDownLoadDialog = null
        mUpdateDialog = null
    }


    private fun _update(activity: AppCompatActivity, mUpdateUrl: String, platformType: String) {
        if (mDownLoadDialog?.isShown == true || mUpdateDialog?.isShown == true) return
        val params: MutableMap<String, String> = HashMap()
        params["versionName"] = getVerName(activity)
        params["systemType"] = "android"
        params["platformType"] = platformType

        val checkManager: UpdateAppManager =
            activity.updateApp(mUpdateUrl, okGoUpdateHttpUtil) {
                // The version, system and platform parameters are sent in a POST request.
                isPost = true
                this.params = params
                hideDialogOnDownloading()
                // The downloaded APK goes to the external cache folder, or to internal storage
                // when that folder can't be used.
                targetPath = checkApkCache(activity)
            }

        val callback: Callback = Callback().apply {
            parseJson {
                Gson().fromJson(it, Update::class.java).let { result ->
                    // upgradeType 3 means no update, 1 means a forced update; a reply without data
                    // offers none
                    UpdateAppBean()
                        .setUpdate(if (result.data != null && result.data.upgradeType != 3) "Yes" else "No")
                        .setNewVersion(result.data?.newVersion)
                        .setApkFileUrl(result.data?.releaseUrl)
                        .setUpdateLog(result.data?.releaseContent)
                        .setTargetSize(result.data?.targetSize)
                        .setConstraint(result.data?.upgradeType == 1)
                        .setOriginRes(it)
                }
            }
            // The reply arrives asynchronously, so dialog state is checked again before a prompt
            // is shown.
            hasNewApp { updateApp: UpdateAppBean, updateAppManager: UpdateAppManager ->
                if (mDownLoadDialog?.isShown == true || mUpdateDialog?.isShown == true) return@hasNewApp Unit
                showDiyDialog(activity, updateApp, updateAppManager)
            }
        }
        checkManager.checkNewApp(callback)
    }

    fun showDiyDialog(
        activity: AppCompatActivity,
        updateApp: UpdateAppBean,
        updateAppManager: UpdateAppManager
    ) {
        mUpdateDialog = UpdateDialog.newInstance().content(
            "是否升级到" + updateApp.getNewVersion() + "版本？" +
                    "\n新版本大小：" + updateApp.getTargetSize() + "\n\n" +
                    updateApp.getUpdateLog()
        ).clickListener(object : UpdateDialog.Listener {
            override fun onClick(isLeft: Boolean) {
                // The left button declines; for a forced update (upgradeType 1) it also finishes
                // the activity, otherwise nothing more happens here.
                if (isLeft) {
                    if (updateApp.isConstraint()) {
                        activity.finish()
                    }
                } else {
                    // The right button opens the download dialog, whose finish callback closes the
                    // activity.
                    mDownLoadDialog = DownLoadDialog.newInstance().updateBean(updateApp, updateAppManager).clickListener(object : DownLoadDialog.Listener {
                        override fun finish() {
                            activity.finish()
                        }
                    })
                    mDownLoadDialog?.show(activity.supportFragmentManager)
                }
            }
        })
        mUpdateDialog?.show(activity.supportFragmentManager)
    }


    fun checkApkCache(context: Context): String {
        var path = ""
        // The external folder is used only when storage is mounted and the folder already exists
        // or mkdirs succeeds; any failure leaves path empty, so filesDir is used.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val file = context.getExternalFilesDir(APK_CACHE_PATH)
            if (file != null) {
                if (!file.exists()) {
                    file.mkdirs()
                    if (file.exists()) {
                        path = file.absolutePath
                    }
                } else {
                    path = file.absolutePath
                }
            }
        }
        if (TextUtils.isEmpty(path)) {
            path = context.filesDir.absolutePath
        }

        return path
    }

    fun getVerName(context: Context): String {
        var verName = ""
        try {
            // If the lookup throws NameNotFoundException, the empty string is returned and then
            // sent as versionName.
            verName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verName
    }
}
