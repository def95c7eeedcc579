/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): custom CPM reward ad events.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.nativead.custom;

import java.util.List;

public interface ApCustomRewardCPMEventListener {
    void onCustomRewardCPMLoadSuccess(List<ApCustomRewardCPMModel> list);

    void onCustomRewardCPMLoadFailed(ApCustomRewardCPMError error);

    void onCustomRewardCPMClickSuccess();

    void onCustomRewardCPMClickFailed(ApCustomRewardCPMError error);

    void onCustomRewardCPMCompleted();
}
