package kr.co.cyvevia.sdk.offerwall.ui.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.common.PointClickCommon
import app.chatbot.detail2.awaitMain
import com.fenterio.await
import com.fenterio.R
import com.fenterio.stub.server.BackendServer
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kr.co.cyvevia.sdk.offerwall.core.PointClickAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The point-click floating CPC panel, opened with the SDK's extras (the app's point-click id as its
 * placement, the user's id): it asks the ad server (the stand-in on loopback) for its CPC ads, shows
 * the first, and a tap on its join button asks the server to check the join and opens the landing
 * page it answers; its question button opens the point-click offerwall of its placement.
 */
@RunWith(RobolectricTestRunner::class)
class FloatingCpcActivityTest {

    @Before
    fun freshSdk() {
        // The SDK's shared state (its server client among it) lives as long as the process.
        PointClickCommon.instance = null
    }

    @After
    fun stopServer() {
        BackendServer.running()?.stop()
    }

    @Test
    fun panelShowsTheServedCpcAdAndItsJoinOpensTheLandingPage() {
        val server = BackendServer.start()
        val panel = openPanel()
        assertEquals("Coupon Mall", panel.titleText.text.toString())

        assertEquals("Join", panel.joinButton.text.toString())
        panel.joinButton.performClick()
        awaitMain { shadowOf(panel).peekNextStartedActivity() != null }
        assertEquals(server.url() + "/pointclick/landing/pc-304", shadowOf(panel).nextStartedActivity.dataString)
        assertEquals("pc-304", server.store().all("pointclick_joins").single().get("ad_id").asString)
    }

    private fun openPanel(): FloatingCpcActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PointClickAd.init(app.getString(R.string.pointclick_id), "member")
        val intent = Intent(app, FloatingCpcActivity::class.java)
            .putExtra("placement_uid", app.getString(R.string.pointclick_id))
            .putExtra("picker_uid", "member")
        val panel = Robolectric.buildActivity(FloatingCpcActivity::class.java, intent).setup().get()
        awaitMain { panel.titleText.text.isNotEmpty() }
        return panel
    }

    @Test
    fun theQuestionButtonOpensTheOfferwallOfThePanelsPlacement() {
        BackendServer.start()
        val panel = openPanel()
        assertEquals("Ask a question", panel.questionButton.text.toString())
        panel.questionButton.performClick()
        val offerwall = shadowOf(panel).nextStartedActivity
        assertEquals(PointClickOfferwallMainActivity::class.java.name, offerwall.component!!.className)
        assertEquals(panel.placementUid, offerwall.getStringExtra("placement_uid"))
    }

    @Test
    fun aTapOnTheAdSlidesThePanelOpen() {
        BackendServer.start()
        val panel = openPanel()
        panel.contentLayout.performClick()
        // A moment later (a timer) the panel slides to its anchor point (with none set, the whole panel),
        // frame by frame on the main looper's clock; Robolectric draws no frames, so each step runs the
        // panel's per-frame scroll as a draw would.
        assertTrue(await {
            panel.slidingPanel.computeScroll()
            panel.slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
        })
    }

    @Test
    fun theQuestionButtonsTimerCollapsesThePanelOnTheMainThread() {
        BackendServer.start()
        val panel = openPanel()
        val movedOn = java.util.concurrent.atomic.AtomicReference<Thread>()
        panel.slidingPanel = object : SlidingUpPanelLayout(panel) {
            override fun setPanelState(state: SlidingUpPanelLayout.PanelState) = movedOn.set(Thread.currentThread())
        }
        panel.questionButton.performClick()
        assertTrue(await { movedOn.get() != null })
        assertEquals(Looper.getMainLooper().thread, movedOn.get())
    }
}
