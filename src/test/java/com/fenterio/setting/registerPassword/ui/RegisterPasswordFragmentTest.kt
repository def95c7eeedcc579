/*
 * Checks the first-password screen through the app's own screens under Robolectric. The first test
 * edits user "3" in the backend store before launch, installs a credential service that answers
 * with a Google account, and signs in with the Google button. It then walks the tabs, the My page
 * and the profile editor to RegisterPasswordFragment, types the password twice, and checks the
 * store and the success dialog. The second test signs in directly and reaches the screen by deep
 * link, checking only that the fields mask their text. Each step waits on a condition through the
 * host before the next view is touched.
 */
package com.fenterio.setting.registerPassword.ui

import android.content.Context
import android.credentials.ICredentialManager
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.MyPageBinding
import app.databinding.ProfileEditBinding2
import app.databinding.TextEditBinding
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.NavigationType
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.main.ui.tap
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.stub.device.GoogleCredentialService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

/**
 * A first password, registered the way the app leads there: for an account signed in with Google and no password, the
 * profile editor's password row opens the register screen (not the change one); the typed password reaches the stand-in,
 * and the success dialog shows.
 */
@RunWith(AndroidJUnit4::class)
class RegisterPasswordFragmentTest {

    /**
     * JUnit runs this rule around each test, and backend.server.store() is the record both tests
     * edit and read back.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun firstPasswordIsStored() {
        // The member's account is a Google one here, with no password yet; it signs in with the sign-in screen's Google
        // button (the device's credential service hands over the account's ID token).
        backend.server.store().get("users", "3").apply {
            // This matches the uid handed to GoogleCredentialService below, so the Google sign-in
            // resolves to this existing user.
            addProperty("externalId", "google-4711")
            addProperty("hasPassword", false)
            // With _password removed, the later _password check can only pass once the register
            // screen's request has been stored.
            remove("_password")
        }
        // This is a proxy that forwards each ICredentialManager call to GoogleCredentialService,
        // and it is installed before launch so the Google button's credential request reaches it.
        ShadowServiceManager.addBinderService(
            Context.CREDENTIAL_SERVICE, ICredentialManager::class.java,
            ReflectionHelpers.createDelegatingProxy(ICredentialManager::class.java, GoogleCredentialService("google-4711", "member@localhost"))
        )
        // The test uses launch() rather than signIn(), because the Google sign-in is part of the
        // path under test.
        val host = StartHost().launch()
        check(host.settleUntil { fragment("SignInFragment")?.isResumed == true }) { "sign-in not shown" }
        (host.fragment("SignInFragment") as SignInFragment).binding!!.googleSignIn.root.performClick()
        // The My tab is picked by NavigationType.TAB_MY's ordinal, so this relies on the tab order
        // following the enum order.
        check(host.settleUntil { fragment("NavigationFragment")?.isResumed == true }) { "tabs not shown: ${host.fragments()}" }
        (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.select()
        check(host.settleUntil { fragment("MyFragment")?.isResumed == true }) { "My tab not shown" }
        ((host.fragment("MyFragment") as Base2Fragment<*>).binding as MyPageBinding).profileHeader.avatarView.performClick()
        // The editor counts as ready only once its viewModel's userField holds a value, so the
        // footer tap acts on a loaded user.
        check(host.settleUntil { (fragment("EditProfileFragment") as EditProfileFragment?)?.takeIf { it.isResumed }?.viewModel?.userField?.value != null }) { "profile editor not shown" }
        tap(host, ((host.fragment("EditProfileFragment") as EditProfileFragment).binding as ProfileEditBinding2).footerLayout)
        check(host.settleUntil { fragment("RegisterPasswordFragment")?.isResumed == true }) { "register screen not shown: ${host.fragments()}" }

        // firstEdit takes the password and secondEdit its repeat; submit is waited on below rather
        // than assumed to be on once both are typed.
        val form = (host.fragment("RegisterPasswordFragment") as RegisterPasswordFragment).binding as TextEditBinding
        form.firstEdit.setText("member2030")
        form.secondEdit.setText("member2030")
        check(host.settleUntil { form.submitButton.isEnabled }) { "submit stays off" }
        // The label tells the register screen apart from the change-password screen.
        assertEquals("Register password", form.submitButton.text.toString())
        form.submitButton.performClick()

        // The stored value is polled because the request completes asynchronously after the click.
        assertTrue(host.settleUntil { backend.server.store().get("users", "3").get("_password")?.asString == "member2030" })
        // This was set to false above, so true shows the registration also updated the flag.
        assertTrue(backend.server.store().get("users", "3").get("hasPassword").asBoolean)
        // The success dialog (ChangePasswordDialog) says so; its OK closes it.
        fun dialog() = host.fragment("ChangePasswordDialog") as com.fenterio.setting.ChangePasswordDialog?
        check(host.settleUntil { dialog()?.dialog?.isShowing == true }) { "no success dialog: ${host.fragments()}" }
        // The expected text is read from resources, so the check follows the string resource.
        val success = host.app.getString(com.fenterio.R.string.registered_user_change_password_success)
        // The text is collected from the dialog window's decor view, because the dialog is not
        // part of the activity's view tree.
        assertTrue(success in StartHost.visibleTexts(dialog()!!.dialog!!.window!!.decorView))
        // secondaryText is the control the test taps to close; the next line waits for the
        // fragment to be removed.
        dialog()!!.binding.secondaryText.performClick()
        assertTrue(host.settleUntil { dialog() == null })
    }

    /** Both password fields hide what is typed (a password input type). */
    @Test
    fun passwordFieldsHideTheTypedText() {
        val host = StartHost().signIn()
        // The flag is cleared after sign-in and before the deep link, so "/setting/password" leads
        // to the register screen.
        backend.server.store().get("users", "3").addProperty("hasPassword", false)
        (host.fragment("NavigationFragment") as NavigationFragment).handleDeepLink(Uri.parse("/setting/password"))
        check(host.await { fragment("RegisterPasswordFragment")?.isResumed == true }) { "${host.fragments()}" }
        val form = (host.fragment("RegisterPasswordFragment") as RegisterPasswordFragment).binding as TextEditBinding
        // A password input type sets PasswordTransformationMethod on an EditText, so this checks
        // the masking of each field.
        assertTrue(form.firstEdit.transformationMethod is PasswordTransformationMethod)
        assertTrue(form.secondEdit.transformationMethod is PasswordTransformationMethod)
    }
}
