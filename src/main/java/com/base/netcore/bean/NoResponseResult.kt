/*
 * Empty marker type whose companion INSTANCE gives one shared object.
 */
package com.base.netcore.bean

/**
 *     desc : 返回参数为空结果
 */
class NoResponseResult {
    companion object {
        val INSTANCE = NoResponseResult()
    }
}
