// The TNK ad SDK's own lambda bodies merged into ViewClickListener: no file of this tree builds ViewClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ViewClickListener.kt.
// Moved ids: 1.
package app.callbacks2

import com.tnkfactory.ad.basic.TnkAdListCpsBasic

            1 -> TnkAdListCpsBasic.b(target as TnkAdListCpsBasic, v)
