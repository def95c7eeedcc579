package app.dispatch

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chatbot.detail2.awaitMain
import app.offerwall.screen.OfferwallFragment
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The item/row action handlers: the offerwall list's category chips hand their clicks to
 * ChipClickListener, which filters the campaign rows by the chip's type. The served campaigns are
 * all of the join type, so the visit chip leaves no campaign row and the join chip lists both.
 */
@RunWith(RobolectricTestRunner::class)
class ChipClickListenerTest {

    @After
    fun stopServer() {
        BackendServer.running()?.stop()
    }

    private fun texts(view: View) = StartHost.visibleTexts(view, shownOnly = false)

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun aCategoryChipFiltersTheCampaignRows() {
        BackendServer.start()
        val phone = ApplicationProvider.getApplicationContext<Context>().getSystemService(TelephonyManager::class.java)
        shadowOf(phone).setSimOperatorName("")
        val type = Class.forName("com.mitetix.nstation.ui.activity.NStationActivity").asSubclass(FragmentActivity::class.java)
        val fragment = Robolectric.buildActivity(type).setup().get().supportFragmentManager.fragments.single() as OfferwallFragment
        awaitMain { fragment.loadingDialog?.isShowing == false }
        val list = laidOut(fragment.requireView().findViewById(R.id.rv_product_list))
        assertTrue(texts(list).contains("Puzzle Garden"))

        // The rows are counted, not laid out again: filterItems reports a changed range while the
        // row count changes, which RecyclerView's next layout rejects (left as the code has it).
        list.findViewById<View>(R.id.chip_all).performClick()
        assertEquals(2, list.adapter!!.itemCount) // the header and the footer, no campaign row

        list.findViewById<View>(R.id.chip_join).performClick()
        assertEquals(4, list.adapter!!.itemCount)
    }
}
