package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the bundled ad SDK: the ad logo. */
public class KsLogoView extends TextView {

    public KsLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
