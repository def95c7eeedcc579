/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad; not served by a registry): the ad list view,
 * the ad wall screen, the session, and the SDK's result and task callback types that the tree's
 * dispatchers hold. The TNK ad service is not rebuilt: the list view starts empty, and only the
 * types and the members the tree calls stand here. The static members are the SDK's own listener
 * bodies, which the tree's dispatchers call by name: with no ads shown they do nothing, except where
 * a dialog is answered (it is dismissed) or a callback is handed in (it is run).
 */
package com.tnkfactory.ad

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.tnkfactory.ad.rwd.BannerItem
import functions.UnaryFunction

/** The SDK's offerwall list view; it shows no ads here. */
class AdListViewImpl(context: Context) : FrameLayout(context) {
    companion object {
        /** The list's alert button: closes the alert. */
        @JvmStatic
        fun a(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

        /** Shows the list's header model; the list has no header here. */
        @JvmStatic
        fun a(view: AdListViewImpl, model: TnkAdListModel.ListUiModel) {
        }

        /** Loading state of the list; nothing loads here. */
        @JvmStatic
        fun a(view: AdListViewImpl, loading: Boolean) {
        }

        /** Reloads the list; it stays empty. */
        @JvmStatic
        fun b(view: AdListViewImpl) {
        }

        /** A banner was tapped; no banner is shown here. */
        @JvmStatic
        fun b(view: AdListViewImpl, banner: BannerItem) {
        }

        /** Loading state of the list's header; nothing loads here. */
        @JvmStatic
        fun b(view: AdListViewImpl, loading: Boolean?) {
        }

        /** Scrolls the list to the top. */
        @JvmStatic
        fun c(view: AdListViewImpl) {
            view.scrollTo(0, 0)
        }

        /** Shows or hides the list's empty state; the list is always empty here. */
        @JvmStatic
        fun c(view: AdListViewImpl, show: Boolean) {
        }

        /** A banner was shown; no banner is shown here. */
        @JvmStatic
        fun c(view: AdListViewImpl, banner: BannerItem) {
        }

        /** A button of the list was tapped; the list shows no ads here. */
        @JvmStatic
        fun c(view: AdListViewImpl, clicked: View?) {
        }

        /** A chip of the list's header was tapped; there are no chips here. */
        @JvmStatic
        fun d(view: AdListViewImpl, clicked: View) {
        }

        /** Refreshes the list; it stays empty. */
        @JvmStatic
        fun d(view: AdListViewImpl) {
        }

        /** The list was laid out; nothing to place here. */
        @JvmStatic
        fun e(view: AdListViewImpl) {
        }
    }
}

/** The SDK's full-screen ad wall. */
class AdWallActivity : Activity()

/** The ad wall's start-up listener, under the SDK's own class name, which the tree's dispatchers call. */
object `AdWallActivity$onCreate$2$1` {
    /** The wall's list is ready; it holds no ads here. */
    @JvmStatic
    fun a(activity: AdWallActivity) {
    }

    /** The wall's close button: the wall closes. */
    @JvmStatic
    fun b(activity: AdWallActivity) {
        activity.finish()
    }

    /** The wall's header was laid out; nothing more to place here. */
    @JvmStatic
    fun c(activity: AdWallActivity) {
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

/** Hides ads the user chose to hide. */
class TnkAdHideUtil {
    companion object {
        /** Runs what the caller asked to run once the hidden ads are applied; none are hidden here. */
        @JvmStatic
        fun a(onDone: () -> Unit) {
            onDone()
        }
    }
}

/** Runs the SDK's background calls. */
class TaskRunner {
    /** Told what a background call returned. */
    interface Callback
}
