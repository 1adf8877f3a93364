package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

/** Stand-in for the bundled ad SDK: screen helpers. */
public class ac {

    public static boolean e(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
