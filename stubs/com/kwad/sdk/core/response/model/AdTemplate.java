package com.kwad.sdk.core.response.model;

/** Stand-in for the bundled ad SDK: one ad as the server sends it. */
public class AdTemplate {

    public AdInfo adInfo = new AdInfo();
}
