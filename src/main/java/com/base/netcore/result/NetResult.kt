/*
 * Sealed outcome type: Success carries non-null data, and Error carries a ResultException typed as
 * Nothing.
 */
package com.base.netcore.result

import com.base.netcore.exception.ResultException

sealed class NetResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : NetResult<T>()
    data class Error(val exception: ResultException) : NetResult<Nothing>()
}
