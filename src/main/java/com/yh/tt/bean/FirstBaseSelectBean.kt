/*
 * Singleton BaseSelectBean whose content and content id both return an empty string.
 */
package com.yh.tt.bean

object FirstBaseSelectBean : BaseSelectBean {
    override fun getContent(): String {
        return ""
    }

    override fun getContentId(): String {
        return ""
    }
}
