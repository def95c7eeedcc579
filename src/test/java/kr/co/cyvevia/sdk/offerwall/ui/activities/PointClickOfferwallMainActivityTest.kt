package kr.co.cyvevia.sdk.offerwall.ui.activities

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.chatbot.detail2.awaitMain
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import kr.co.cyvevia.sdk.offerwall.core.PointClickAd
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult
import adapters.AdItemListAdapter
import com.google.gson.Gson
import kr.co.cyvevia.sdk.offerwall.ui.fragments.CommonAdListFragment
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment
import app.ads.common.PointClickCommon
import callbacks.SplashWaitThread
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The point-click offerwall, opened through the SDK's entry as the top-up screen sets it up (its app
 * id, the user's id): the screen asks the ad server (the stand-in on loopback) for its layout and
 * the ads, lists them on the first tab (the shopping tab only the shopping ads) and counts up their
 * total reward; its "more" screen sends a question about a listed ad; a row opens the ad's detail,
 * whose join button asks the server to check the join and opens the landing page it answers, or,
 * once the ad's app is installed, to confirm it, which the server pays once (then the button only
 * says it is paid); the "more" screen (from the "more" button, the menu, the detail's question button)
 * lists the paid ad on its history tab; its question form names a missing or malformed field. The
 * served media asks for the offerwall's daily splash: "do not show today" closes it and keeps it away
 * until the day changes.
 */
@RunWith(RobolectricTestRunner::class)
class PointClickOfferwallMainActivityTest {

    @Before
    fun freshSdk() {
        // The SDK's shared state (its server client among it) lives as long as the process; each
        // test starts the app afresh, against its own stand-in.
        PointClickCommon.instance = null
        // So does its click guard, whose last click a test's fresh clock may not pass.
        PointClickCommon.ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }
            .setLong(PointClickCommon.clickGuard, -1000L)
    }

    @After
    fun stopServer() {
        BackendServer.running()?.stop()
    }

    private fun launchOfferwall(): PointClickOfferwallMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PointClickAd.init(app.getString(R.string.pointclick_id), "member")
        PointClickAd.showOfferwall(app, null, 0)
        val activity = Robolectric.buildActivity(PointClickOfferwallMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first open asks for consent to the offerwall's terms.
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        return activity
    }

    /** The splash the offerwall started (the served media asks for it once a day). */
    private lateinit var splash: Intent

    private fun openOfferwall(): PointClickOfferwallMainActivity {
        val activity = launchOfferwall()
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        splash = shadowOf(activity).nextStartedActivity
        return activity
    }

    @Test
    fun offerwallListsTheServedAdsAndTheirTotal() {
        BackendServer.start()
        val activity = openOfferwall()

        // The first page lists every kind.
        fun list() = activity.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvOfferwallAdItemList)
        awaitMain { (list()?.adapter?.itemCount ?: 0) >= 3 }
        val list = list()!!
        // Tall enough for every row (Robolectric's screen shows one).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val shown = StartHost.visibleTexts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Farm Story", "Night Run", "Shoe Outlet", "Coupon Mall", "Install the app", "Open the app", "Click the ad")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("560", activity.tvTotalAvailableRewardPointValue.text.toString())
    }

    @Test
    fun theDailySplashClosesAndDoNotShowTodayKeepsItAwayForTheDay() {
        BackendServer.start()
        openOfferwall()
        assertEquals(PointClickSplashActivity::class.java.name, splash.component!!.className)
        val shown = Robolectric.buildActivity(PointClickSplashActivity::class.java, splash).setup().get()
        // Its count-up runs on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shown.tvDoNotShowToday.performClick()
        awaitMain { shown.isFinishing }

        // Opened again the same day, the offerwall shows its layout and no splash.
        val again = launchOfferwall()
        awaitMain { again.displayKind != null }
        assertNull(shadowOf(again).peekNextStartedActivity())
    }

    @Test
    fun closingTheSplashWhileItCountsUpEndsTheCountOnTheMainThread() {
        BackendServer.start()
        openOfferwall()
        val shown = Robolectric.buildActivity(PointClickSplashActivity::class.java, splash).setup().get()
        val wait = Thread.getAllStackTraces().keys.filterIsInstance<SplashWaitThread>().single { it.activity === shown }
        var error: Throwable? = null
        wait.setUncaughtExceptionHandler { _, e -> error = e }
        // The looper's first idle ran the count-up to its end: counting again, it is closed before the looper runs.
        shown.rewardAnimator.start()
        shown.tvDoNotShowToday.performClick()
        wait.join(5_000)
        assertNull(error)
    }

    @Test
    fun theShoppingTabListsOnlyTheShoppingAds() {
        BackendServer.start()
        val main = openOfferwall()
        main.tlAdType.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        val page = main.supportFragmentManager.fragments.filterIsInstance<CommonAdListFragment>().single { it.adKind == PARAM_AD_KIND.SHOPPING }
        awaitMain { page.adapter.items.isNotEmpty() }
        assertEquals(listOf("Shoe Outlet"), page.adapter.items.map { (it as AdItem).adName })
    }

    /** Opens the detail of the listed ad by a tap on its row. */
    private fun openDetail(main: PointClickOfferwallMainActivity, name: String): ActivityController<AdItemDetailActivity> {
        fun list() = main.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvOfferwallAdItemList)
        awaitMain { (list()?.adapter?.itemCount ?: 0) >= 3 }
        val list = list()!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { StartHost.visibleTexts(it).contains(name) }
        // The SDK drops a click within a second of the last one it took.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.performClick()
        val detail = Robolectric.buildActivity(AdItemDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }

    private fun join(detail: AdItemDetailActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        detail.rlJoinAdButtonArea.performClick()
    }

    @Test
    fun aListedAdsDetailJoinsItAndOpensItsLandingPage() {
        val server = BackendServer.start()
        val main = openOfferwall()
        val detail = openDetail(main, "Night Run").get()
        assertEquals("Night Run", detail.tvAdTitle.text.toString())
        // Under the name: how to take part and what pays, as the ad server describes them.
        assertEquals("Open Night Run and play one run.\nPaid after the first run.", detail.tvJoinAdDetailInfo.text.toString())
        assertEquals("200", detail.tvJoinAdProfit.text.toString())
        awaitMain { server.store().all("pointclick_view_hits").isNotEmpty() }

        join(detail)
        awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(server.url() + "/pointclick/landing/pc-302", shadowOf(main).nextStartedActivity.dataString)
        assertEquals("pc-302", server.store().all("pointclick_joins").single().get("ad_id").asString)
    }

    @Test
    fun theDetailsQuestionButtonOpensTheMoreScreen() {
        BackendServer.start()
        val main = openOfferwall()
        val detail = openDetail(main, "Night Run").get()
        detail.findViewById<View>(R.id.btn_ask_question).performClick()
        assertEquals(ActionMoreActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMoreMenuItemOpensTheMoreScreen() {
        BackendServer.start()
        val main = openOfferwall()
        main.toolbarActionMainTitle.menu.performIdentifierAction(R.id.menu_pointclick_offerwall_more, 0)
        assertEquals(ActionMoreActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun anInstalledAppsJoinIsPaidOnceAndListedInTheHistory() {
        val server = BackendServer.start()
        val main = openOfferwall()
        val controller = openDetail(main, "Farm Story")
        val detail = controller.get()
        // Not installed yet: the join is checked and the store page opens.
        join(detail)
        awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        shadowOf(main).nextStartedActivity
        // Installed: the next tap confirms the join, which the server pays.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.farmstory"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.farmstory" }
        })
        join(detail)
        awaitMain { server.store().all("pointclick_rewards").isNotEmpty() }
        assertEquals("300", server.store().all("pointclick_rewards").single().get("reward").asString)
        // Back on the detail, the reward check shows the join done.
        controller.pause().resume()
        val done = detail.getString(R.string.str_ad_join_done)
        awaitMain { detail.tvJoinAdProfitUnit.text.toString() == done }
        assertEquals(done, detail.tvJoinAdProfitUnit.text.toString())
        // A paid ad's join button only says so.
        join(detail)
        assertEquals("적립이 완료되었습니다.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(1, server.store().all("pointclick_joins").size)

        // The "more" screen's history tab lists the paid ad.
        main.findViewById<View>(R.id.btnMoveToMore).performClick()
        val more = Robolectric.buildActivity(ActionMoreActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val history = more.supportFragmentManager.fragments.filterIsInstance<CommonAdListFragment>().single()
        awaitMain { history.adapter.items.isNotEmpty() }
        assertEquals(listOf("Farm Story"), history.adapter.items.map { (it as AdItem).adName })
    }

    /** The "more" screen's question form (its first tab), with the listed ad [name] picked. */
    private fun openQuestionForm(main: PointClickOfferwallMainActivity, name: String): Pair<ActionMoreActivity, View> {
        main.findViewById<View>(R.id.btnMoveToMore).performClick()
        val more = Robolectric.buildActivity(ActionMoreActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = more.supportFragmentManager.fragments.filterIsInstance<RegisterQnAFragment>().single().requireView()
        val spinner = form.findViewById<Spinner>(R.id.qnaAdListSpinner)
        // The served ads come between the placeholder and "other question".
        awaitMain { spinner.adapter.count > 2 }
        spinner.setSelection((0 until spinner.adapter.count).single { (spinner.adapter.getItem(it) as AdItem).adName == name })
        return more to form
    }

    @Test
    fun aQuestionAboutAListedAdReachesTheAdServer() {
        val server = BackendServer.start()
        val main = openOfferwall()
        val (more, form) = openQuestionForm(main, "Night Run")
        form.findViewById<EditText>(R.id.etInputQuestions).setText("The reward did not arrive.")
        form.findViewById<EditText>(R.id.etInputName).setText("Mina Park")
        form.findViewById<EditText>(R.id.etInputEmailAddress).setText("member@example.com")
        form.findViewById<EditText>(R.id.etInputContactNumber).setText("010-1234-5678")
        form.findViewById<CheckBox>(R.id.checkBoxQnaAgreePrivacyPolicy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<View>(R.id.btnRegisterQna).performClick()

        awaitMain { shadowOf(more).peekNextStartedActivity() != null }
        val done = shadowOf(more).nextStartedActivity
        assertEquals(FinishQnARegisterActivity::class.java.name, done.component!!.className)
        assertEquals("Your question has been registered.", done.getStringExtra("responseResultMessage"))
        val sent = server.store().all("pointclick_qna").single()
        assertEquals("The reward did not arrive.", sent.get("body").asString)
        // The done screen shows the server's answer; its button closes it.
        val finish = Robolectric.buildActivity(FinishQnARegisterActivity::class.java, done).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your question has been registered.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        finish.findViewById<View>(R.id.btn_confirm_finish_qna_register).performClick()
        assertTrue(finish.isFinishing)
    }

    @Test
    fun theQuestionFormNamesAMissingOrMalformedFieldAndSendsNothing() {
        val server = BackendServer.start()
        val (_, form) = openQuestionForm(openOfferwall(), "Night Run")
        form.findViewById<EditText>(R.id.etInputName).setText("Mina Park")
        form.findViewById<View>(R.id.btnRegisterQna).performClick()
        val questionHint = form.findViewById<TextView>(R.id.tvCheckInputQuestions)
        assertEquals(View.VISIBLE, questionHint.visibility)
        assertEquals("Enter your question.", questionHint.text.toString())

        form.findViewById<EditText>(R.id.etInputQuestions).setText("The reward did not arrive.")
        form.findViewById<EditText>(R.id.etInputEmailAddress).setText("member@")
        form.findViewById<EditText>(R.id.etInputContactNumber).setText("010-1234-5678")
        form.findViewById<View>(R.id.btnRegisterQna).performClick()
        assertEquals(View.GONE, questionHint.visibility)
        val emailHint = form.findViewById<TextView>(R.id.tvCheckInputEmailAddress)
        assertEquals(View.VISIBLE, emailHint.visibility)
        assertEquals("The email address is not in a valid format.", emailHint.text.toString())

        // A name of spaces only is no name.
        form.findViewById<EditText>(R.id.etInputName).setText("  ")
        form.findViewById<View>(R.id.btnRegisterQna).performClick()
        assertEquals("Enter your name.", form.findViewById<TextView>(R.id.tvCheckInputName).text.toString())
        form.findViewById<EditText>(R.id.etInputName).setText("Mina Park")

        // All filled in, but the privacy policy is not agreed to.
        form.findViewById<EditText>(R.id.etInputEmailAddress).setText("member@example.com")
        form.findViewById<View>(R.id.btnRegisterQna).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, emailHint.visibility)
        assertEquals("Please agree to the privacy policy to send your question.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(server.store().all("pointclick_qna").isEmpty())
    }

    @Test
    fun pullingTheListDownAsksForTheAdsAgain() {
        BackendServer.start()
        val main = openOfferwall()
        val page = main.supportFragmentManager.fragments.filterIsInstance<CommonAdListFragment>().first()
        awaitMain { page.adapter.items.size >= 4 }
        val before = page.adapter
        val swipe = page.requireView().findViewById<SwipeRefreshLayout>(R.id.scrollViewRefreshOfferwallAdList)

        // A finger drags the list down from its top and lets go.
        val x = swipe.width / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Long, y: Float) = MotionEvent.obtain(start, start + at, action, x, y, 0).also { swipe.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0, 10f)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step * 10L, 10f + step * 30f)
        touch(MotionEvent.ACTION_UP, 220, 610f)
        assertTrue(swipe.isRefreshing)

        // The spinner's listener hears of the refresh when its animation ends, which the frame's draw tells the spinner
        // (onAnimationEnd): Robolectric runs the animation (its shadow's) on the looper's clock but draws no frames, so
        // the test tells it.
        val spinner = ReflectionHelpers.getField<View>(swipe, "mCircleView")
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(spinner).animations.lastOrNull()?.hasEnded() == true
        }
        ReflectionHelpers.callInstanceMethod<Unit>(spinner, "onAnimationEnd")
        awaitMain { page.adapter !== before && page.adapter.items.size >= 4 }
        assertTrue(page.adapter.items.map { (it as AdItem).adName }.containsAll(listOf("Farm Story", "Night Run", "Shoe Outlet", "Coupon Mall")))
        assertTrue(!swipe.isRefreshing)
    }

    @Test
    fun anInterstitialAdWhoseRewardIsNoNumberIsStillListed() {
        BackendServer.start()
        val main = openOfferwall()
        main.interstitialAdapter = AdItemListAdapter(main, main.vpAdListInterstitial)
        // The first ad's reward is no number: it adds nothing to the total, and the list goes on.
        val served = Gson().fromJson(
            """{"result_code":200,"ad_list":[{"ad_key":"odd","reward_view":"soon","reward_unit":"P"},{"ad_key":"even","reward_view":"40","reward_unit":"P"}]}""",
            JsonResult::class.java
        )
        AdListResponseObserver(main, PARAM_AD_KIND.ALL).onChanged(served)
        assertEquals(listOf("odd", "even"), main.interstitialAdapter.items.map { it.adKey })
    }
}
