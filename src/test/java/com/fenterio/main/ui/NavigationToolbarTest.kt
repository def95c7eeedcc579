package com.fenterio.main.ui

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.model.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The main screen's tabs and toolbar buttons, for the signed-in member. */
@RunWith(AndroidJUnit4::class)
class NavigationToolbarTest {

    @get:Rule
    val backend = BackendRule()

    private fun navigation(host: StartHost) = host.fragment("NavigationFragment") as NavigationFragment

    /** Each tab carries its title and icon. */
    @Test
    fun tabsShowTheirTitlesAndIcons() {
        val tabs = navigation(StartHost().signIn()).binding!!.tabLayout
        assertEquals(listOf("Fenterio", "Notifications", "Studio", "Explore", "My"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        (0 until tabs.tabCount).forEach { assertNotNull(tabs.getTabAt(it)!!.icon) }
    }

    /** The search button opens the search screen. */
    @Test
    fun searchButtonOpensTheSearch() {
        val host = StartHost().signIn()
        tap(host, navigation(host).binding!!.searchButton)
        assertTrue(host.settleUntil { fragment("ChatBotSearchFragment")?.isResumed == true })
    }

    /** The settings button (on the My tab) opens the settings. */
    @Test
    fun settingsButtonOpensTheSettings() {
        val host = StartHost().signIn()
        navigation(host).binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()
        tap(host, navigation(host).binding!!.settingsButton)
        assertTrue(host.settleUntil { fragment("SettingFragment")?.isResumed == true })
    }

    /** The top-up button opens the top-up screen. */
    @Test
    fun topUpButtonOpensTheTopUp() {
        val host = StartHost().signIn()
        tap(host, navigation(host).binding!!.avatarImage)
        assertTrue(host.settleUntil { shown?.javaClass?.simpleName == "RequiredTopupActivity" })
    }
}

/** A user's tap: the button shows, with a size, on the screen the user is on. */
internal fun tap(host: StartHost, button: View) {
    assertTrue("${button.isShown} ${button.width}x${button.height}", host.await { button.isShown && button.width > 0 && button.height > 0 })
    button.performClick()
}
