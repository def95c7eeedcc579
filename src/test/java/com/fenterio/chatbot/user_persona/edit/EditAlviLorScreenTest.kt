package com.fenterio.chatbot.user_persona.edit

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import persona.adapter.PersonaAdapter

/**
 * Editing one of my personas as a scene's detail offers it: the persona row opens the member's personas, a row's edit
 * icon opens the editor with the served persona, and the saved name reaches the stand-in.
 */
@RunWith(AndroidJUnit4::class)
class EditAlviLorScreenTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun myPersonaEditedFromASceneDetailIsSaved() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }
        detail.binding!!.nearbyLayout.coverView.root.performClick()
        val list = detail.binding!!.nearbyLayout.secondaryList
        fun row() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<PersonaAdapter.CommonViewHolder>().firstOrNull { it.item?.id == "a2" }
        assertTrue(host.await { row() != null })
        row()!!.binding.editIcon.performClick()

        assertTrue(host.await { (host.fragment("EditAlviLorFragment") as? EditAlviLorFragment)?.viewModel?.name?.value == "Noa" })
        val editor = host.fragment("EditAlviLorFragment") as EditAlviLorFragment
        editor.binding!!.birthdayField.inputView.setText("Noa K") // the name field (EditAlviLorFragment's name watcher)
        assertTrue(host.await { editor.binding!!.saveButton.subtitleView.isEnabled })
        editor.binding!!.saveButton.subtitleView.performClick()
        assertTrue(host.await { server.store().get("userPersonas", "a2").get("name").asString == "Noa K" })
    }
}
