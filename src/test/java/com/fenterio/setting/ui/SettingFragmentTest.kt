package com.fenterio.setting.ui

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A signed-in user's settings, opened as the app opens them (a screen's settings launcher, SettingActivityContract):
 * the signed-in rows show, and the sign-out row signs the user out and closes the settings; with no one signed in
 * the app is back at sign-in.
 */
@RunWith(AndroidJUnit4::class)
class SettingFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun signOutRowSignsOutAndClosesTheSettings() {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as Base2Fragment<*>).settingLauncher.launch(Unit)
        check(host.settleUntil { fragment("SettingFragment")?.isResumed == true }) { "settings not shown" }
        val settings = host.fragment("SettingFragment") as SettingFragment
        assertTrue(settings.binding.contentSetting.textSignOut.isShown)

        settings.binding.contentSetting.textSignOut.performClick()

        assertTrue(host.settleUntil { FirebaseAuth.getInstance().currentUser == null })
        // The logout reports half a second after the sign-out (its delay on the main looper): let that time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(host.settleUntil { shown?.javaClass?.simpleName != "SettingActivity" })
        assertTrue(host.settleUntil { fragment("SignInFragment")?.isResumed == true })
    }
}
