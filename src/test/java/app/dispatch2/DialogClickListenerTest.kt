/*
 * Opens the offerwall activity against a local backend, waits for its loading dialog to close,
 * then checks and dismisses the benefit notice shown after it. The After step stops whatever
 * server is running even if the test failed early.
 */
package app.dispatch2

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.chatbot.detail2.awaitMain
import app.offerwall.screen.OfferwallFragment
import com.fenterio.R
import com.fenterio.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The dialog-action handlers: the offerwall's benefit notice (a bottom sheet shown when the served
 * campaigns arrive) hands its close button to DialogClickListener, which closes the notice.
 */
@RunWith(RobolectricTestRunner::class)
class DialogClickListenerTest {

    @After
    fun stopServer() {
        // running() is null when no server was started, and the stop is skipped then.
        BackendServer.running()?.stop()
    }

    @Test
    fun theBenefitNoticesCloseButtonClosesIt() {
        BackendServer.start()
        val phone = ApplicationProvider.getApplicationContext<Context>().getSystemService(TelephonyManager::class.java)
        shadowOf(phone).setSimOperatorName("")
        // Loaded by name; asSubclass throws if the class is not a FragmentActivity.
        val type = Class.forName("com.mitetix.nstation.ui.activity.NStationActivity").asSubclass(FragmentActivity::class.java)
        // single() throws unless the activity holds exactly one fragment.
        val fragment = Robolectric.buildActivity(type).setup().get().supportFragmentManager.fragments.single() as OfferwallFragment
        // The condition stays false while loadingDialog is null, so this waits until the dialog
        // exists and is hidden.
        awaitMain { fragment.loadingDialog?.isShowing == false }
        // Taken as the notice because it is the newest dialog once loading has ended.
        val notice = ShadowDialog.getLatestDialog()
        assertEquals("150 P", notice.findViewById<TextView>(R.id.tv_content).text.toString())

        notice.findViewById<android.view.View>(R.id.ll_close).performClick()
        // Runs the posted dismissal before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(notice.isShowing)
    }
}
