package com.fenterio.setting.email.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.EditTextFormBinding
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The e-mail screen as the settings link opens it (the tab host's deep link "/setting/email"): it shows the member's
 * served address; a new address typed and submitted reaches the stand-in, and the sent dialog shows.
 */
@RunWith(AndroidJUnit4::class)
class EmailVerificationFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun newAddressIsSentAndTheSentDialogShows() {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as NavigationFragment).viewModel.handleDeepLink("/setting/email")
        fun screen() = host.fragment("EmailVerificationFragment") as EmailVerificationFragment?
        check(host.settleUntil { screen()?.isResumed == true }) { "e-mail screen not shown: ${host.fragments()}" }
        val form = screen()!!.binding as EditTextFormBinding
        check(host.settleUntil { form.input.hint?.toString() == "member@localhost" }) { "hint ${form.input.hint}" }

        form.input.setText("reader@mail.example")
        check(host.settleUntil { form.submitButton.isEnabled }) { "submit stays off" }
        form.submitButton.performClick()

        assertTrue(host.settleUntil { fragment("EmailVerifyDialog")?.isResumed == true })
        assertEquals("reader@mail.example", backend.server.store().all("emailVerifications").single().get("email").asString)
    }
}
