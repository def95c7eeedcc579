// The TNK ad SDK's own lambda bodies merged into ClickDispatcher2: no file of this tree builds ClickDispatcher2 with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ClickDispatcher2.kt.
// Moved ids: 1, 2, 3.
package app.ui.callbacks

import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.basic.AdListDetailView
import com.tnkfactory.ad.basic.ITnkHeaderImpl

            1 -> AdListViewImpl.c(target as AdListViewImpl, v)
            2 -> AdListDetailView.c(target as AdListDetailView, v)
            3 -> ITnkHeaderImpl.b(target as TnkAdListModel, v)
