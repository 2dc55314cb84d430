/*
 * Supplies the driving-route overlay with drawable-resource bitmaps for the start, end and centor
 * markers. The route drawing itself stays in the parent DrivingRouteOverlay, and this class only
 * overrides these three marker getters.
 */
package com.yh.tt.overlayutil

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.search.route.PlanNode
import com.yh.tt.R

/**
 * 驾车路线绘制
 */
class MyDrivingRouteOverlay(baiduMap: BaiduMap, passby: List<PlanNode>) :
    DrivingRouteOverlay(baiduMap, passby) {

    override fun getStartMarker(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_st)
    }

    /**
     * The declared return type allows null, but this override always returns a bitmap built from a
     * resource.
     */
    override fun getTerminalMarker(): BitmapDescriptor? {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_en)
    }

    override fun getCentorMarker(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_transport_centor)
    }
}
