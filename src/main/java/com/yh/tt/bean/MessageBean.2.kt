package com.yh.tt.bean

import android.content.Context
import com.yh.lib_ui.ext.resString
import com.yh.tt.R

/**
 * Builds at most one entry per type 0, 1 and 2; other types are dropped, and an empty input gives
 * an empty list.
 */
fun makeMessageListBean(context: Context, list: List<MessageListBean>): ArrayList<MessageBean> {

    val result = ArrayList<MessageBean>()
    var sys: MessageBean? = null  //系统消息
    var order: MessageBean? = null  //订单消息
    var kf: MessageBean? = null //客服item消息

    // When a type repeats, the later item overwrites the earlier one, so the last occurrence wins.
    list.forEach {
        when (it.type) {
            0 -> kf = MessageBean(
                typeStr = resString(context, R.string.kf_message),
                imageId = R.drawable.message_kefuxiaoxi,
                type = it.type,
                title = it.title,
                count = it.count,
                createTime = it.createTime
            )
            1 -> sys = MessageBean(
                typeStr = resString(context, R.string.sys_message),
                imageId = R.drawable.message_system,
                type = it.type,
                title = it.title,
                count = it.count,
                createTime = it.createTime
            )
            2 -> order = MessageBean(
                typeStr = resString(context, R.string.bus_info),
                imageId = R.drawable.message_dingdanxinxi,
                type = it.type,
                title = it.title,
                count = it.count,
                createTime = it.createTime
            )
        }
    }
    // Output order is fixed as system, order, then customer service, regardless of input order.
    sys?.let { result.add(it) }
    order?.let { result.add(it) }
    kf?.let { result.add(it) }
    return result
}
