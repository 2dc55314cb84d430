/*
 * Draws one driving route on a Baidu map. setData stores the route. addToMap first removes
 * everything this object drew, then adds a green line through the route's points and markers at
 * the start, at each pass-by node given to the constructor, and at the end. A marker is drawn only
 * when both its position and the icon from the matching get*Marker method are non-null, and those
 * methods return null unless a subclass overrides them. zoomToSpan fits the map to the same
 * points, and onMarkerClick claims only clicks on this object's overlays.
 */
package com.yh.tt.overlayutil

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.PlanNode

/**
 * 驾车路线图层：一条驾车路线的折线，起点、途经点、终点标记；子类给出标记图标（无图标则不画该标记）
 */
open class DrivingRouteOverlay(private val baiduMap: BaiduMap, private val passby: List<PlanNode>) :
    BaiduMap.OnMarkerClickListener {

    /**
     * Null until setData is called; until then addToMap only clears and zoomToSpan does nothing.
     */
    private var routeLine: DrivingRouteLine? = null
    /**
     * Every overlay this object added, so they can all be removed together and its markers
     * recognised on click.
     */
    private val overlays = ArrayList<Overlay>()

    fun setData(routeLine: DrivingRouteLine) {
        this.routeLine = routeLine
    }

    open fun getStartMarker(): BitmapDescriptor? = null

    open fun getTerminalMarker(): BitmapDescriptor? = null

    open fun getCentorMarker(): BitmapDescriptor? = null

    /**
     * 路线上的点：各段的点依次连接，相邻重复的点只取一个
     */
    private fun points(): List<LatLng> {
        val points = ArrayList<LatLng>()
        routeLine?.allStep?.forEach { step ->
            step.wayPoints.forEach { if (points.lastOrNull() != it) points.add(it) }
        }
        return points
    }

    /**
     * 画到地图上，已画的先移除
     */
    fun addToMap() {
        removeFromMap()
        val line = routeLine ?: return
        val points = points()
        // With fewer than two points no line is drawn, but the markers still are.
        if (points.size >= 2) {
            overlays.add(baiduMap.addOverlay(PolylineOptions().points(points).width(10).color(Color.GREEN).zIndex(2)))
        }
        addMarker(line.starting?.location, getStartMarker())
        passby.forEach { addMarker(it.location, getCentorMarker()) }
        addMarker(line.terminal?.location, getTerminalMarker())
    }

    private fun addMarker(position: LatLng?, icon: BitmapDescriptor?) {
        if (position == null || icon == null) return
        overlays.add(baiduMap.addOverlay(MarkerOptions().position(position).icon(icon).zIndex(2)))
    }

    fun removeFromMap() {
        overlays.forEach { it.remove() }
        overlays.clear()
    }

    /**
     * 把地图移到整条路线的范围
     */
    fun zoomToSpan() {
        val points = points()
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    /**
     * 点中本图层的标记时消费该点击
     */
    override fun onMarkerClick(marker: Marker): Boolean = overlays.contains(marker)
}
