package com.fenterio.common.component

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.openRecentRoom
import com.fenterio.main.my.edit.profile.openProfileEditor
import com.google.android.material.color.MaterialColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Screens are added over one another (showFragment/addFragment): the chat room, added over the home tab from its recent
 * row, covers the tab with the theme's background colour, opaque, so nothing of the tab shows through.
 */
@RunWith(AndroidJUnit4::class)
class AddedScreenCoversTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theRoomCoversTheHomeTabWithTheThemesBackground() {
        val room = StartHost().signIn().openRecentRoom().requireView()
        val color = (room.background as? ColorDrawable)?.color
        assertEquals(MaterialColors.getColor(room, android.R.attr.colorBackground), color)
        assertEquals(0xFF, color!! ushr 24)
    }

    /**
     * The profile editor, added over the My tab (its edit-profile button), fills the container it is added to,
     * so the My page does not show below the editor's content.
     */
    @Test
    fun theProfileEditorFillsTheContainerOverTheMyTab() {
        val host = StartHost().signIn()
        host.openProfileEditor()
        val editor = host.settle().fragment("EditProfileFragment")!!.requireView()
        val container = editor.parent as View
        assertTrue(container.height > 0)
        assertEquals(container.height, editor.height)
    }
}
