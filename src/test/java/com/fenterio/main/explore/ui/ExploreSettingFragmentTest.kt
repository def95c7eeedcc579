package com.fenterio.main.explore.ui

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The explore setting sheet, opened from the explore tab's title: with the female and other genders
 * switched off and confirmed, the sheet closes and the tab host holds the confirmed setting
 * (KEY_EXPLORE_SETTING, NavigationSnackbarHandler), which the explore tab reads: its list reloads with those genders.
 */
@RunWith(AndroidJUnit4::class)
class ExploreSettingFragmentTest {

    @Test
    fun theConfirmedSettingReachesTheTabHost() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val navigation = host.fragment("NavigationFragment") as NavigationFragment
            navigation.binding!!.tabLayout.getTabAt(3)!!.select()
            check(host.settleUntil { host.fragment("ExploreFragment")?.isResumed == true })
            (host.fragment("ExploreFragment") as ExploreFragment).binding!!.titleText.performClick()
            check(host.settleUntil { host.fragment("ExploreSettingFragment")?.isResumed == true })
            val sheet = (host.fragment("ExploreSettingFragment") as ExploreSettingFragment).binding!!
            sheet.header.firstIconView.performClick()
            sheet.header.thirdIconView.performClick()
            // The binding enables confirm once the selection differs from the saved setting.
            host.settle()
            assertEquals("Confirm", sheet.confirmButton.text.toString())
            sheet.confirmButton.performClick()
            val closed = host.settleUntil { host.fragment("ExploreSettingFragment") == null && navigation.isResumed }
            assertTrue("shown: ${host.fragments()}", closed)
            val setting = navigation.viewModel.exploreSetting.value!!
            assertEquals(listOf(false, true, false), listOf(setting.isCheckFemale, setting.isCheckMale, setting.isCheckOther))
            // The explore tab reloads its characters with the confirmed genders: only the seed's male one stays.
            fun listed() = host.fragment("ExploreFragment")?.view?.let { StartHost.visibleTexts(it) }.orEmpty()
            // The pages hand a reload to their lists 200 ms after it arrives (ExploreSearchDelayCoroutine): the clock moves on.
            val reloaded = host.await { "Theo" in listed() && "Mina" !in listed() && "Captain Rook" !in listed() }
            assertTrue("explore shows ${listed()}", reloaded)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The sheet's close button and the system back each close it without a setting (nothing confirmed). */
    @Test
    fun closeAndBackLeaveTheSheet() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val navigation = host.fragment("NavigationFragment") as NavigationFragment
            navigation.binding!!.tabLayout.getTabAt(3)!!.select()
            check(host.settleUntil { host.fragment("ExploreFragment")?.isResumed == true })
            for (close in listOf<(ExploreSettingFragment) -> Unit>(
                { it.binding!!.closeButton.performClick() },
                { it.requireActivity().onBackPressedDispatcher.onBackPressed() },
            )) {
                // The title's click listener takes the next click 500 ms after the last one.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                (host.fragment("ExploreFragment") as ExploreFragment).binding!!.titleText.performClick()
                check(host.settleUntil { host.fragment("ExploreSettingFragment")?.isResumed == true })
                close(host.fragment("ExploreSettingFragment") as ExploreSettingFragment)
                val closed = host.settleUntil { host.fragment("ExploreSettingFragment") == null && host.fragment("ExploreFragment")?.isResumed == true }
                assertTrue("shown: ${host.fragments()}", closed)
            }
            assertEquals(null, navigation.viewModel.exploreSetting.value)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
