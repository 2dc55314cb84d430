/*
 * Serializable SingleSelectBean that exposes label as its display content and code as its id.
 */
package com.yh.tt.bean

import java.io.Serializable

class LabelBean : SingleSelectBean, Serializable {
    var label: String = ""
    var code: String = ""
    override fun getContent(): String {
        return label
    }

    override fun getContentId(): String {
        return code
    }

}
