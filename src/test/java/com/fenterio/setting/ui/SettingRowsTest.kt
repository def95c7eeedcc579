package com.fenterio.setting.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The settings' help-center and feedback rows, tapped as the user taps them. */
@RunWith(AndroidJUnit4::class)
class SettingRowsTest {

    @get:Rule
    val backend = BackendRule()

    private fun openSettings(): Pair<StartHost, SettingFragment> {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as Base2Fragment<*>).settingLauncher.launch(Unit)
        check(host.settleUntil { fragment("SettingFragment")?.isResumed == true }) { "settings not shown" }
        return host to host.fragment("SettingFragment") as SettingFragment
    }

    /** Each row shows its word (signed in: the account rows, not sign-in), and the version shows the app's version name. */
    @Test
    fun rowsShowTheirWords() {
        val (_, settings) = openSettings()
        val texts = StartHost.visibleTexts(settings.binding.contentSetting.root)
        assertEquals(
            listOf("Delete account", "Send feedback", "v1.0", "Sign out", "Notifications", "Content languages", "Blocked characters",
                "Help center", "Terms of Service", "Privacy Policy", "Open source licenses"),
            texts,
        )
    }

    /** The help-center row opens the service center, which lists the questions the stand-in serves. */
    @Test
    fun helpCenterRowListsTheServedQuestions() {
        val (host, settings) = openSettings()
        settings.binding.contentSetting.textFaq.performClick()
        check(host.settleUntil { fragment("ServiceCenterFragment")?.isResumed == true }) { "service center not shown: ${host.fragments()}" }
        val center = host.fragment("ServiceCenterFragment")!!
        fun texts() = StartHost.visibleTexts(center.requireView())
        assertTrue("${texts()}", host.settleUntil { texts().containsAll(listOf("How do I refill shampoo?", "How do I delete my account?")) })
    }

    /** The feedback row opens the feedback screen (its class only shows its layout). */
    @Test
    fun feedbackRowOpensTheFeedbackScreen() {
        val (host, settings) = openSettings()
        settings.binding.contentSetting.textFeedbacks.performClick()
        assertTrue(host.settleUntil { fragment("FeedbackFragment")?.isResumed == true })
    }
}
