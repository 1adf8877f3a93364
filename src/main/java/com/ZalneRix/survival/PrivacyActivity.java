/*
 * Shows the privacy layout only; AppTest expects its text to include the privacy_policy string and
 * the agreement screen to stay unfinished beneath it.
 */
package com.ZalneRix.survival;

import android.app.Activity;
import android.os.Bundle;

/**
 * 隐私政策页面，返回键回到协议页面。
 */
public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
    }
}
