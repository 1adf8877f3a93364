package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK: an order handed to payV2 and payNowV2. */
public class VivoPayInfo {
}
