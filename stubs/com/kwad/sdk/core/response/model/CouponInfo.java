package com.kwad.sdk.core.response.model;

import android.text.TextUtils;

/** Stand-in for the bundled ad SDK: a coupon on the product, e.g. value "10", unit "元", title "满100可用". */
public class CouponInfo {

    public String displayValue;
    public String displayUnit;
    public String displayTitle;

    public static String jinniuFormatCoupon(CouponInfo info) {
        if (TextUtils.isEmpty(info.displayValue)) {
            return null;
        }
        return TextUtils.isEmpty(info.displayUnit) ? info.displayValue : info.displayValue + info.displayUnit;
    }

    public String getFormattedJinniuPrefix() {
        return displayTitle;
    }
}
