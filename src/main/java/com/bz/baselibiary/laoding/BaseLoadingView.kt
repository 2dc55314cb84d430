package com.bz.baselibiary.laoding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 自定义加载动画组件的基类：
 */
interface BaseLoadingView {
  /**
   * 创建页面内容的View
   */
  fun createContentView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View?

  /**
   * 开始动画
   */
  fun startAnimation()

  /**
   * 结束动画
   */
  fun endAnimation()
}
