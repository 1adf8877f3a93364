package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

/**
 * Stand-in for vivo's ad SDK, which no registry serves. It loads no ads and makes no network call:
 * init answers suceess when the config carries a media id, and failed naming what is missing
 * otherwise. It keeps the config it was started with.
 */
public class VivoAdManager {

    private static final VivoAdManager instance = new VivoAdManager();

    private VAdConfig config;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig adConfig, VInitCallback callback) {
        if (TextUtils.isEmpty(adConfig.mediaId)) {
            callback.failed(new VivoAdError(402, "mediaId is missing"));
            return;
        }
        config = adConfig;
        VCustomController controller = adConfig.customController;
        if (controller != null) {
            VOpenLog.d("VivoAdManager", "init mediaId=" + adConfig.mediaId + " debug=" + adConfig.debug
                    + " location=" + controller.isCanUseLocation() + " phoneState=" + controller.isCanUsePhoneState()
                    + " wifiState=" + controller.isCanUseWifiState() + " writeExternal=" + controller.isCanUseWriteExternal()
                    + " personalRecommend=" + controller.isCanPersonalRecommend());
        }
        callback.suceess();
    }
}
