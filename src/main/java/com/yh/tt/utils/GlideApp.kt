package com.yh.tt.utils

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide 入口，与注解处理器生成的 GlideApp 用法相同（本项目没有自定义 GlideModule）
 */
object GlideApp {
    /**
     * Glide.with(view) ties the requests to the view's lifecycle.
     */
    fun with(view: View): RequestManager = Glide.with(view)
}
