/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the SDK version the offerwall logs.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.cores.common;

public final class APUpdateLog {
    public static final String SDK_VERSION = "stand-in";

    private APUpdateLog() {
    }
}
