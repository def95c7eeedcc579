// The TNK ad SDK's own lambda bodies merged into SwitchClickListener: no file of this tree builds SwitchClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of SwitchClickListener.kt.
// Moved ids: 0.
package app.dispatch

import com.tnkfactory.ad.AdListViewImpl

      0 -> AdListViewImpl.a(dialog, which)
