/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): custom reward ad events.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.nativead.custom;

import java.util.List;

public interface ApCustomRewardEventListener {
    void onCustomRewardLoadSuccess(List<ApCustomRewardModel> list);

    void onCustomRewardLoadFailed(ApCustomRewardError error);
}
