package com.yh.tt.bean

/**
 * 额外费用
 */

data class ExtraPriceBean(
    val price: String?,
    val rate: String?,
    val taxPrice: String?
)
