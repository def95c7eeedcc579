/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): what a campaign dialog tells its opener when it closes; both hooks do nothing by default.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

public class DialogCloseCallback {
    public void onClose() {
    }

    public void onDialogClosed() {
    }
}
