/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad; not served by a registry): the ad list view,
 * the ad wall screen, the session, and the SDK's result and task callback types that the tree's
 * dispatchers hold. The TNK ad service is not rebuilt: the list view starts empty, and only the
 * types and the members the tree calls stand here.
 */
package com.tnkfactory.ad

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

/** The SDK's offerwall list view; it shows no ads here. */
class AdListViewImpl(context: Context) : FrameLayout(context)

/** The SDK's full-screen ad wall. */
class AdWallActivity : Activity()

/** The SDK's ad session. */
class TnkSession

/** Told the result of an offerwall call. */
interface TnkResultListener

/** Told the result of an SDK service call. */
interface ServiceCallback

/** Hides ads the user chose to hide. */
class TnkAdHideUtil

/** Runs the SDK's background calls. */
class TaskRunner {
    /** Told what a background call returned. */
    interface Callback
}
