package com.yh.tt

import android.media.MediaPlayer
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.service.LocationService
import org.junit.Assert.assertEquals
import com.yh.tt.service.PlayerService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    private fun playing(device: Device) = device.services.filterIsInstance<PlayerService>().any {
        val player = PlayerService::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(it) as MediaPlayer
        shadowOf(player).state == ShadowMediaPlayer.State.STARTED
    }

    @Test
    fun pushPlaysTheSoundOnlyWhenItIsOn() {
        val device = started().push("""{"content":"您有新的订单消息"}""")
        assertTrue(playing(device))
        AppFileStore.fileStore().encode("sound", false)
        val quiet = started().push("""{"content":"您有新的订单消息"}""")
        assertFalse(playing(quiet))
    }

    @Test
    fun locationAllowedGivesTheCityTheOrderCallsSend() {
        val device = started()
        assertTrue(device.log.any { it.startsWith("allowed: android.permission.ACCESS_FINE_LOCATION") })
        LocationClient.setTestLocation(BDLocation().apply { latitude = 31.23; longitude = 121.47; city = "上海市"; cityCode = "289" })
        device.settle()
        assertEquals("289", LocationService.mCityCode)
        assertEquals("上海市", LocationService.mCityName)
    }
}
