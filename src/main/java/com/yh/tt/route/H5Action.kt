/*
 * Holds the action strings tied to web (H5) pages, one per native feature such as payment, login
 * state, location, chat or page navigation. Each one is only a string, so a match must be exact
 * and case-sensitive, and any other spelling matches none of them.
 */
package com.yh.tt.route

/**
 * USER_MESSAGE_SEND has the same text as JSAction.USER_MESSAGE_SEND, so a check against that
 * string matches both constants.
 */
object H5Action {
    /**
     * 退出登录
     */
    const val LOGIN_OUT = "loginOut"

    /**
     * 推送消息列表页面
     */
    const val PUSH_MESSAGE_LIST = "pushToMessageList"

    /**
     * 用户登录成功的事件
     */
    const val USER_LOGIN = "userLogin"

    /**
     * 用户主动拨打的电话
     */
    const val CALL_PHONE = "callPhone"

    /**
     * 微信支付
     */
    const val WX_PAY = "wxPay"

    /**
     * 客户服务
     */
    const val CUSTOMER_SERVE = "customerServe"

    /**
     * action 阿里支付
     */
    const val ALI_PAY = "aliPay"

    /**
     * 推送到订单详情页面
     */
    const val PUSH_TO_ORDER_DES = "pushToOrderDes"

    /**
     * 协议详情文件
     */
    const val AGREEMENT_CONTENT_BACK = "agreementContentBack"

    /**
     * 协议列表返回
     */
    const val AGREEMENT_LIST_BACK = "agreementListBack"

    /**
     * 个人设置页面
     */
    const val PERSONAL_SETTING = "personalSetting"

    /**
     * 获取当前的位置信息
     */
    const val GET_LOCATION = "getLocation"

    /**
     * 跳转到个人信息页面
     */
    const val PERSONAL_DETAIL = "personalDetail"

    /**
     * 聊天跳转
     */
    const val PERSON_CHAT = "personChat"

    /**
     * 和支付宝账户
     */
    const val ACCOUNT_SAFE = "accountSafe"

    /**
     * 用户的消息发送
     */
    const val USER_MESSAGE_SEND = "userMessageSend"

    /**
     * 完成页面
     */
    const val FINISH_PAGE = "finishPage"

    /**
     * 推送到订单详情页面并且显示返回到订单页面
     */
    const val PUSH_TO_ORDER_DES_AND_BACK = "pushToOrderDesAndBack"

    /**
     * 企业认证
     */
    const val COMPANY_GUYS_AUTH = "companyGuysAuth"
}
