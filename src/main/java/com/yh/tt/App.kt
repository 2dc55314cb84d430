/*
 * Application entry point that sets up storage, toasts, Koin and the IM helper, and registers an
 * activity lifecycle callback that it shares through IApplication. Construction runs the init
 * block first, which sets SmartRefreshLayout's default header and footer. attachBaseContext then
 * starts MMKV, and onCreate wires the rest. Koin supplies the host URL and debug flag read by the
 * network config, so network code must run after onCreate. On API 28 it also uses reflection to
 * suppress the hidden-API warning dialog.
 */
package com.yh.tt

import android.app.Application
import android.content.Context
import android.os.Build
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.IApplication
import com.hyphenate.easeim.common.interfaceOrImplement.UserActivityLifecycleCallbacks
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.yh.lib_ui.utils.ToastUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

class App : Application(), IApplication {

    private val mLifecycleCallbacks = UserActivityLifecycleCallbacks()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before ContentProvider and Application onCreate, so MMKV is ready
        // for anything they read.
        MMKV.initialize(this)
    }

    override fun onCreate() {
        super.onCreate()
        DemoHelper.getInstance().context = this
        ToastUtils.init(this)
        startKoin {
            androidContext(this@App)
            modules(
                module {
                    single(named("host")) { "https://api.sample-host.example/" }
                    single(named("debuggable")) { BuildConfig.DEBUG }
                })
        }
        // Until this line runs, reading the companion instance throws NullPointerException.
        INSTANCE = this
        registerActivityLifecycleCallbacks(mLifecycleCallbacks)
        closeAndroidPDialog()
    }

    /**
     * 关闭 android 9.0 上使用隐藏 API 时的警告弹窗
     */
    private fun closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT == 28) {
            // Separate try blocks let the ActivityThread step run even if this lookup fails.
            try {
                val aClass = Class.forName("android.content.pm.PackageParser\$Package")
                val declaredConstructor = aClass.getDeclaredConstructor(String::class.java)
                declaredConstructor.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val cls = Class.forName("android.app.ActivityThread")
                val declaredMethod = cls.getDeclaredMethod("currentActivityThread")
                declaredMethod.isAccessible = true
                val activityThread = declaredMethod.invoke(null)
                val mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown")
                mHiddenApiWarningShown.isAccessible = true
                // Setting the flag to true makes the runtime treat the warning as already shown.
                mHiddenApiWarningShown.setBoolean(activityThread, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {

        private var INSTANCE: Application? = null

        val instance: Application
            get() = INSTANCE!!
    }

    init {
        // Runs in the constructor, before attachBaseContext; the creators are stored as
        // process-wide defaults for refresh layouts.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _ ->
            MaterialHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _ ->
            ClassicsFooter(context).apply {
                setDrawableSize(20f)
            }
        }
    }

    override fun getInstance(): Application {
        return this

    }

    /**
     * Returns the same callbacks object registered in onCreate.
     */
    override fun getLifecycleCallbacks(): UserActivityLifecycleCallbacks {
        return this.mLifecycleCallbacks
    }
}
