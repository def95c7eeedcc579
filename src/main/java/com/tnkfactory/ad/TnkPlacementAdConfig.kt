/*
 * Maps placement names to list layouts, starting with one "test" entry that pairs the normal list
 * item with the placement feed layout.
 */
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.PlacementFeedViewLayout
import com.tnkfactory.ad.basic.TnkAdListItemNormal

class TnkPlacementAdConfig {
    var placementLayout =
        hashMapOf<String, TnkAdLayoutConfig.TnkPlacementAdListLayout>(
            "test" to TnkAdLayoutConfig.TnkPlacementAdListLayout(
                "test",
                TnkAdListItemNormal::class, PlacementFeedViewLayout::class
            )
        )
}
