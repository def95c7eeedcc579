package app.offerwall.placement

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.chatbot.detail2.awaitMain
import com.fenterio.stub.server.BackendServer
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.basic.PlacementScrollViewLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The TNK placement of the free top-up screen, bound the way TopupFreeFragment binds it: the binder
 * puts TNK's AdPlacementView into the screen's container and loads the placement, whose ads the TNK
 * ad server (the stand-in on loopback) answers, into the scroll layout it registered.
 */
@RunWith(RobolectricTestRunner::class)
class TnkPlacementBinderTest {

    @After
    fun stopServer() {
        BackendServer.running()?.stop()
    }

    @Test
    fun placementShowsTheAdServersAdsInItsRegisteredLayout() {
        BackendServer.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val wall = TnkOfferwall(activity).apply { setUserName("user-1") }

        TnkPlacementBinder(activity).bind("placement-1", container, wall, null, null)
        val placement = container.getChildAt(0) as AdPlacementView
        // The list is fetched off the main thread, then shown on it.
        awaitMain { placement.placementViewLayout != null }

        assertTrue(placement.placementViewLayout is PlacementScrollViewLayout)
        assertEquals(View.VISIBLE, placement.visibility)
        assertEquals(listOf("Word Link", "Step Counter"), placement.getPlacementAdList().map { it.app_nm })
        assertEquals("Free bubbles", placement.placementPubInfo?.title)
    }
}
