package com.yh.tt

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import apiserver.ApiServer
import com.bumptech.glide.Glide
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.yh.tt.utils.GlideEngine
import java.io.InputStream
import java.util.WeakHashMap
import q.rorbin.badgeview.QBadgeView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.yh.tt.service.HuanXinService
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.utils.LocUser
import org.junit.After
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The device's part for the app under Robolectric: starts the launcher activity, starts the activities and
 * services the app asks for, finishes them with their results, lets the clock run, and taps, types, goes
 * back and reads the screen as a user does. Used by the start (Start.kt) and by the tests.
 */
class Device {
    init {
        // Set by Android's runtime on a device; the app's default headers read it.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        // The setting: the app's Koin "host" points at the API server replacement on this machine.
        loadKoinModules(module(override = true) { single(named("host")) { server.url } })
        // The device's player plays any sound file it is given (the app's sounds are 0.3 s).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        // Each new player counts as not playing, so its first start is logged as a sound in
        // settle.
        ShadowMediaPlayer.setCreateListener { _, player -> players[player] = false }
        // The setting for pictures: the app's picture host (GlideEngine.PICTURE) points at the API server replacement too.
        Glide.get(RuntimeEnvironment.getApplication()).registry.replace(GlideUrl::class.java, InputStream::class.java, object : ModelLoaderFactory<GlideUrl, InputStream> {
            // Everything but the load data is the stock loader's; only the URL changes.
            override fun build(factory: MultiModelLoaderFactory) = object : ModelLoader<GlideUrl, InputStream> by HttpGlideUrlLoader() {
                // The part of PICTURE before "resource/" is swapped for the server's url, and the
                // path from "resource/" on is kept.
                override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) = HttpGlideUrlLoader()
                    .buildLoadData(GlideUrl(model.toStringUrl().replace(GlideEngine.PICTURE.substringBefore("resource/"), server.url)), width, height, options)
            }

            // The factory holds nothing, so there is nothing to release.
            override fun teardown() {}
        })
    }

    /**
     * One activity on the stack. A requestCode of -1 means no result is expected. The caller gets
     * the result only if it is still on the stack when this one finishes.
     */
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int, val caller: Entry?)

    private val stack = ArrayList<Entry>()
    private val app = RuntimeEnvironment.application
    /**
     * Toasts shown as of the last settle, so that only a newer one is logged.
     */
    private var toasts = 0
    val services = ArrayList<Service>()
    /** A request for another app's screen (the system picker, the camera), waiting for its answer. */
    private var asked: Pair<Entry, Int>? = null
    /**
     * The last permission request answered. It is compared by identity, so a new request for the
     * same permissions is still answered.
     */
    private var permissionsAsked: ShadowActivity.PermissionsRequest? = null
    val log = ArrayList<String>()
    /** The app's media players, each with whether it was playing at the last look. */
    private val players = LinkedHashMap<ShadowMediaPlayer, Boolean>()
    /** How many of each main screen's page calls are in the log already. */
    private val pageCallsSeen = WeakHashMap<BridgeWebView, Int>()

    /**
     * Null before launch and after every activity has finished.
     */
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    fun launch(): Device {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws when the app declares no launcher activity.
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        startActivity(Intent(main).setClassName(app, info.name), -1, null)
        return settle()
    }

    /** Runs the main looper, the started activities and services, and finished activities, until quiet. */
    fun settle(millis: Long = 300): Device {
        val end = System.currentTimeMillis() + millis
        val limit = end + 20000
        var quietChecks = 0
        while (true) {
            // && binds tighter than ||, so this reads (past the end and no request busy) or past
            // the limit.
            val quiet = System.currentTimeMillis() >= end && !networkBusy() || System.currentTimeMillis() > limit
            // Read before idling, so work found in this round restarts the quiet count.
            val hadWork = !shadowOf(Looper.getMainLooper()).isIdle
            shadowOf(Looper.getMainLooper()).idle()
            // One step at a time, with the looper idled in between, so each activity's posted work
            // runs before the next start or finish.
            while (step()) shadowOf(Looper.getMainLooper()).idle()
            // Quiet for a while, so that a request just handed to the IO threads is seen too.
            quietChecks = if (quiet && !hadWork) quietChecks + 1 else 0
            if (quietChecks >= 10) break
            Thread.sleep(10)
        }
        // Only the latest toast's text is logged, so two toasts within one settle log just the
        // second.
        newToasts()
        for (web in stack.map { it.controller.get() }.filterIsInstance<MainActivity>().map { it.viewBinding.mWebLayout.getRealWeb() }) {
            val calls = pageCalls(web)
            // Only the calls that are new since the last settle are logged. The weak map does not
            // keep a destroyed screen's web view.
            calls.drop(pageCallsSeen[web] ?: 0).forEach { log.add("page: $it") }
            pageCallsSeen[web] = calls.size
        }
        // The speaker's part: a player that has started since the last look.
        for (player in players.entries) {
            // A sound is logged only when a player goes from not started to started, so a replay
            // after a stop is logged again.
            val playing = player.key.state == ShadowMediaPlayer.State.STARTED
            if (playing && !player.value) log.add("sound: " + app.resources.getResourceEntryName(player.key.sourceResId))
            player.setValue(playing)
        }
        return this
    }

    /** Lets the clock run as a user waits. */
    fun waitSeconds(seconds: Double): Device {
        // For example, 2.5 s is 2500 ms, run in 25 steps of 100 ms.
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            // Short steps let activities and services started by timers be handled close to their
            // time.
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            while (step()) shadowOf(Looper.getMainLooper()).idle()
            left -= step
        }
        return settle()
    }

    /** A request of the app's is under way: an IO thread in the app's or the network's code, or an OkHttp call. */
    private fun networkBusy() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread.name.startsWith("OkHttp http") || thread.name.startsWith("DefaultDispatcher") &&
                stack.any { frame -> APP_CODE.any { frame.className.startsWith(it) } }
    }

    /**
     * Does one thing and returns true, or returns false when nothing is left. The order is: a
     * started screen that answers, a permission request, a started activity, a started service, a
     * finished activity.
     */
    private fun step(): Boolean {
        val started = shadowOf(app).nextStartedActivityForResult
        // An intent with no component that is started for a result is taken here either way, so it
        // is never also handled as an "other app" below.
        if (started != null && started.intent.component == null && started.requestCode >= 0) {
            // Another app's screen giving an answer (picker, camera); a permission request is answered below.
            if (started.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) {
                // A newer request replaces one that was never answered; only one waits at a time.
                asked = stack.last() to started.requestCode
                log.add("asked: " + started.intent.action)
            }
            return true
        }
        val permissions = top?.let { shadowOf(it).lastRequestedPermission }
        if (permissions != null && permissions !== permissionsAsked) {
            // The system's dialog, answered as a user allowing it.
            permissionsAsked = permissions
            shadowOf(app).grantPermissions(*permissions.requestedPermissions)
            // Each zero is PackageManager.PERMISSION_GRANTED.
            top!!.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions, IntArray(permissions.requestedPermissions.size))
            log.add("allowed: " + permissions.requestedPermissions.joinToString())
            return true
        }
        if (started != null) {
            val caller = stack.lastOrNull()
            // Another app's screen (pay app, installer): the system hands the intent on and the user comes back.
            if (started.intent.component == null) {
                log.add("other app: " + listOfNotNull(started.intent.action, started.intent.dataString, started.intent.type).joinToString(" "))
                // The caller goes through the calls it gets when the user leaves it and comes
                // back.
                caller?.controller?.pause()?.stop()?.restart()?.resume()
                return true
            }
            if (started.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                // Destroyed from the top down. The new activity then gets no caller, so no result
                // goes to a destroyed screen.
                stack.reversed().forEach { it.controller.pause().stop().destroy() }
                stack.clear()
            }
            startActivity(started.intent, started.requestCode, if (stack.isEmpty()) null else caller)
            return true
        }
        val service = shadowOf(app).nextStartedService
        if (service != null) {
            val cls = Class.forName(service.component!!.className).asSubclass(Service::class.java)
            // One instance per service class. A second start reuses it, as on a device.
            val running = services.firstOrNull { cls.isInstance(it) }
                ?: Robolectric.buildService(cls, service).create().get().also { services.add(it) }
            running.onStartCommand(service, 0, services.size)
            return true
        }
        // The topmost finishing activity, which may be below the top.
        val finished = stack.lastOrNull { it.controller.get().isFinishing } ?: return false
        val wasTop = finished === stack.last()
        finished.controller.pause().stop().destroy()
        stack.remove(finished)
        val caller = finished.caller
        // No result when no result was asked for, or when the caller is gone.
        if (finished.requestCode >= 0 && caller != null && stack.contains(caller)) {
            val activity = shadowOf(finished.controller.get())
            shadowOf(caller.controller.get()).callOnActivityResult(finished.requestCode, activity.resultCode, activity.resultIntent)
        }
        // The screen below resumes only when the top one left; finishing one further down changes
        // nothing visible.
        if (wasTop) stack.lastOrNull()?.controller?.restart()?.resume()?.visible()
        return true
    }

    private fun startActivity(intent: Intent, requestCode: Int, caller: Entry?) {
        // The screen underneath is stopped before the new one is set up.
        stack.lastOrNull()?.controller?.pause()?.stop()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent)
        stack.add(Entry(controller, requestCode, caller))
        // setup creates, starts, resumes and shows the activity.
        controller.setup()
    }

    private fun newToasts() {
        val shown = ShadowToast.shownToastCount()
        // A toast with no text still counts but is not logged.
        if (shown > toasts && ShadowToast.getTextOfLatestToast() != null) log.add("toast: " + ShadowToast.getTextOfLatestToast())
        toasts = shown
    }

    /** The open dialogs, newest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()

    /**
     * The activity's window first, then dialogs, newest last.
     */
    private fun roots(): List<View> = listOfNotNull(top?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView }

    fun find(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        // The newest dialog is searched first; hidden views are skipped.
        return roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: throw IllegalStateException("no view $idName on the screen")
    }

    /** Taps the view with that id name (the one showing that text, when given, as in a list's rows). */
    fun tap(idName: String, text: String? = null): Device {
        // The last match in roots order is in the newest window.
        val view = if (text == null) find(idName) else roots().flatMap { all(it) }.lastOrNull {
            it.isShown && it.id == app.resources.getIdentifier(idName, "id", app.packageName) && (it as? TextView)?.text?.toString() == text
        } ?: throw IllegalStateException("no view $idName showing $text on the screen")
        // Tapping a disabled view fails the test instead of doing nothing.
        check(view.isEnabled) { "$idName is disabled" }
        // A view taking clicks is clicked; others (a switch reading the finger, a list row's text) are touched.
        if (view.hasOnClickListeners() || view is CompoundButton) view.performClick() else touch(view)
        return settle()
    }

    /**
     * Every view in tree order, hidden ones included.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A finger put down on the view's middle and lifted: taken by the view or, as on a device, by the nearest parent handling it. */
    private fun touch(view: View) {
        var target = view
        var x = view.width / 2f
        var y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        // If the view does not take the down, it is tried on each parent in turn, with the point
        // moved into that parent's coordinates. When none takes it, no up is sent.
        while (!target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))) {
            val parent = target.parent as? View ?: return
            // For example, x 50 in a child at left 20, inside a parent scrolled by 5, becomes 65.
            x += target.left - parent.scrollX
            y += target.top - parent.scrollY
            target = parent
        }
        target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The system picker's or camera's part: answers the open request with this picture file. */
    fun pick(file: File): Device {
        val (caller, requestCode) = asked ?: throw IllegalStateException("no picker is open")
        // Cleared before the result is handed over, so a new request made while handling it is
        // kept.
        asked = null
        // An absolute file, so the Uri carries the full path.
        shadowOf(caller.controller.get()).callOnActivityResult(requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
        return settle()
    }

    /** Swipes a pager on to its next page. */
    fun swipe(idName: String): Device {
        val pager = find(idName) as ViewPager2
        // The page is set directly; no drag gesture is sent.
        pager.currentItem = pager.currentItem + 1
        return settle()
    }

    /** The H5 page's part: hands the main screen's bridge the action the page would send. */
    fun h5(action: String, data: String): Device {
        val web = (top as MainActivity).viewBinding.mWebLayout.getRealWeb()
        // data goes in as raw JSON, and blank means "{}". action goes in unescaped, so it must
        // hold no quote or backslash.
        web.handlerPageCall("jsCall", "{\"action\":\"$action\",\"data\":${data.ifBlank { "{}" }}}") { log.add("page got: $it") }
        return settle()
    }

    /**
     * The push service's part: {"message":M,"extra":E} is a custom message, {"content":C,"extras":E} a notification,
     * tapped by the user when "open" is true.
     */
    fun push(json: String): Device {
        val push = JsonParser.parseString(json).asJsonObject
        // A primitive gives its string, an object or array its JSON text, and a missing name gives
        // null.
        fun text(name: String) = push.get(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        val delivered = if (push.has("message")) {
            JPushInterface.deliver(app, JPushInterface.KIND_MESSAGE, text("message"), text("extra"))
        } else JPushInterface.deliver(app, JPushInterface.KIND_NOTIFICATION_ARRIVED, text("content"), text("extras")).also {
            // An open is delivered only after its arrival was delivered.
            if (it && push.get("open")?.asBoolean == true) JPushInterface.deliver(app, JPushInterface.KIND_NOTIFICATION_OPENED, text("content"), text("extras"))
        }
        if (!delivered) log.add(PUSH_NOT_DELIVERED)
        return settle()
    }

    /** The driver's part: a chat message from that chat user (e.g. u905) to the logged-in user. */
    fun chat(from: String, text: String): Device {
        // Fails when deliver reports that no chat user is logged in.
        check(EMClient.getInstance().chatManager().deliver(from, text)) { "no chat user is logged in" }
        return settle()
    }

    /** The device's GPS part: the position the location service reports from now on. */
    fun location(lat: Double, lon: Double, city: String, cityCode: String?): Device {
        LocationClient.setTestLocation(BDLocation().apply { latitude = lat; longitude = lon; this.city = city; this.cityCode = cityCode })
        return settle()
    }

    /** What the app has sent the page, as the page receives it: the page never loads here, so the calls wait in the main screen's bridge. */
    fun pageCalls(): List<String> = pageCalls(stack.map { it.controller.get() }.filterIsInstance<MainActivity>().last().viewBinding.mWebLayout.getRealWeb())

    @Suppress("UNCHECKED_CAST")
    private fun pageCalls(web: BridgeWebView): List<String> =
        (BridgeWebView::class.java.getDeclaredField("startupQueue").apply { isAccessible = true }.get(web) as List<String>).map {
            // window.WebViewJavascriptBridge._fromApp(handler, data, callbackId): the data is what the page gets.
            JsonParser.parseString("[" + it.substringAfter("_fromApp(").substringBeforeLast(");") + "]").asJsonArray[1].asString
        }

    fun type(idName: String, text: String): Device {
        (find(idName) as EditText).setText(text)
        return settle()
    }

    fun back(): Device {
        // Back goes to the newest dialog when one is open, otherwise to the top activity.
        val target = dialogs().lastOrNull()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(action, KeyEvent.KEYCODE_BACK)
            if (target != null) target.dispatchKeyEvent(event) else top?.dispatchKeyEvent(event)
        }
        return settle()
    }

    fun texts(): List<String> = roots().flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Only the page's URL; its content is not read.
        view is WebView -> listOf("web: " + view.url)
        // The map draws nothing here: what a user reads on it is its markers and lines.
        view is MapView -> view.map.overlays.map { overlay ->
            if (overlay is Marker) "map marker: ${overlay.position.latitude},${overlay.position.longitude}"
            else "map line: " + (overlay as Polyline).points.joinToString(" -> ") { "${it.latitude},${it.longitude}" }
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } + badges(view)
        view is TextView -> {
            val name = if (view.id != View.NO_ID) app.resources.getResourceEntryName(view.id) + ": " else ""
            val mark = if (view is CheckBox) (if (view.isChecked) "[x] " else "[ ] ") else ""
            // An empty field shows its hint in brackets, or "()" when it has none.
            val text = if (view is EditText && view.text.isEmpty()) "(${view.hint ?: ""})" else view.text.toString()
            val state = if (!view.isEnabled) " (disabled)" else ""
            // Blank texts are dropped, but a check box keeps its mark.
            if (text.isBlank() && mark.isEmpty()) emptyList() else listOf("$name$mark$text$state")
        }
        view is Checkable && view.id != View.NO_ID -> listOf(app.resources.getResourceEntryName(view.id) + if (view.isChecked) ": [x]" else ": [ ]")
        else -> emptyList()
    }

    /** The number badges drawn over a group's views, in its overlay: "badge on TARGET: N". */
    private fun badges(group: ViewGroup): List<String> {
        // A group that never made an overlay has no badges.
        val overlay = View::class.java.getDeclaredField("mOverlay").apply { isAccessible = true }.get(group) ?: return emptyList()
        val views = ViewOverlay::class.java.getDeclaredField("mOverlayViewGroup").apply { isAccessible = true }.get(overlay) as ViewGroup
        // A badge showing 0 is left out.
        return (0 until views.childCount).map { views.getChildAt(it) }.filterIsInstance<QBadgeView>().filter { it.badgeNumber != 0 }.map {
            val target = QBadgeView::class.java.getDeclaredField("target").apply { isAccessible = true }.get(it) as View
            "badge on " + (if (target.id != View.NO_ID) app.resources.getResourceEntryName(target.id) else "view") + ": " + it.badgeNumber
        }
    }

    /** The screen as text: activity, dialogs and visible texts; also saved as a PNG when a file is given. */
    fun show(png: File? = null): String {
        val fragments = (top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }.map { it.javaClass.simpleName }
        val lines = listOf("activity: " + (top?.javaClass?.simpleName ?: "none")) +
                fragments.map { "dialog: $it" } + texts().map { "  $it" }
        png?.let { save(it) }
        return lines.joinToString("\n")
    }

    private fun save(file: File) {
        val decor = top?.window?.decorView ?: return
        // At least 1×1, because createBitmap rejects a zero size before layout.
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        for (dialog in dialogs()) {
            val view = dialog.window?.decorView ?: continue
            // Each dialog dims everything drawn so far, so two dialogs dim the activity twice.
            canvas.drawColor(0x66000000)
            // A device gives a wrap-content dialog window a minimum width; here it is laid out anew to draw it.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(bitmap.width * 9 / 10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bitmap.height, View.MeasureSpec.AT_MOST)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            canvas.save()
            // Centred on the screen.
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

const val PUSH_NOT_DELIVERED = "push: not delivered, no alias on this device"

/**
 * Stack frames under these package prefixes mark a coroutine thread as busy.
 */
private val APP_CODE = listOf("com.yh.", "com.base.", "netcore.", "retrofit2.", "okhttp3.", "okio.")

/** The API server replacement, one for the whole run (the app's Retrofit service lives as long). */
val server: ApiServer by lazy { ApiServer().start() }

/** Tests start from a logged-out user and a new Koin with each new App. */
abstract class AppTest {
    /** Started past the agreement and the guide, as at a later start. */
    fun started(): Device {
        // These stored values keep the launch from showing the agreement and the guide.
        AppFileStore.fileStore().encode("agreement", true)
        AppFileStore.fileStore().encode("versionCode", BuildConfig.VERSION_CODE)
        return Device().launch().waitSeconds(2.5)
    }

    /** Logged in by password as a registered user. */
    fun loggedIn(phone: String): Device {
        // The same password is registered and typed.
        server.register(phone, "abc123")
        return started().tap("mPwdLogin").tap("mAgreement").type("mMobiles", phone).type("mPassword", "abc123").tap("mLogin")
    }

    @After
    fun stopApp() {
        LocUser.loginOut()
        // The chat logout that loginOut asks of HuanXinService, which no device runs after the test.
        EMClient.getInstance().logout(true)
        // A static flag outlives the test, so it is reset for the next test's service.
        HuanXinService.logined = false
        // Last, so that each test's new App can start a new Koin.
        stopKoin()
    }
}
