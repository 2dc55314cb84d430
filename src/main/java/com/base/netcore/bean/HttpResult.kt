/*
 * Holds a response's string code, raw JSON data and message, all mutable.
 */
package com.base.netcore.bean

import com.google.gson.JsonElement

/**
 *    desc : 请求结果
 */
open class HttpResult {
    var code: String = ""
    var data: JsonElement? = null
    var msg: String? = null

    override fun toString(): String {
        return "code: $code\nmessage: $msg\nresult: $data"
    }

    /**
     * True only for the exact string "200", so the default empty code counts as invalid.
     */
    fun isCodeValid(): Boolean {
        return "200" == code
    }

}
