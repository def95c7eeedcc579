// The TNK ad SDK's own lambda bodies merged into ChipClickListener: no file of this tree builds ChipClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ChipClickListener.kt.
// Moved ids: 0, 1, 2.
package app.dispatch

import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.basic.PlacementViewPagerLayout
import com.tnkfactory.ad.basic.TnkCpsSearchDialog

            0 -> AdListViewImpl.d(target as AdListViewImpl, v)
            1 -> PlacementViewPagerLayout.a(target as PlacementViewPagerLayout, v)
            2 -> TnkCpsSearchDialog.b(target as TnkCpsSearchDialog, v)
