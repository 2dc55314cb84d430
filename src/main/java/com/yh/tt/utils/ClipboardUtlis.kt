/*
 * Copies plain text to the system clipboard through the application context, and does nothing if
 * the clipboard service is unavailable.
 */
package com.yh.tt.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.yh.tt.App

/**
 * 描述 : 剪切板
 */
object ClipboardUtlis {
    /**
     * 复制文本到剪切板
     */
    fun copyPlainText(content: String) {
        val mClipboardManager = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (mClipboardManager != null) {
            // The clip carries only the text, with no label.
            val mClipData = ClipData.newPlainText(null, content)
            mClipboardManager.setPrimaryClip(mClipData)
        }
    }
}
