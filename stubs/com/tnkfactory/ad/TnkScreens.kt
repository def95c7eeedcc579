/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad; not served by a registry): the ad list view,
 * the session, and the SDK's result and task callback types. The TNK ad service is not rebuilt: the
 * list view starts empty, and only the types and the members the tree calls stand here. The list's
 * static banner member is the SDK's own listener body, which a dispatcher of the tree calls by name:
 * with no banner shown it does nothing.
 */
package com.tnkfactory.ad

import android.content.Context
import android.widget.FrameLayout
import com.tnkfactory.ad.rwd.BannerItem
import functions.UnaryFunction

/** The SDK's offerwall list view; it shows no ads here. */
class AdListViewImpl(context: Context) : FrameLayout(context) {
    companion object {
        /** A banner was tapped; no banner is shown here. */
        @JvmStatic
        fun b(view: AdListViewImpl, banner: BannerItem) {
        }
    }
}

/** The SDK's ad session. */
class TnkSession {
    companion object {
        /** Hands the context to the session's callback, as the SDK's start-up does. */
        @JvmStatic
        fun a(callback: UnaryFunction<*, *>?, context: Context?) {
            @Suppress("UNCHECKED_CAST")
            (callback as UnaryFunction<Context?, Any?>?)?.invoke(context)
        }
    }
}

/** Told the result of an offerwall call. */
interface TnkResultListener

/** Told the result of an SDK service call. */
interface ServiceCallback

/** Runs the SDK's background calls. */
class TaskRunner {
    /** Told what a background call returned. */
    interface Callback
}
