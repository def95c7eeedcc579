// The TNK ad SDK's own lambda bodies merged into ScreenActionHandler: no file of this tree builds ScreenActionHandler with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ScreenActionHandler.kt.
// Moved ids: 1.
package app.dialog

import com.tnkfactory.ad.AdListViewImpl

        1 -> AdListViewImpl.c(target as AdListViewImpl, arg as Boolean)
