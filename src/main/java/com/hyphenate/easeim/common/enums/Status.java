/*
 * Request states carried by Resource, whose factories produce only SUCCESS and ERROR.
 */
package com.hyphenate.easeim.common.enums;

/**
 * 请求状态
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
