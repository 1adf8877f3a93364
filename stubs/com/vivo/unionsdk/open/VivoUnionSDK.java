package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for vivo's union SDK (sign-in and billing), which no registry serves. It makes no
 * network call: each call writes one log line under the tag VivoUnionSDK, payments answer unpaid,
 * and a missed-order query answers the registered handler with no orders, since nothing was paid.
 */
public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    private static MissOrderEventHandler missOrderEventHandler;

    public static void initSdk(Context context, String appId, boolean test, VivoConfigInfo configInfo) {
        Log.i(TAG, "initSdk appId=" + appId + " test=" + test + " passPrivacy=" + configInfo.passPrivacy);
    }

    public static void onPrivacyAgreed(Context context) {
        Log.i(TAG, "onPrivacyAgreed");
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        Log.i(TAG, "registerMissOrderEventHandler");
        missOrderEventHandler = handler;
    }

    public static void queryMissOrderResult(String appKey) {
        Log.i(TAG, "queryMissOrderResult appKey=" + appKey);
        if (missOrderEventHandler != null) {
            missOrderEventHandler.onQueryMissOrder(new ArrayList<String>());
        }
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo");
    }

    public static void login(Activity activity) {
        Log.i(TAG, "login");
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        Log.i(TAG, "payV2");
        callback.onVivoPayResult(false, payInfo);
    }

    public static void payNowV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int channelBelong) {
        Log.i(TAG, "payNowV2 channelBelong=" + channelBelong);
        callback.onVivoPayResult(false, payInfo);
    }

    public static void reportOrderComplete(List<String> orderKeys, boolean isComplete) {
        Log.i(TAG, "reportOrderComplete orderKeys=" + orderKeys + " isComplete=" + isComplete);
    }
}
