package com.yh.tt.utils

import com.baidu.mapapi.model.LatLng

object BaiDuHelper {

    /**
     * Neither constant is used in this object except DISTANCE, which is the step length in degrees
     * for the move-distance helpers.
     */
    const val TIME_INTERVAL = 80
    const val DISTANCE = 0.00002

    /**
     * 计算斜率。
     *
     * @param fromPoint - start point of segment
     * @param toPoint   - end point of segment
     * @return slope of the segment
     */
    fun getSlope(fromPoint: LatLng,
                 toPoint: LatLng): Double {
        // A vertical segment has no finite slope, so Double.MAX_VALUE stands for it, and the
        // callers test for that exact value.
        return if (toPoint.longitude == fromPoint.longitude)
            Double.MAX_VALUE
        else
            (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
    }

    /**
     * 计算朝向。
     *
     * @param fromPoint - start point of segment
     * @param toPoint   - end point of segment
     * @return the angle of the ground heading, the unit is degree
     * based on the forward vector rotated counterclockwise
     * from due north to the direction of the ray
     */
    fun getAngle(fromPoint: LatLng,
                 toPoint: LatLng): Double {
        var slope = getSlope(fromPoint, toPoint)
        return if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) 0.0 else 180.0
        } else if (slope == 0.0) {
            if (toPoint.longitude > fromPoint.longitude) -90.0 else 90.0
        } else {
            var deltAngle = 0f
            // atan only covers -90..90 degrees, so 180 is added when the direction points the
            // other way. Example: slope 1 going up and right gives 45+0-90 = -45; the same slope
            // going down and left gives 45+180-90 = 135.
            if ((toPoint.latitude - fromPoint.latitude) * slope < 0) deltAngle = 180f
            // The result is measured counterclockwise from north, so due east is -90 and due west
            // is 90, matching the slope==0 branch.
            180 * (Math.atan(slope) / Math.PI) + deltAngle - 90
        }
    }

    /**
     * 计算截距（注意不存在 x1 == x2 的情况，即竖线）。
     *
     * @param slope - slope of the segment
     * @param point - point on the segment
     * @return intercept of the segment
     */
    fun getInterception(slope: Double,
                        point: LatLng): Double {
        return point.latitude - slope * point.longitude
    }

    /**
     * 计算移动距离在X轴上的距离。
     *
     *
     * X轴移动距离公式  d * cos(yitaer) = d / abs(slope) / sqrt(1.0 + 1.0 / (slope * slope))
     *
     * @param slope slope of the segment
     * @return X-distance of moving target
     */
    fun getXMoveDistance(slope: Double): Double {
        // For slope 2 the x step is 0.00002/2/sqrt(1.25), about 0.0000089; together with the y
        // step it keeps the step length at DISTANCE.
        return if (slope == Double.MAX_VALUE || slope == 0.0) DISTANCE else Math.abs(DISTANCE / slope / Math.sqrt(1.0 + 1.0 / (slope * slope)))

    }

    /**
     * 计算移动距离在Y轴上的距离。
     *
     *
     * Y轴移动距离公式  d * sin(yitaer) = d * abs(slope) / expr = d * abs(slope) / sqrt(1.0 + slope * slope);
     *
     * @param slope slope of the segment
     * @return Y-distance of moving target
     */
    fun getYMoveDistance(slope: Double): Double {
        // For slope 2 the y step is 0.00002*2/sqrt(5), about 0.0000179. Vertical and horizontal
        // segments return the full DISTANCE here.
        return if (slope == Double.MAX_VALUE || slope == 0.0) DISTANCE else Math.abs(DISTANCE * slope / Math.sqrt(1.0 + slope * slope))

    }
}
