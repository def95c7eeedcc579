package com.fenterio.setting.changePassword.ui

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.MyPageBinding
import app.databinding.PersonaFormBinding
import app.databinding.ProfileEditBinding2
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.NavigationType
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.main.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * Changing the password the way the app leads there: the My tab's edit-profile button, then the password row of
 * the profile editor; the current and the new password typed and submitted reach the stand-in, which changes it; a
 * confirmation that differs shows the code's mismatch message and keeps submit off.
 */
@RunWith(AndroidJUnit4::class)
class ChangePasswordFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun newPasswordIsStored() {
        val host = openScreen()
        val screen = host.fragment("ChangePasswordFragment") as ChangePasswordFragment
        val form = screen.binding as PersonaFormBinding

        // The form's binding writes the third field to the current password, the second to the new one and the
        // first to its confirmation.
        form.thirdInput.setText("member2026")
        form.secondInput.setText("member2027")
        form.firstInput.setText("member2027")
        host.settle()
        assertEquals("Change password", form.submitButton.text.toString())
        form.submitButton.performClick()

        assertTrue(host.settleUntil { server.store().get("users", "3").get("_password").asString == "member2027" })
        // The view model's ShowToast and NavigateUp reach the screen: it says so and goes back to the editor.
        assertTrue(host.settleUntil { fragment("ChangePasswordFragment") == null })
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())
        assertTrue(host.fragment("EditProfileFragment")!!.isResumed)
    }

    private fun openScreen(): StartHost {
        val host = StartHost().signIn()
        val tabs = (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout
        tabs.getTabAt(NavigationType.TAB_MY.ordinal)!!.select()
        check(host.settleUntil { fragment("MyFragment")?.isResumed == true }) { "My tab not shown" }
        ((host.fragment("MyFragment") as Base2Fragment<*>).binding as MyPageBinding).profileHeader.avatarView.performClick() // the edit-profile button (MyFragment reads it as the header avatar)
        check(host.settleUntil { fragment("EditProfileFragment")?.isResumed == true }) { "profile editor not shown" }
        tap(host, ((host.fragment("EditProfileFragment") as EditProfileFragment).binding as ProfileEditBinding2).footerLayout)
        check(host.settleUntil { fragment("ChangePasswordFragment")?.isResumed == true }) { "password screen not shown" }
        return host
    }

    @Test
    fun mismatchedConfirmationShowsTheCodesMessage() {
        val host = openScreen()
        val screen = host.fragment("ChangePasswordFragment") as ChangePasswordFragment
        val form = screen.binding as PersonaFormBinding

        form.thirdInput.setText("member2026")
        form.secondInput.setText("member2027")
        form.firstInput.setText("member2028")
        val mismatch = host.app.getString(com.fenterio.R.string.password_confirm_mismatch)
        check(host.settleUntil { mismatch in StartHost.visibleTexts(screen.requireView()) }) { "${StartHost.visibleTexts(screen.requireView())}" }
        assertEquals(false, form.submitButton.isEnabled)
        assertEquals("member2026", server.store().get("users", "3").get("_password").asString)
    }

    @Test
    fun backLeavesWithoutChange() {
        val host = openScreen()
        (host.shown as FragmentActivity).onBackPressedDispatcher.onBackPressed()

        assertTrue(host.settleUntil { fragment("ChangePasswordFragment") == null })
        assertTrue(host.fragment("EditProfileFragment")!!.isResumed)
        assertEquals("member2026", server.store().get("users", "3").get("_password").asString)
    }
}
