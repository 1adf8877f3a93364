/*
 * Process-wide singleton around the private sp_util preferences file; init must run before any get
 * or put, because sp stays null until then and both would throw a NullPointerException.
 */
package com.ZalneRix.survival;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，值保存在 SharedPreferences 中，重启后仍在。app.onCreate 中 init。
 */
public class SpUtil {

    private static final SpUtil instance = new SpUtil();

    private SharedPreferences sp;

    public static SpUtil getInstance(){
        return instance;
    }

    public void init(Context context){
        sp = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key,boolean defValue){
        return sp.getBoolean(key,defValue);
    }

    public void putBoolean(String key,boolean value){
        sp.edit().putBoolean(key,value).apply();
    }
}
