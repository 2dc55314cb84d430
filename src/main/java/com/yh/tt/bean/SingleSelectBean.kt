package com.yh.tt.bean

/**
 * 用于选择性填写的BEAN
 */
interface SingleSelectBean : BaseSelectBean
