/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd; not served by a registry): a list banner,
 * the ad video view and the install-referrer helper, as types the tree's dispatchers hold. The TNK ad
 * service is not rebuilt: only the types and the members the tree calls stand here.
 */
package com.tnkfactory.ad.rwd

import android.content.Context
import android.widget.FrameLayout

/** A banner row of the ad list. */
class BannerItem

/** An ad's video, played in a view. */
class YouTubeVideoView(context: Context) : FrameLayout(context)

/** Reads the install referrer for an ad. */
class ReferrerUtil {
    /** Told the referrer lookup's result code. */
    interface OnResultListener {
        fun onResult(result: Int)
    }
}
