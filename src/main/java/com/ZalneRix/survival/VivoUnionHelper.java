/*
 * Static wrappers around the union SDK for startup, login, payment, role reporting and the
 * missed-order flow, most of them passing their arguments straight through to VivoUnionSDK.
 * initSdk reads the privacy consent flag that useragreeActivity stores through SpUtil, so consent
 * only reaches the SDK if that flag was written before this call. The reportOrderComplete
 * overloads all funnel into the list-and-flag version. The single-key overload wraps its key in a
 * one-element list, and the list-only overload always reports as complete. Empty input is dropped
 * by the two convenience overloads but not by the list-and-flag overload.
 */
package com.ZalneRix.survival;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class VivoUnionHelper {

    private static final String TAG = "VivoUnionHelper";

    private static final  boolean PRIVACY_EXIT = true;

    /**
     * SDK初始化
     */
    public static void initSdk(Context context,boolean test){
        //隐私政策同意状态，默认false
        boolean privacyPass = SpUtil.getInstance().getBoolean("privacyPass",false);
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // The stored consent is handed to the SDK through the config. SpUtil must already be
        // initialised here, which app.onCreate does.
        vivoConfigInfo.setPassPrivacy(privacyPass);
        // The test flag is passed through unchanged; loadingActivity passes false.
        VivoUnionSDK.initSdk(context, Constans.APPID, test, vivoConfigInfo);
    }

    /**
     * 查询未完成的订单
     * @param appKey
     */
    public static void queryMissOrderResult(String appKey){
        VivoUnionSDK.queryMissOrderResult(appKey);
    }

    /**
     * 订单补单
     * 在 onQueryMissOrder 回调中重新下单并发起支付，完成后调用 reportOrderComplete 上报
     * @param context
     * @param missOrderEventHandler
     */
    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler missOrderEventHandler){
        VivoUnionSDK.registerMissOrderEventHandler(context,missOrderEventHandler);
    }

    /**
     * 角色信息上报
     * @param roleInfo
     */
    public static void reportRoleInfo(VivoRoleInfo roleInfo){
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    /**
     * 登录
     * @param activity
     */
    public static void login(Activity activity){
        VivoUnionSDK.login(activity);
    }

    /**
     * 发起支付
     * @param activity
     * @param payInfo
     * @param callback
     */
    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback){
        VivoUnionSDK.payV2(activity,payInfo,callback);
    }

    /**
     * 发起支付
     * @param activity
     * @param payInfo
     * @param callback
     */
    public static void payNowV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback,int channelBelong){
        VivoUnionSDK.payNowV2(activity,payInfo,callback,channelBelong);
    }

    /**
     * 订单上报(订单成功和失败都要上报，避免补单接口重复查询)
     * @param appKeyList
     */
    public static void reportOrderComplete(List<String> appKeyList){
        if (appKeyList != null && !appKeyList.isEmpty()){
            // Only a non-null, non-empty list reaches the SDK from here, and it is always reported
            // with isComplete true. A null or empty list is silently ignored.
            VivoUnionHelper.reportOrderComplete(appKeyList,true);
        }
    }

    /**
     * 订单上报(订单成功和失败都要上报，避免补单接口重复查询)
     * @param appKey
     * @param isComplete
     */
    public static void reportOrderComplete(String appKey,boolean isComplete){
        // A null or empty key returns without reporting, so this overload never sends an empty
        // list.
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        // For example, reportOrderComplete("k1", false) sends the list ["k1"] with isComplete
        // false.
        List<String> appKeyList = new ArrayList<>();
        appKeyList.add(appKey);
        VivoUnionHelper.reportOrderComplete(appKeyList, isComplete);
    }

    /**
     * 订单上报(订单成功和失败都要上报，避免补单接口重复查询)
     * @param appKeyList
     * @param isComplete
     */
    public static void reportOrderComplete(List<String> appKeyList,boolean isComplete) {
        // There is no null or empty check at this level, so the caller's list goes to the SDK as
        // given.
        VivoUnionSDK.reportOrderComplete(appKeyList, isComplete);
    }
}
