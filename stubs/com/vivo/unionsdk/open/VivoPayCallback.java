package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK: answered once a payment ends, paid or not. */
public interface VivoPayCallback {

    void onVivoPayResult(boolean paid, VivoPayInfo payInfo);
}
