/*
 * Formats a second count as day/hour/minute/second text starting at the largest nonzero unit. For
 * example, 90061 gives "1天1小时1分钟1秒", 3600 gives "1小时0分钟0秒", and -5 falls through to "-5秒".
 */
package com.yh.tt.utils

object TimeUtils {

    fun convertTime(totalSeconds:Long):String {
        val days = totalSeconds / (60 * 60 * 24)
        val hours = (totalSeconds % (60 * 60 * 24)) / (60 * 60)
        val minutes = (totalSeconds % (60 * 60)) / 60
        val seconds = totalSeconds % 60
        return if (days > 0) {
            days.toString() + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒"
        }else if(hours>0){
            hours.toString() + "小时" + minutes + "分钟" + seconds + "秒"
        }else if (minutes>0){
            minutes.toString() + "分钟" + seconds + "秒"
        }else{
            seconds.toString() + "秒"
        }
    }
}
