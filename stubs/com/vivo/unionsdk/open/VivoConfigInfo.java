package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK: the settings handed to initSdk. */
public class VivoConfigInfo {

    boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
