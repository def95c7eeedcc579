/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): an ad load or click error: its code and message.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.nativead.custom;

public class ApCustomRewardCPMError {
    private final int errorCode;
    private final String errorMessage;

    public ApCustomRewardCPMError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
