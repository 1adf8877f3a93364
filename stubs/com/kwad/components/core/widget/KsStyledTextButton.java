package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the bundled ad SDK: a styled button. */
public class KsStyledTextButton extends Button {

    public KsStyledTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
