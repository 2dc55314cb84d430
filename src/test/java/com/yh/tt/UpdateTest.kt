/*
 * Runs the app's update check against the in-memory API server. Each test sets the release the
 * server offers through the shared newestRelease and versionQueryDown globals, then logs a device
 * in. It then checks the update dialog, the download and the install intent, or that none of them
 * appears. The @After method resets both globals and UpdateManager's dialogs so that no test sees
 * another test's state.
 */
package com.yh.tt

import android.net.Uri
import apiserver.Release
import apiserver.newestRelease
import apiserver.versionQueryDown
import com.bz.update.UpdateManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateTest : AppTest() {

    @After
    fun noNewVersion() {
        newestRelease = null
        versionQueryDown = false
        // The dialogs go with the app's process, so the next start asks the server again.
        UpdateManager.mUpdateDialog = null
        UpdateManager.mDownLoadDialog = null
    }

    @Test
    fun newerVersionIsDownloadedFromTheServerAndHandedToTheInstaller() {
        val release = Release("1.0.300", forced = false, log = "新增运单分享")
        newestRelease = release
        val device = loggedIn("13900000021")
        assertTrue(device.show().contains("dialog: UpdateDialog"))
        assertTrue(device.texts().any { it.startsWith("mContent: 是否升级到1.0.300版本？") && it.endsWith("新增运单分享") })

        device.tap("mRightButton")
        assertTrue(device.texts().containsAll(listOf("mTitle: 下载成功", "mRightButton: 安装")))
        device.tap("mRightButton")
        val install = device.log.single { it.startsWith("other app: android.intent.action.VIEW file:") }
        assertTrue(install.endsWith(" application/vnd.android.package-archive"))
        // Split on spaces, the log line gives other, app:, the action and then the file URI, so
        // index 3 is the APK's URI as long as its path has no spaces.
        val apk = File(Uri.parse(install.split(" ")[3]).path!!)
        assertTrue(apk.readBytes().contentEquals(release.apk))
    }

    @Test
    fun noNewerVersionShowsNothing() {
        // The server answers upgradeType 3 whenever the offered version is not newer than the
        // versionName sent, whatever forced says.
        newestRelease = Release("1.0.200", forced = true)
        val device = loggedIn("13900000022")
        assertTrue(device.top is MainActivity)
        assertFalse(device.show().contains("dialog:"))
        // nor does the server's error, which carries no version
        versionQueryDown = true
        val again = started()
        assertTrue(again.top is MainActivity)
        assertFalse(again.show().contains("dialog:"))
    }

    @Test
    fun forcedUpdateDeclinedClosesTheApp() {
        // Because forced is true, the server answers upgradeType 1 here instead of 2.
        newestRelease = Release("1.1.0", forced = true)
        val device = loggedIn("13900000023")
        assertTrue(device.show().contains("dialog: UpdateDialog"))
        device.tap("mLeftButton")
        assertTrue(device.top == null)
    }
}
