/*
 * Adapts a fixed text and id pair to BaseSelectBean's two getters.
 */
package com.yh.tt.bean

class SimpleBaseSelectBean(val str: String, val id: String) : BaseSelectBean {
    override fun getContent(): String {
        return str
    }

    override fun getContentId(): String {
        return id
    }
}
