package com.fenterio.main.my.edit.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.MyPageBinding
import app.databinding.ProfileEditBinding2
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.NavigationType
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.main.ui.NavigationFragment
import app.databinding.WriterNameEditBinding
import com.fenterio.main.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import picker.PickerBottomSheet
import app.databinding.JalvoMexBinding
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.launch

/**
 * The profile editor, opened the way the app does (the My tab's edit-profile button).
 */
@RunWith(AndroidJUnit4::class)
class EditProfileScreenTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * A tap on the avatar offers the image options; the gallery's pick goes through the crop screen and the
     * upload to the stand-in, which keeps it as the user's avatar, and the screen loads the new avatar.
     */
    @Test
    fun thePickedAvatarIsUploadedAndShown() {
        val host = StartHost().signIn()
        val screen = host.openProfileEditor()
        val photo = (screen.binding as ProfileEditBinding2).photo

        photo.performClick()
        val gallery = host.app.getString(R.string.action_from_gallery)
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == gallery -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fun option() = host.fragments().filterIsInstance<PickerBottomSheet>().firstNotNullOfOrNull { it.view?.let(::find) }
        assertTrue(host.await { option() != null })
        option()!!.performClick()
        host.pickAndCrop("me.png")

        fun avatar() = backend.server.store().get("users", "3").get("avatar")?.asString
        assertTrue(host.await { avatar() != null })
        val image = backend.server.store().all("images").single { it.get("fileName").asString == avatar()!!.substringAfterLast('/') }
        assertEquals("user_avatar", image.getAsJsonObject("fileConfiguration").get("code").asString)
        assertTrue(host.await { screen.isResumed && "[model=${avatar()}," in photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString() }) // its image request
    }

    /** An avatar update without a path (an image whose file configuration is unknown) saves an empty avatar, not the text "null". */
    @Test
    fun aNullAvatarIsSavedEmpty() {
        val host = StartHost().signIn()
        val profile = host.openProfileEditor().viewModel
        profile.viewModelScope.launch { profile.useCase.updateProfileName(profile.userState.userId, null) }
        fun avatar() = backend.server.store().get("users", "3").get("avatar")?.asString
        assertTrue(host.await { avatar() != null })
        assertEquals("", avatar())
    }

    /** A saved description is stored on the stand-in and shown in the description row; the e-mail row keeps the e-mail. */
    @Test
    fun aSavedDescriptionIsShownAsTheDescription() {
        val host = StartHost().signIn()
        val profile = host.openProfileEditor().viewModel
        profile.viewModelScope.launch(block = UpdateDescriptionContinuation(profile, "Hello there"))
        assertTrue(host.await { profile.descriptionField.value == "Hello there" })
        assertEquals("Hello there", backend.server.store().get("users", "3").get("description").asString)
        assertEquals("member@localhost", profile.emailField.value)
    }

    /**
     * A tap on the name row opens the writer-name editor; the typed name is saved on the stand-in and the
     * profile editor's name row, which shows the writer name, shows it.
     */
    @Test
    fun theNameRowSavesTheNewWriterName() {
        val host = StartHost().signIn()
        val screen = host.openProfileEditor()
        assertTrue(host.await { "Member" in StartHost.visibleTexts(screen.requireView()) }) // the writer name

        tap(host, (screen.binding as ProfileEditBinding2).nameForm)
        assertTrue(host.await { fragment("EditWriternameFragment")?.isResumed == true })
        val editor = (host.fragment("EditWriternameFragment") as EditWriternameFragment).binding as WriterNameEditBinding
        editor.nameEditText.setText("Wanderer")
        assertTrue(host.await { editor.saveButton.isEnabled })
        editor.saveButton.performClick()

        assertTrue(host.await { backend.server.store().get("users", "3").get("writername").asString == "Wanderer" })
        assertTrue(host.await { fragment("EditWriternameFragment") == null && "Wanderer" in StartHost.visibleTexts(screen.requireView()) })
    }

    /**
     * The identity-verification row opens the verification screen; its four agreements enable the verify button, whose
     * tap shows the verification page in the screen's web view.
     */
    @Test
    fun theVerificationRowOpensTheVerificationPage() {
        val host = StartHost().signIn()
        (host.openProfileEditor().binding as ProfileEditBinding2).bodyLayout.performClick()
        assertTrue(host.await { fragment("JalvoMexFragment")?.isResumed == true })
        val screen = (host.fragment("JalvoMexFragment") as JalvoMexFragment).binding as JalvoMexBinding
        assertFalse(screen.verifyButton.isEnabled)
        listOf(screen.firstAgreeToggle, screen.secondAgreeToggle, screen.thirdAgreeToggle, screen.fourthAgreeToggle).forEach { it.root.performClick() }
        assertTrue(host.await { screen.verifyButton.isEnabled })
        screen.verifyButton.performClick()
        assertTrue(host.await { screen.webView.isShown })
        assertEquals("https://www.service.example/bridge/identity-verification", shadowOf(screen.webView).lastLoadedUrl)
    }
}

/** The profile editor as the user opens it: the My tab, then its edit-profile button (MyFragment reads it as the header avatar). */
internal fun StartHost.openProfileEditor(): EditProfileFragment {
    (fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.select()
    assertTrue(await { fragment("MyFragment")?.isResumed == true })
    tap(this, ((fragment("MyFragment") as Base2Fragment<*>).binding as MyPageBinding).profileHeader.avatarView)
    assertTrue(await { fragment("EditProfileFragment")?.isResumed == true })
    return fragment("EditProfileFragment") as EditProfileFragment
}
