/*
 * Checks under Robolectric that the ad detail screen's ask-a-question button starts the inquiry
 * screen. The test opens the detail screen with one ad in its intent, clicks the button, and reads
 * the intent the activity started.
 */
package app.callbacks2

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fenterio.R
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem
import kr.co.cyvevia.sdk.offerwall.ui.activities.ActionMoreActivity
import kr.co.cyvevia.sdk.offerwall.ui.activities.AdItemDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The point-click ad detail screen, opened with the ad the offerwall list hands it: its
 * ask-a-question button goes to MultiTargetClickListener (kind 5), which opens the inquiry screen.
 */
@RunWith(RobolectricTestRunner::class)
class MultiTargetClickListenerTest {

    @Test
    fun askQuestionOpensTheInquiryScreen() {
        val ad = AdItem().apply {
            setAdKey("ad-1")
            setAdName("Install and open")
        }
        // The detail screen reads its ad from this extra key.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AdItemDetailActivity::class.java)
            .putExtra("selected_ad_item", ad)
        // setup() runs create through resume, so the button is laid out before the click.
        val activity = Robolectric.buildActivity(AdItemDetailActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btn_ask_question).performClick()

        // Robolectric records started intents rather than launching them, and nextStartedActivity
        // takes the first one; a null component fails the assertion.
        assertEquals(ActionMoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
