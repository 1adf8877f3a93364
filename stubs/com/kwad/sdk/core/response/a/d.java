package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Stand-in for the bundled ad SDK: reads an ad template. */
public class d {

    public static AdInfo j(AdTemplate template) {
        return template.adInfo;
    }
}
