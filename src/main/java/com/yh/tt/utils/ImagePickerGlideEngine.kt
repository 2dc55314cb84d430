/*
 * Image loader for the picture selector: loadImage hands the url and view to GlideEngine and
 * ignores the context, and instances come only from createGlideEngine.
 */
package com.yh.tt.utils

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine

/**
 * 图片选择器的图片加载，交给 GlideEngine
 */
class ImagePickerGlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        GlideEngine.loadImage(imageView, url)
    }

    companion object {
        fun createGlideEngine(): ImagePickerGlideEngine = ImagePickerGlideEngine()
    }
}
