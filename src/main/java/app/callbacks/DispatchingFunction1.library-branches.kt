// The TNK ad SDK's own lambda bodies merged into DispatchingFunction1: no file of this tree builds DispatchingFunction1 with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of DispatchingFunction1.kt.
// Moved ids: 1.
package app.callbacks

import com.tnkfactory.ad.basic.TnkEmbedNewList

      1 -> TnkEmbedNewList.a(target as TnkEmbedNewList, p1 as Boolean)
