/*
 * Collects the backend request paths as compile-time string constants, grouped in nested objects
 * by service area. Each object builds its paths by joining a private BASE to a suffix, so every
 * constant is fixed text with no leading slash. Callers reference them by qualified name, such as
 * ApiRoute.Order.DETAIL. Names repeat across objects (CANCEL, DETAIL, SAVE), and only the
 * enclosing object tells them apart.
 */
package com.base.netcore.route

import org.koin.core.component.KoinComponent

object ApiRoute : KoinComponent {

    /**
     * Every path here starts with "user/owner". QUERY_OWNER ends in a %s pattern, so it must go
     * through String.format with one argument: "x1" gives "user/owner/biz/queryOwner/x1".
     */
    object User {
        private const val BASE = "user/owner"

        //密码登录
        const val PWD_LOGIN = "$BASE/pwd/login"

        //验证码登录
        const val MSG_LOGIN = "$BASE/msg/login"

        //发送登录验证码
        const val LOGIN_SEND_CODE = "$BASE/login/sendCode"
        const val LOGIN_OUT = "$BASE/loginOut"

        //忘记密码
        // - 找回验证码
        const val SEND_CODE = "$BASE/findPwd/sendCode"

        //修改手机号
        // - 验证原手机号
        const val CHECK_ORIGIN = "$BASE/updatePhone/checkOrigin"

        // - 找回验证码验证
        const val CHECK_CODE = "$BASE/findPwd/checkCode"

        //忘记密码
        // - 设置新的密码
        const val RESET_PWD = "$BASE/findPwd/resetPwd"

        //修改手机号
        //发送验证码
        const val UPDATE_PHONE_SEND_CODE = "$BASE/updatePhone/sendCode"
        // - 设置新的手机号
        const val UPDATE_PHONE_NEW_PHONE = "$BASE/updatePhone/newPhone"
        //查询ownerToken返回信息
        const val QUERY_OWNER = "$BASE/biz/queryOwner/%s"
    }

    /**
     * Uses the shorter "user" base, so CANCEL is "user/cancel/save" and does not fall under
     * user/owner.
     */
    object User2 {
        private const val BASE = "user"
        const val CANCEL = "$BASE/cancel/save"
    }

    object Info {
        /**
         * Every Info path inherits this prefix verbatim; for example, QUERY is
         * "resource/onwer/info/query".
         */
        private const val BASE = "resource/onwer/info"

        //查询人员信息
        const val QUERY = "$BASE/query"

        // - 更新头像
        const val UPDATE_HEAD = "$BASE/update/head"

        // - 更新昵称
        const val UPDATE_NICK_NAME = "$BASE/update/nickname"
    }

    //资源
    object RESOURCE {
        /**
         * Shares the "resource" text with Common, but each object keeps its own private copy.
         */
        private const val BASE = "resource"

        // - 查询协议状态
        const val QUERY_TX_STATUS = "$BASE/tx/queryTxStatus"

    }

    //字典
    object Dict {
        /**
         * Ends with a slash, so suffixes are appended directly. For example, CANCEL_REASON is
         * "resource/dict/cancel/reason", and a suffix with a leading slash would give a double
         * slash.
         */
        private const val BASE = "resource/dict/"

        //hc_t_business 业务模式
        const val BUSINESS = "${BASE}business"

        //hc_t_route 使用频率
        const val USAGE_FREQUENCY = "${BASE}usageFrequency"

        //企业规模
        const val ENTERPRISE_SIZE = "${BASE}enterpriseSize"

        //查询企业可以添加路线的区域
        const val QUERY_EN_RANGE_CODE = "${BASE}queryEnRangeCode"

        //取消订单原因
        const val CANCEL_REASON = "${BASE}cancel/reason"
    }

    //消息
    object Message {
        /**
         * Also ends with a slash, so CLEAR becomes "resource/commonMessage/clean".
         */
        private const val BASE = "resource/commonMessage/"

        //查询消息列表
        const val LIST = "${BASE}list"

        //清空未读消息
        const val CLEAR = "${BASE}clean"

        //系统未读消息条数
        const val UNREAD_MESSAGE_COUNT = "${BASE}unreadMessageCount"

        //查询系统消息
        const val LIST_SYS_MESSAGE_DERAIL = "${BASE}listSysMessageDetail"

        //查询业务消息
        const val LIST_ORDER_MESSAGE_DERAIL = "${BASE}listOrderMessageDetail"
    }

    object Route {
        /**
         * Has no trailing slash, so SAVE supplies its own: "resource/route/owner/save".
         */
        private const val BASE = "resource/route/owner"

        const val SAVE = "$BASE/save"
    }

    object Common {
        /**
         * The braces in ${BASE} only delimit the name, so FILE_UPLOAD is "resource/file/upload".
         */
        private const val BASE = "resource"

        // - 文件上传
        const val FILE_UPLOAD = "${BASE}/file/upload"

        // - 最新版本查询
        const val VERSION_QUERY = "${BASE}/version/query"
    }

    object Pay {
        /**
         * PLUS repeats ORDER_PAY's suffix text rather than referencing it, giving
         * "oms/pay/order/plus".
         */
        private const val BASE = "oms/pay"

        // 普通运单
        const val ORDER_PAY = "${BASE}/order"

        // 加价补偿运单
        const val PLUS = "${BASE}/order/plus"
    }

    object Order {
        private const val BASE = "oms/order/owner"

        // 取消运单
        const val CANCEL = "${BASE}/cancel"

        // 详情
        const val DETAIL = "${BASE}/detail"

        // - 普通零担加价
        const val EXTRA_PRICE = "${BASE}/extra/price"

        // 加价补偿
        const val PLUS_ORDER_PRICE = "${BASE}/plusOrderPrice"
    }

    object TMS {
        /**
         * The suffix carries a deeper path, giving "tms/transport/trackLess/driver/track".
         */
        private const val BASE = "tms"

        // 零担运输运单司机轨迹信息
        const val DRICVER_TRACK = "$BASE/transport/trackLess/driver/track"

    }


    //联系人
    object CONTACT {
        /**
         * Trailing slash again, so SAVE is "resource/contact/owner/save".
         */
        private const val BASE = "resource/contact/owner/"

        // - 保存联系人
        const val SAVE = "${BASE}save"
    }

    // - 司机定位
    object Location {
        private const val BASE = "resource/driver/info"

        // - 司机实时位置
        const val LOCATION = "${BASE}/location"
    }

    // - 企业认证
    object Enterprise {
        /**
         * DETAIL and SAVE here differ from Order.DETAIL and the other SAVE constants only by this
         * prefix.
         */
        private const val BASE = "resource/owner/enterprise"

        // - 企业认证详情
        const val DETAIL = "${BASE}/detail"

        // - 企业认证状态
        const val STATUS = "${BASE}/status"

        // - 保存企业信息
        const val SAVE = "${BASE}/save"
    }
}
