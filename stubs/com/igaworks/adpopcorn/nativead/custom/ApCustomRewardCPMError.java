/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): an ad load or click error: its code and message.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.nativead.custom;

public class ApCustomRewardCPMError extends ApCustomRewardError {
    public ApCustomRewardCPMError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
