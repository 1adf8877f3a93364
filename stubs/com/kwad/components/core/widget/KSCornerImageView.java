package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the bundled ad SDK: an icon with round corners. */
public class KSCornerImageView extends ImageView {

    public KSCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
