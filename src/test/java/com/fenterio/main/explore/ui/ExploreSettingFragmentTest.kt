package com.fenterio.main.explore.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The explore setting sheet, opened from the explore tab's title: with the female and other genders
 * switched off and confirmed, the sheet closes and the tab host holds the confirmed setting
 * (KEY_EXPLORE_SETTING, NavigationSnackbarHandler), which the explore tab reads.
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
            sheet.confirmButton.performClick()
            val closed = host.settleUntil { host.fragment("ExploreSettingFragment") == null && navigation.isResumed }
            assertTrue("shown: ${host.fragments()}", closed)
            val setting = navigation.viewModel.exploreSetting.value!!
            assertEquals(listOf(false, true, false), listOf(setting.isCheckFemale, setting.isCheckMale, setting.isCheckOther))
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
