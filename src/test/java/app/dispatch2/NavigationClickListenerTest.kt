package app.dispatch2

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.fenterio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The by-id click dispatchers of the nstation offerwall screen: NStationActivity hands its back
 * icon to NavigationClickListener (kind 4), which reopens each visible SDK screen with the
 * finish flag, and the reopened screen closes itself.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationClickListenerTest {

    @Test
    fun backIconReopensTheOfferwallWithTheFinishFlagAndItCloses() {
        val phone = ApplicationProvider.getApplicationContext<Context>().getSystemService(TelephonyManager::class.java)
        shadowOf(phone).setSimOperatorName("")
        val type = Class.forName("com.mitetix.nstation.ui.activity.NStationActivity")
            .asSubclass(FragmentActivity::class.java)
        val controller = Robolectric.buildActivity(type).setup()
        val activity = controller.get()

        activity.findViewById<View>(R.id.back_icon).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, started.component?.className)
        assertTrue(started.getBooleanExtra("finish_sdk_activities", false))
        controller.newIntent(started)
        assertTrue(activity.isFinishing)
    }
}
