/*
 * Defines a selectable item as an id plus content text, and supplies fixed option lists built
 * fresh as mutable lists on each call.
 */
package com.yh.tt.bean

interface BaseSelectBean {

   fun getContentId():String

   fun getContent():String

}


/**
 * 价格排序类型
 */
fun makeOrderMoneryList(): MutableList<BaseSelectBean> {
   return mutableListOf(
      SimpleBaseSelectBean("价格升序", "0"),
      SimpleBaseSelectBean("价格降序", "1")
   )
}

/**
 * 配送时间类型
 */
fun makeOrderTimeList(): MutableList<BaseSelectBean> {
   return mutableListOf(
      SimpleBaseSelectBean("全部","" ),
      SimpleBaseSelectBean("即时订单","0" ),
      SimpleBaseSelectBean("预约订单","1" )
   )
}
/**
 * 距离类型
 */
fun makeDistanceList(): MutableList<BaseSelectBean> {
   // Each code is the kilometre count as a string, for example "20" for the 20km entry.
   return mutableListOf(
      SimpleBaseSelectBean("5km内", "5"),
      SimpleBaseSelectBean("10km内", "10"),
      SimpleBaseSelectBean("20km内", "20"),
      SimpleBaseSelectBean("50km内", "50"),
      SimpleBaseSelectBean("100km内", "100")
   )
}



/**
 * 排序类型
 */
fun makeSortTypeList(): MutableList<BaseSelectBean> {
   // Price codes differ from makeOrderMoneryList: there ascending is "0" and descending "1", here
   // ascending is "4" and descending "3".
   return mutableListOf(
      SimpleBaseSelectBean("默认排序", ""),
      SimpleBaseSelectBean( "最新下单","1" ),
      SimpleBaseSelectBean( "距离最近","2" ),
      SimpleBaseSelectBean( "价格降序","3" ),
      SimpleBaseSelectBean( "价格升序","4" )
   )
}
