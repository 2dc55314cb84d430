/*
 * Checks when pushes reach the user and what they trigger: the notification sound depends on the
 * stored "sound" switch, delivery depends on being logged in with the push switch on, and location
 * fixes feed the city and the page. PUSH_NOT_DELIVERED entries in the device log count the pushes
 * that were held back.
 */
package com.yh.tt

import com.yh.tt.route.H5Action
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.service.LocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    private val notification = """{"content":"您有新的订单消息"}"""

    @Test
    fun pushPlaysTheSoundOnlyWhenItIsOn() {
        val device = loggedIn("13900000041").push(notification)
        // With sound left on after login, a push plays push_sounds.
        assertTrue(device.log.contains("sound: push_sounds"))
        AppFileStore.fileStore().encode("sound", false)
        // started gives a new device after "sound" is stored off; the push is still delivered but
        // plays nothing.
        val quiet = started().push(notification)
        assertFalse(quiet.log.contains(PUSH_NOT_DELIVERED))
        assertFalse(quiet.log.contains("sound: push_sounds"))
    }

    @Test
    fun pushReachesOnlyALoggedInUserWithPushSwitchedOn() {
        val device = loggedIn("13900000042").push(notification)
        assertFalse(device.log.contains(PUSH_NOT_DELIVERED))
        // mPush in settings switches pushes off, so this push is the first one held back.
        device.h5(H5Action.PERSONAL_SETTING, "{}").tap("mPush").push(notification)
        assertEquals(1, device.log.count { it == PUSH_NOT_DELIVERED })
        // Switching mPush back on delivers again, so the count stays at 1.
        device.tap("mPush").push(notification)
        assertEquals(1, device.log.count { it == PUSH_NOT_DELIVERED })
        // After logout the push is held back again, bringing the count to 2.
        device.back().h5(H5Action.LOGIN_OUT, "{}").push(notification)
        assertEquals(2, device.log.count { it == PUSH_NOT_DELIVERED })
    }

    @Test
    fun locationAllowedGivesTheCityTheOrderCallsAndThePageSend() {
        val device = loggedIn("13900000043")
        assertTrue(device.log.any { it.startsWith("allowed: android.permission.ACCESS_FINE_LOCATION") })
        // The fix stores city code and name, and GET_LOCATION sends them to the page as
        // returnLocation with the coordinates as strings.
        device.location(31.23, 121.47, "上海市", "289").h5(H5Action.GET_LOCATION, "{}")
        assertEquals("289", LocationService.mCityCode)
        assertEquals("上海市", LocationService.mCityName)
        assertTrue(device.log.contains("""page: {"action":"returnLocation","data":{"lat":"31.23","lon":"121.47","cityCode":"289","cityName":"上海市"}}"""))
        // A fix whose address lookup gave no city code keeps the last one
        device.location(31.24, 121.48, "上海市", null)
        assertEquals("289", LocationService.mCityCode)
    }
}
