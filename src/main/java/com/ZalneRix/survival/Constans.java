/*
 * Constant ids and permission flags for the vivo SDKs; AppTest expects APPID in the union SDK's
 * init log, MediaID in the ad config, and each flag from its matching controller query.
 */
package com.ZalneRix.survival;

/**
 * vivo 开放平台的参数。APPID 和 MediaID 是占位，发布前换成后台申请的值。
 */
public class Constans {

    public static final String APPID = "VIVO_APP_ID";

    public static final String MediaID = "VIVO_MEDIA_ID";

    public static final boolean IS_CAN_USE_LOCATION = false;

    public static final boolean IS_CAN_USE_PHONE_STATE = false;

    public static final boolean IS_CAN_USE_WIFI_STATE = true;

    public static final boolean IS_CAN_USE_WRITE_EXTERNAL = false;

    public static final boolean IS_CAN_PERSONAL_RECOMMEND = true;
}
