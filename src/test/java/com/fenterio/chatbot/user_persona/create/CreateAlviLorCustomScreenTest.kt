package com.fenterio.chatbot.user_persona.create

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.Gender
import app.databinding.ToolbarBinding3
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.model.NavigationType
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The persona creator's first tab (custom): what is typed into its fields is what the creator's submit sends. Without
 * a name the submit stays off; with one, the persona is stored under the user with the page's name, age, job,
 * personality, favourites and gender.
 */
@RunWith(AndroidJUnit4::class)
class CreateAlviLorCustomScreenTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theTypedPersonaIsWhatTheSubmitStores() {
        val host = StartHost().signIn()
        val tabs = host.fragment("NavigationFragment") as NavigationFragment
        tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()
        assertTrue(host.await { fragment("MyFragment")?.isResumed == true })
        (host.fragment("MyFragment") as MyFragment).binding!!.menu.iconThree.performClick() // the add button (MyFragment.alviLorAdd)
        assertTrue(host.await { fragment("CreateAlviLorCustomFragment")?.isResumed == true })
        val creator = host.fragment("CreateAlviLorFragment") as CreateAlviLorFragment
        val page = (host.fragment("CreateAlviLorCustomFragment") as CreateAlviLorCustomFragment).binding as ToolbarBinding3
        val submit = creator.binding!!.toolbarIncludeBinding.subtitleView

        page.ageBinding.editText.setText("27")
        page.jobBinding.editText.setText("florist")
        host.settle()
        assertFalse(submit.isEnabled)

        page.navIcon.inputField.setText("Rin")
        page.personalityBinding.inputField.setText("calm")
        page.favoritesBinding.input.setText("tea")
        page.genderBinding.playButton.performClick() // female
        assertTrue(host.await { submit.isEnabled && creator.viewModel.genderFlow.value == Gender.FEMALE })
        submit.performClick()

        fun mine() = backend.server.store().all("userPersonas").filter { it.get("createdBy")?.asString == "3" && it.get("name")?.asString == "Rin" }
        assertTrue(host.await { mine().isNotEmpty() })
        val stored = mine().single()
        assertEquals(27, stored.get("age").asInt)
        assertEquals("florist", stored.get("job").asString)
        assertEquals("calm", stored.get("personality").asString)
        assertEquals("tea", stored.get("favorites").asString)
        assertEquals(Gender.FEMALE.label, stored.get("gender").asString)
    }

    /**
     * The page's "Add avatar (Optional)" opens the photo picker; the picked image goes through the crop
     * screen and the upload to the stand-in, the button says so, and the submit stores the uploaded image as the
     * persona's cover image; the remove badge's confirm clears it again.
     */
    @Test
    fun thePickedAvatarIsUploadedAndStoredWithThePersona() {
        val host = StartHost().signIn()
        val tabs = host.fragment("NavigationFragment") as NavigationFragment
        tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()
        assertTrue(host.await { fragment("MyFragment")?.isResumed == true })
        (host.fragment("MyFragment") as MyFragment).binding!!.menu.iconThree.performClick()
        assertTrue(host.await { fragment("CreateAlviLorCustomFragment")?.isResumed == true })
        val creator = host.fragment("CreateAlviLorFragment") as CreateAlviLorFragment
        val page = (host.fragment("CreateAlviLorCustomFragment") as CreateAlviLorCustomFragment).binding as ToolbarBinding3

        page.imageBinding.nameText.performClick() // "Add avatar (Optional)"
        host.pickAndCrop("picked.png")

        assertTrue(host.await { page.imageBinding.nameText.text == host.app.getString(com.fenterio.R.string.successfully) })
        page.navIcon.inputField.setText("Mio")
        val submit = creator.binding!!.toolbarIncludeBinding.subtitleView
        assertTrue(host.await { submit.isEnabled })
        submit.performClick()

        fun mine() = backend.server.store().all("userPersonas").filter { it.get("name")?.asString == "Mio" }
        assertTrue(host.await { mine().isNotEmpty() })
        val cover = mine().single().getAsJsonArray("coverImages").single().asJsonObject
        val image = backend.server.store().get("images", cover.get("imageId").asString)
        assertEquals(image.get("fileName").asString, cover.get("url").asString.substringAfterLast('/'))

        // The avatar's remove badge (ActionHandler 11) asks, and its confirm clears the avatar.
        page.imageBinding.badgeImage.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.app.getString(com.fenterio.R.string.remove_avatar_confirm), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.await { page.imageBinding.nameText.text.startsWith(host.app.getString(com.fenterio.R.string.add_avatar)) })
        assertEquals(null, creator.viewModel.nameFlow.value)
    }
}
