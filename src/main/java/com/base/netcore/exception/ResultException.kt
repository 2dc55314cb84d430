package com.base.netcore.exception

/**
 *    desc : 异常
 */
class ResultException(var errCode: String?, var msg: String?) : Exception(msg)
