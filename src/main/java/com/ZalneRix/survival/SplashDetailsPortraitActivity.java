/*
 * Shows the splash_details layout; AppTest expects the manifest to lock it to portrait and its
 * content to include the app_name text.
 */
package com.ZalneRix.survival;

import android.app.Activity;
import android.os.Bundle;

/**
 * 加载完成后的竖屏页面。
 */
public class SplashDetailsPortraitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_details);
    }
}
