package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK: what the app lets the SDK read from the device. */
public interface VCustomController {

    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUsePhoneState();

    String getImei();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    boolean isCanPersonalRecommend();
}
