// The TNK ad SDK's own lambda bodies merged into LikeClickListener: no file of this tree builds LikeClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of LikeClickListener.kt.
// Moved ids: 0.
package app.dispatch2

import com.tnkfactory.ad.basic.TnkAdListCpsSearchRecent

            0 -> TnkAdListCpsSearchRecent.a(target as TnkAdListCpsSearchRecent, argument as com.xwray.groupie.GroupieViewHolder, view)
