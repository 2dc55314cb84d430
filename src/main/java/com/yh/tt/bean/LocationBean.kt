package com.yh.tt.bean

/**
 * 位置bean
 */
data class LocationBean(val lat: Double, val lon: Double)
