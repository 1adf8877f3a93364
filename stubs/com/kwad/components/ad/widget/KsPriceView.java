/*
 * Builds one spannable text: the price in the config's size, then, when asked and present, a space
 * and the struck-through original price in its own size and colour.
 */
package com.kwad.components.ad.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the bundled ad SDK: shows a price, and the original price struck through in the
 * config's size and colour.
 */
public class KsPriceView extends TextView {

    private final a config = new a();

    public KsPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a getConfig() {
        return config;
    }

    public void a(String price, String originPrice, boolean showOrigin) {
        SpannableStringBuilder text = new SpannableStringBuilder().append(TextUtils.isEmpty(price) ? "" : price, new AbsoluteSizeSpan(config.priceSize), 0);
        if (showOrigin && !TextUtils.isEmpty(originPrice)) {
            text.append(' ').append(originPrice, new StrikethroughSpan(), 0);
            int start = text.length() - originPrice.length();
            text.setSpan(new AbsoluteSizeSpan(config.originSize), start, text.length(), 0);
            text.setSpan(new ForegroundColorSpan(config.originColor), start, text.length(), 0);
        }
        setText(text);
    }

    /** Sizes in px and the original price's colour. */
    public static final class a {
        private int priceSize;
        private int originSize;
        private int originColor;

        public a a(int size) {
            priceSize = size;
            return this;
        }

        public a c(int size) {
            originSize = size;
            return this;
        }

        public a b(int color) {
            originColor = color;
            return this;
        }
    }
}
