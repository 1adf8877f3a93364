package com.kwad.sdk.core.imageloader;

import android.widget.ImageView;

import com.kwad.sdk.core.response.model.AdTemplate;

/** Stand-in for the bundled ad SDK's image loader: it downloads nothing, so a view keeps its own picture. */
public final class KSImageLoader {

    public static void loadAppIcon(ImageView view, String url, AdTemplate template, int radius) {
    }
}
