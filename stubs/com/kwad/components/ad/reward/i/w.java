package com.kwad.components.ad.reward.i;

import com.kwad.sdk.core.response.model.AdTemplate;

/** Stand-in for the bundled ad SDK: the ad data a reward card is bound to. */
public class w {

    private final AdTemplate template;

    public w(AdTemplate template) {
        this.template = template;
    }

    public AdTemplate a() {
        return template;
    }
}
