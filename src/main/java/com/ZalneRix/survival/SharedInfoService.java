/*
 * Keeps the protocol-consent flag in the private shared_info preferences file; getInstance returns
 * a new wrapper on each call, all reading the same file, and an unset flag reads false.
 */
package com.ZalneRix.survival;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户隐私协议的同意状态，保存在 SharedPreferences 中。
 */
public class SharedInfoService {

    private static final String IS_AGREE_PROTOCOL = "isAgreeProtocol";

    private final SharedPreferences sp;

    private SharedInfoService(Context context){
        sp = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
    }

    public static SharedInfoService getInstance(Context context){
        return new SharedInfoService(context);
    }

    public boolean getIsAgreeProtocol(){
        return sp.getBoolean(IS_AGREE_PROTOCOL,false);
    }

    public void setIsAgreeProtocol(boolean isAgree){
        // apply updates the in-memory value at once and writes to disk in the background.
        sp.edit().putBoolean(IS_AGREE_PROTOCOL,isAgree).apply();
    }
}
