/*
 * Gate screen that shows the privacy agreement on first run and goes straight to loadingActivity
 * once consent has been recorded. Agreeing writes consent in two places, SharedInfoService for
 * this screen's own check and SpUtil's privacyPass key that VivoUnionHelper.initSdk reads, then
 * starts loadingActivity and finishes. Disagreeing ends the process. The privacy link opens
 * PrivacyActivity on top without finishing, so going back returns to the agreement.
 */
package com.ZalneRix.survival;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class useragreeActivity extends Activity {
    private LinearLayout root;
    private TextView agree;
    private TextView disagree;
    private TextView privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.black);

        // 隐私政策协议
        initProtocol();
    }

    /**
     * 隐私政策协议
     */
    private void initProtocol() {
        // Consent here is read from SharedInfoService, not SpUtil; the two stores are kept in step
        // only by the agree handler.
        if (!SharedInfoService.getInstance(this).getIsAgreeProtocol()) {
            showProtocol();
        } else {
            enterSplash();
        }
    }

    /**
     * 同意用户隐私协议对话框
     */
    private void showProtocol() {

        root = findViewById(R.id.root);
        // The agreement layout is inflated into the root container of the black layout, so the
        // agree, disagree and yinsi views can only be found after this call.
        LayoutInflater.from(this).inflate(R.layout.useragree,root);

        agree = findViewById(R.id.agree);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新同意用户隐私协议的状态
                SharedInfoService.getInstance(useragreeActivity.this)
                        .setIsAgreeProtocol(true);
                //隐私政策同意状态，切记 必须！！！
                SpUtil.getInstance().putBoolean("privacyPass",true);

                // Both flags are written before loadingActivity starts, so its initSdk call sees
                // privacyPass as true.
                Intent home = new Intent(useragreeActivity.this, loadingActivity.class);
                startActivity(home);
                finish();
            }
        });

        disagree = findViewById(R.id.disagree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ending the process here means loadingActivity is never reached, so neither SDK
                // is started.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });

        privacy = findViewById(R.id.yinsi);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity stays open beneath PrivacyActivity.
                Intent home = new Intent(useragreeActivity.this, PrivacyActivity.class);
                startActivity(home);
            }
        });
    }

    private void enterSplash() {
        Intent intent = new Intent(this, loadingActivity.class);
        startActivity(intent);
        // finish() keeps the agreement screen out of the back stack once consent exists.
        finish();
    }

    /**
     * 获取DecorView
     */
    private ViewGroup getDecorView() {
        return (ViewGroup) getWindow().getDecorView();
    }
}
