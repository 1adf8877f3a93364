/*
 * Shows a loading layout while starting both the union SDK and the ad SDK. After a fixed
 * three-second delay it opens SplashDetailsPortraitActivity and finishes itself. The union SDK
 * init reads the stored consent flag, and onPrivacyAgreed is called right after it on every
 * launch. The ad SDK config takes its permission answers from Constans flags and supplies no
 * location or IMEI of its own. The delay runs independently of the ad init callback, so the next
 * screen opens whether or not init has reported success or failure by then.
 */
package com.ZalneRix.survival;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class loadingActivity extends Activity {
    private static String TAG = "zzzzzzzzzzzzzzzzz";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeloading);

        // The union SDK is initialised with test false, using the privacyPass flag that
        // useragreeActivity saved before starting this screen.
        VivoUnionHelper.initSdk(this,false);
        VivoUnionSDK.onPrivacyAgreed(this);
        VOpenLog.setEnableLog(false);

        // start is only logged, giving a timestamp to compare with the init result logs below.
        long start = System.currentTimeMillis();
        Log.d(TAG, "start:"+start);
        final VAdConfig vAdConfig = new VAdConfig.Builder()
                .setMediaId(Constans.MediaID)//填写媒体 ID
                .setDebug(false) // 关闭调试日志
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return Constans.IS_CAN_USE_LOCATION;
                    }

                    @Override
                    public VLocation getLocation() {
                        // The app supplies no location itself; the Constans flag above answers
                        // whether location may be used.
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return Constans.IS_CAN_USE_PHONE_STATE;
                    }

                    @Override
                    public String getImei() {
                        // Likewise, no IMEI value is handed to the ad SDK.
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return Constans.IS_CAN_USE_WIFI_STATE;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return Constans.IS_CAN_USE_WRITE_EXTERNAL;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return Constans.IS_CAN_PERSONAL_RECOMMEND;
                    }

                })
                .build();

        // Passing the Application context keeps the SDK's context valid after this activity
        // finishes three seconds later.
        VivoAdManager.getInstance().init(app.getInstance(), vAdConfig, new VInitCallback() {
            @Override
            public void suceess(){
                Log.d(TAG, "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError){
                // Failure is only logged, and the delayed navigation below still runs.
                Log.e(TAG, "failed: "+vivoAdError.toString());
            }
        });

        // This Handler is created on the main thread, so run executes there after 3000 ms.
        // finish() keeps the loading screen out of the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent home = new Intent(loadingActivity.this, SplashDetailsPortraitActivity.class);
                startActivity(home);
                finish();
            }
        }, 3000);
    }

    /**
     * 获取DecorView
     */
    private ViewGroup getDecorView() {
        return (ViewGroup) getWindow().getDecorView();
    }
}
