package app.offerwall.placement

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.basic.PlacementScrollViewLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TNK placement of the free top-up screen, bound the way TopupFreeFragment binds it: the binder
 * puts TNK's AdPlacementView into the screen's container and loads the placement with the scroll
 * layout it registered. The TNK SDK is not rebuilt, so no ads come and the placement hides itself.
 */
@RunWith(RobolectricTestRunner::class)
class TnkPlacementBinderTest {

    @Test
    fun placementJoinsTheContainerWithItsRegisteredLayoutAndHidesWithoutAds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val wall = TnkOfferwall(activity).apply { setUserName("user-1") }

        TnkPlacementBinder(activity).bind("placement-1", container, wall, null, null)
        val placement = container.getChildAt(0) as AdPlacementView
        // The list is sorted off the main thread, then shown on it.
        var waits = 0
        while (placement.placementViewLayout == null && waits++ < 50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(placement.placementViewLayout is PlacementScrollViewLayout)
        assertEquals(View.GONE, placement.visibility)
    }
}
