/*
 * Builds Baidu map routing inputs and sets up the map's location layer. One method returns a
 * driving plan option. Overloads wrap either a city and place name or a coordinate into a
 * PlanNode, and the list variants turn place names into nodes, with one city per name or one
 * shared city. Every call creates new objects, so calls share no state.
 */
package com.yh.tt.utils

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.yh.tt.R

/**
 * 描述 :导航规划路线
 */
object BaiduMapHelper {

    /**
     * 驾乘路线规划
     */
    fun getDrivingRoutePlanOption(): DrivingRoutePlanOption {
        val mDrivingRoutePlanOption = DrivingRoutePlanOption()
        // The route plan asks for routes together with traffic data along the path.
        mDrivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC)
        return mDrivingRoutePlanOption
    }
    fun setCarLocition(map: BaiduMap){
        map.isMyLocationEnabled = true
        // The true flag turns on direction display, and the car drawable replaces the default
        // location marker.
        map.setMyLocationConfigeration(MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL,true,
            BitmapDescriptorFactory.fromResource(R.drawable.nsdk_common_ic_locate_car)))
    }
    /**
     * 根据城市名和地点名 构造一个PlanNode
     */
    fun makePlanNode(city: String, placeName: String): PlanNode {
        return PlanNode.withCityNameAndPlaceName(city, placeName)
    }
    fun makePlanNode(latLan: LatLng): PlanNode {
        return PlanNode.withLocation(latLan)
    }


    /**
     * 根据城市名和地点名 构造一个PlanNode集合
     */
    fun makePlanNodeList(citys: List<String>, placeNames: List<String>): List<PlanNode> {
        val list: MutableList<PlanNode> = arrayListOf()
        var index = 0
        // Pairs citys[i] with placeNames[i]. citys must be at least as long as placeNames or
        // indexing throws, extra cities are ignored, and an empty placeNames gives an empty list.
        while (index <= placeNames.size - 1) {
            list.add(makePlanNode(citys[index], placeNames[index]))
            index++
        }
        return list
    }
    fun makePlanNodeList(city: String, placeNames: List<String>): List<PlanNode> {
        val list: MutableList<PlanNode> = arrayListOf()
        for(item in placeNames){
            list.add(makePlanNode(city, item))
        }
        return list
    }
}
