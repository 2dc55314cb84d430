package com.yh.tt.push

import cn.jpush.android.service.JCommonService

/**
 * 极光推送服务，继承 `JCommonService`
 */
class PushService : JCommonService()
