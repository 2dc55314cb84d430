/*
 * Adapts code/name pairs to SingleSelectBean: content returns name, content id returns code.
 */
package com.yh.tt.bean

class DictBean : SingleSelectBean {
    var code: String = ""
    var delOwn: String = ""
    var name: String = ""

    override fun getContent(): String = name

    override fun getContentId(): String = code
}
