package com.kwad.sdk.core.response.model;

/** Stand-in for the bundled ad SDK: the ad's texts and its product. */
public class AdInfo {

    public String appName;
    public String description;
    public String actionText;
    public AdProductInfo productInfo;
}
