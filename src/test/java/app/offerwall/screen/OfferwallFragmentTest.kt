package app.offerwall.screen

import android.content.Context
import android.os.Looper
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
 * The nstation offerwall as the app opens it: NStationActivity puts OfferwallFragment in its
 * container, which asks the ad server for campaigns. The SDK's ad server is not rebuilt (its
 * request worker answers with the network-error code 900), so the screen shows its no-ads panel
 * with that code.
 */
@RunWith(RobolectricTestRunner::class)
class OfferwallFragmentTest {

    @Test
    fun offerwallOpensInNStationActivityAndShowsTheAdServersErrorCode() {
        val type = Class.forName("com.mitetix.nstation.ui.activity.NStationActivity")
            .asSubclass(FragmentActivity::class.java)
        // A device without a SIM answers an empty operator name (Robolectric's default is null).
        val phone = ApplicationProvider.getApplicationContext<Context>().getSystemService(TelephonyManager::class.java)
        shadowOf(phone).setSimOperatorName("")
        val activity = Robolectric.buildActivity(type).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as OfferwallFragment

        // The campaign load runs on worker threads that post their answer back.
        var waits = 0
        while (fragment.containerLayout?.visibility != View.VISIBLE && waits++ < 50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.no_ads_container).visibility)
        assertEquals("Error Code : 900", fragment.subtitleView!!.text.toString())
        assertTrue(fragment.loadingDialog?.isShowing == false)
    }
}
