package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;

/** Stand-in for the bundled ad SDK: reads an ad's texts and product. */
public class a_2 {

    public static AdProductInfo aC(AdInfo adInfo) {
        return adInfo.productInfo == null ? new AdProductInfo() : adInfo.productInfo;
    }

    public static String v(AdInfo adInfo) {
        return adInfo.appName;
    }

    public static String B(AdInfo adInfo) {
        return adInfo.actionText;
    }

    public static String t(AdInfo adInfo) {
        return adInfo.description;
    }
}
