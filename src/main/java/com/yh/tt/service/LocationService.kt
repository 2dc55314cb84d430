/*
 * Runs a Baidu location client as a started service and shares every fix in two ways: it calls
 * each registered listener, then caches latitude, longitude, radius, city code and city name in
 * companion fields that code can read without binding. onCreate builds the client and its options,
 * onStartCommand starts it, and onDestroy stops it. The client must exist before start, and the
 * service lifecycle ensures this by calling onCreate first.
 */
package com.yh.tt.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.util.Log

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

import java.io.Closeable
import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class LocationService : Service() {
    /**
     * Closing cancels the Job held in the context, which cancels every coroutine launched in this
     * scope.
     */
    class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
        override val coroutineContext: CoroutineContext = context
        override fun close() {
            coroutineContext.cancel()
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope is closed in
     * onDestroy.
     */
    private val coroutineScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.IO)

    private lateinit var locationClient: LocationClient
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        locationClient.start()
        return Service.START_STICKY
    }

    companion object {
        var mLastlatitude: Double = 0.0
        var mLastLongitude: Double = 0.0
        var mRadius: Float = 0f
        /**
         * Held weakly so this list does not keep a registered listener in memory. Entries whose
         * listener was collected stay in the list and are skipped.
         */
        private val listeners = mutableListOf<WeakReference<OnLocationChangeListener>>()
        var mCityCode = "0"
        var mCityName = "北京"
        
        fun startService(context: Context) {
            val intent = Intent(context, LocationService::class.java)
            context.startService(intent)
        }

        /**
         * Does not check for duplicates, so registering the same listener twice makes it receive
         * each fix twice.
         */
        fun registerListener(onLocationChangeListener: OnLocationChangeListener) {
            listeners.add(WeakReference(onLocationChangeListener))
        }

        /**
         * 20 * 1000 = 20000 ms, used as the scan span between location requests.
         */
        const val DELAY = 20 * 1000
    }

    override fun onCreate() {
        super.onCreate()
        locationClient = LocationClient(applicationContext)
        initLocationOption()
    }

    private fun initLocationOption() {
        val option = LocationClientOption()
        val listener = MyLocationListener()
        locationClient.registerLocationListener(listener)
        //设置定位模式：高精度
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy

        //设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll")

        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(DELAY)
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        option.setNeedDeviceDirect(true)
        option.setLocationNotify(true)

        //定位SDK内部是一个service，设置是否在stop的时候杀死这个进程
        option.setIgnoreKillProcess(true)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        option.SetIgnoreCacheException(false)

        //设置是否使用gps
        option.setOpenGps(true)
        option.setIsNeedAltitude(false)
        option.setOpenAutoNotifyMode(10, 20000, 1)
        locationClient.setLocOption(option)
    }

    override fun onDestroy() {
        locationClient.stop()
        coroutineScope.close()
        super.onDestroy()
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            location.apply {
                // Listeners run before the cached fields are updated, so a listener that reads
                // mLastlatitude during the call still sees the previous fix.
                listeners.forEach {
                    it.get()?.onReceiveLocation(this)
                }
                mLastlatitude = latitude
                mLastLongitude = longitude
                mRadius = radius
                Log.d("location", "当前位置信息---》$this")
                // A fix without a city code (failed address lookup) keeps the last one.
                cityCode?.let { mCityCode = it }
                // An empty or null city keeps the previous name.
                if (!TextUtils.isEmpty(city)) {
                    mCityName = city
                }
            }
        }
    }


    interface OnLocationChangeListener {
        fun onReceiveLocation(bdPoi: BDLocation)
    }
}
