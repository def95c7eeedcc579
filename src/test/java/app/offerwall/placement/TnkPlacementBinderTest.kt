/*
 * Drives TnkPlacementBinder inside a bare FragmentActivity and checks what the TNK placement view
 * then does. bindPlacement binds a placement into a fresh container and waits until its list
 * layout exists. The tests then lay out and tap a row, reload the placement, move the view out of
 * and back into its container, or send it a touch. A test that starts a BackendServer leaves
 * stopping it to stopServer, which stops whatever is running even after a failed assertion.
 */
package app.offerwall.placement

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.chatbot.detail2.awaitMain
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.AdPlacementView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TNK placement of the free top-up screen, bound the way TopupFreeFragment binds it: the binder
 * puts TNK's AdPlacementView into the screen's container and loads the placement, whose ads the TNK
 * ad server (the stand-in on loopback) answers, into the scroll layout it registered; a tapped ad is
 * joined for the user and its landing page opens.
 */
@RunWith(RobolectricTestRunner::class)
class TnkPlacementBinderTest {

    @After
    fun stopServer() {
        BackendServer.running()?.stop()
    }

    private fun bindPlacement(activity: FragmentActivity): AdPlacementView {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // The user name set here is the value the join record's user field is checked against
        // later.
        val wall = TnkOfferwall(activity).apply { setUserName("user-1") }

        // The binder adds the AdPlacementView as the container's first child, which the next line
        // casts. The cast fails the test if anything else sits there.
        TnkPlacementBinder(activity).bind("placement-1", container, wall, null, null)
        val placement = container.getChildAt(0) as AdPlacementView
        // The list is fetched off the main thread, then shown on it.
        awaitMain { placement.placementViewLayout != null }
        return placement
    }

    @Test
    fun aTappedAdIsJoinedForTheUserAndItsPageOpens() {
        val server = BackendServer.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val placement = bindPlacement(activity)
        // Rows are only attached once the view is measured and laid out. An exact 1080 by 1920
        // gives the RecyclerView room for its visible rows, so the childCount read below counts
        // them.
        placement.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        placement.layout(0, 0, 1080, 1920)
        val list = placement.findViewById<RecyclerView>(R.id.com_tnk_off_vp_popular_list)
        // single fails unless exactly one laid-out row shows the text "Word Link".
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { StartHost.visibleTexts(it).contains("Word Link") }

        row.performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        // The landing URL ends with the ad's id 5001. The same value is the app_id of the join
        // record checked next.
        assertEquals(server.url() + "/tnk/landing/5001", shadowOf(activity).nextStartedActivity.dataString)
        val join = server.store().all("tnk_joins").single()
        assertEquals(listOf("5001", "user-1"), listOf(join.get("app_id").asString, join.get("user").asString))
    }

    @Test
    fun loadingThePlacementAgainShowsEachAdOnce() {
        BackendServer.start()
        val placement = bindPlacement(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val first = placement.placementViewLayout
        placement.loadAdList("placement-1")
        // This is an identity check. The wait ends only when the reload has put a different layout
        // object in place of the first one.
        awaitMain { placement.placementViewLayout !== first }
        // One view item per ad, plus a single child, means the reload replaced the old list rather
        // than adding a second one beside it.
        assertEquals(placement.adList.size, placement.adListViewItem.size)
        assertEquals(1, placement.childCount)
    }

    @Test
    fun aPlacementIsResumedOnlyWhileItIsAttached() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        // With no placement id and no server, this test only looks at the view's lifecycle, never
        // at ads.
        TnkPlacementBinder(activity).bind(null, container, TnkOfferwall(activity), null, null)
        val placement = container.getChildAt(0) as AdPlacementView

        container.removeView(placement)
        // Detaching drops the view's lifecycle to CREATED and reattaching brings it back to
        // RESUMED. Each state is checked right after the change, without waiting.
        assertEquals(Lifecycle.State.CREATED, placement.lifecycle.currentState)
        container.addView(placement)
        assertEquals(Lifecycle.State.RESUMED, placement.lifecycle.currentState)
    }

    @Test
    fun aTouchOnAPlacementBoundWithoutAClickHandlerIsLeftToTheView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        TnkPlacementBinder(activity).bind(null, container, TnkOfferwall(activity), null, null)

        // Sends a single ACTION_DOWN at (1, 1) to a container that was never set as content. The
        // test has no assertion, so it passes as long as dispatching throws nothing.
        container.getChildAt(0).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }
}
