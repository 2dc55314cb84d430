/*
 * Holds, in one stateless singleton, the string names under which prices, addresses, vehicle,
 * login, user and order fields are put or looked up. Most are compile-time constants that are
 * inlined into callers, and a few are plain properties. Values are case-sensitive and often differ
 * in spelling from the constant name.
 */
package com.base.netcore.net.api

object ApiKeys {



    const val PARENT_PAGER_ID = "parentPagerId"
    const val CHILD_PAGER = "childPager"

    const val PRICE = "price"
    const val EXTRA_PRICE = "extraPrice"
    const val TAX_PRICE = "taxPrice"
    /**
     * The name and value differ in spelling: FEIGHT_SORT_TYPE holds "freightSortType", and any
     * string match uses the value only.
     */
    const val FEIGHT_SORT_TYPE = "freightSortType"

    const val P_BEAN = "p_bean"
    const val BEAN = "bean"
    const val MEMO = "memo"
    const val ACTION = "action"

    const val ROUTES = "routes"

    //poi
    const val DEST_ID = "destId"

    //车辆信息
    const val CAR_NUMBER = "carNumber"
    const val CAR_MODEL_ID = "carModelId"
    const val CAR_SUBTYPE_CODE = "carSubTypeCode"
    const val CAR_PICTURE_ID = "carPictureId"

    const val TRACK = "track"
    const val STAGE = "stage"

    const val TOTAL_MONEY = "totalMoney"

    const val TAX_POINT = "taxPoint"
    const val ADDRESS = "address"
    const val ADDRESS_DETAIL = "addressDetail" // 详细地址
    const val DETAIL = "detail"
    /**
     * COUNTRY holds "county", so callers get that value exactly as written.
     */
    const val COUNTRY = "county"
    const val ROAD_NAME = "roadName"

    //登录模块
    const val LOGIN = "login"
    const val TOKEN = "token"
    const val USER_NAME = "userName"
    const val MOBILE_NO = "mobileNo"
    const val PHONE = "phone"
    const val BAND_TYPE = "bandType"
    const val EN_CAR_NUM_CODE = "enCarNumCode" //绑定信息个人或企业用户唯一标识码
    const val BUSILICENSE_ID = "busiLicenseId" //企业认证执照ID
    const val DL_PICTURE_IDS = "dlPictureIds" //个人认证执照ID
    /**
     * The CAR_RIAGE_ names map to camel-case values, for example CAR_RIAGE_LONG is "carriageLong"
     * and CAR_RIAGE_SIZE is "carriageSize".
     */
    const val CAR_RIAGE_LONG = "carriageLong" //车长
    const val CAR_RIAGE_HEIGHT = "carriageHeight" //车高
    const val CAR_RIAGE_WIDE = "carriageWide" //车宽
    const val CAR_RIAGE_SIZE = "carriageSize" //车厢尺寸
    const val QUERY_TERM = "queryTerm" //搜索关键字

    const val CAR_BRAND_ID = "carBrandId" //车辆品牌ID
    const val CAR_SERIES_ID = "carSeriesId" //车辆系列ID
    const val CAR_MODEL = "carModel" //车型
    const val AUTHHENTICATION_STATUS_STR = "authenticationStatusStr"

    const val CAR_SERIES = "carSeries"
    const val CAR_TYPE_CODE = "carTypeCode"

    //user
    const val CLERKID = "clerkId"
    const val COMPANY_ID = "companyId"
    const val COMPANY_NAME = "companyName"
    /**
     * CLIENTID and CLIENT_ID are distinct keys, "clientId" versus "client_id", so a value put
     * under one is not found under the other.
     */
    const val CLIENTID = "clientId"
    const val CLIENT_ID = "client_id"
    const val NAME = "name"
    const val BANK_CARD_NO = "bankCardNo"
    const val ID_CARD = "idCard"
    const val IC_BACK_PICTURE_ID = "icBackPictureId"
    const val IC_FORND_PICTURE_ID = "icFrondPictureId"
    const val USER_ID = "userId"
    const val CAR_LIST = "carList"
    const val DL_CARD = "dlCard"
    const val AMOUNT = "amount"
    const val CONTACT = "contact"
    const val CONTACT_PHONE = "contactPhone"
    const val EN_CODE = "enCode"
    const val ET_CODE = "etCode"
    const val EN_NAME = "enName"
    const val EN_DEPT = "enDept"
    const val EN_JOB = "enJob"
    const val EN_RANGE_CODE = "enRangeCode"
    const val EN_SCALE_CODE = "enScaleCode"
    const val GUARANTOR_ID = "guarantorId"

    const val USER_TYPE = "userType"
    //user



    const val OWNER_ID = "ownerId"

    const val LABEL_CODE = "labelCode"

    /**
     * MOBILE, MOBILE_NO and PHONE are three separate strings ("mobile", "mobileNo", "phone"), and
     * each names its own entry.
     */
    const val MOBILE = "mobile"

    //订单
    const val FILE = "multipartFile"
    /**
     * FILE_PATH and FILE_PATH1 share the "fil_path" prefix and differ only by the trailing 1.
     */
    const val FILE_PATH="fil_path"
    const val FILE_PATH1="fil_path1"
    const val PREVENT_SKIP_CODE = "preventSkipCode"
    const val ORDER_STATUS = "orderStatus"
    const val ORDER_NUM = "orderNum"
    /**
     * The value is all lower case, "ordertype", unlike the camel case used by ORDER_NUM and
     * ORDER_STATUS.
     */
    const val ORDER_TYPE = "ordertype"
    const val CODE = "code"
    const val ORDER_SN = "orderSn"
    const val TYPE = "type"
    const val BRAND_ID = "brandId"
    const val TRANSPORT_TYPE = "transportType"

    const val PAY_PRICE = "payPrice"
    const val PAY_TYPE = "payType"
    const val CAR_TYPE = "carType"
    const val USER_CODE = "userCode"
    const val OWNER_USER_ID = "ownerUserId"

    const val SUP_ID = "supId"
    const val DRIVER_ID = "driverId"
    const val DRIVER_NAME = "driverName"
    //订单

    const val REG_SOURCE = "regSource"
    const val PAGE_NUM = "pageNum"
    const val PAGE_SIZE = "pageSize"
    const val ID = "id"
    const val CHAT_ID = "chatId"
    const val SCORE = "score"
    const val IMAGE_URL = "imageUrl"


    const val LAT = "lat"
    const val LON = "lon"
    const val DIVERLAT = "driverLat"
    const val DIVERLON = "driverLon"
    const val SUB_APP_ID = "subAppID"
    const val CITY = "city"
    /**
     * PWD ("pwd"), PASSWORD ("password") and REPEAT_PWD ("repeatPwd") are three separate keys.
     */
    const val PWD = "pwd" //密码
    const val NICK_NAME = "nickname"
    const val SKIP_CODE = "skipCode"
    const val HEAD_ID = "headId"

    const val SCHEME_CODE = "schemeCode"


    const val REPEAT_PWD = "repeatPwd"

    const val PASSWORD = "password"
    const val PLATFORMID = "platformId"

    const val TIME = "time"

    /**
     * Declared as val, not const val, so it is read through a getter at run time and cannot be
     * used as an annotation argument, unlike the const entries.
     */
    val AUTH_CODE = "authCode"
    const val ORDER_ACTION = "order_action"

    const val IS_PROCESS_ACTION = "isProcessAction"

    /**
     * Like AUTH_CODE, PAY_FROM and PAY_RESULT are plain vals, not compile-time constants.
     */
    val PAY_FROM = "payFrom"
    val PAY_RESULT = "payResult"

    /**
     * The name ends in LOC, but the value is "startAddressLon".
     */
    const val START_ADDRESS_LOC="startAddressLon"


    //账户
    const val PAY_WAY="payWay"
    //账户

    const val CITY_CODE = "cityCode"
    const val CITY_NAME = "cityName"

    const val BACK_TO_HOME = "back_to_home"


    const val COMMENT_TYPE = "commentType"
    const val NEW_CAR_PRICE = "newCarPrice"



}
