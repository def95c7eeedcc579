package com.fenterio.chatbot

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The chat room as the chat tab opens it (a tap on the member's recent chat). */
@RunWith(AndroidJUnit4::class)
class ChatRoomTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    private fun openRoom(host: StartHost): ChatBotFragment = host.openRecentRoom()

    private fun texts(room: ChatBotFragment) = room.view?.let { StartHost.visibleTexts(it) }.orEmpty()

    /** The first history row (the character's greeting), once the served history shows. */
    private fun greetingRow(host: StartHost, room: ChatBotFragment): app.chat.message.ChatItemHelper.PersonaViewHolder {
        assertTrue("history: ${diag(room)}", host.settleUntil(10_000) { texts(room).contains("You came back! Same table by the window?") })
        return room.binding!!.belviVia.recyclerView.findViewHolderForAdapterPosition(0) as app.chat.message.ChatItemHelper.PersonaViewHolder
    }

    private fun diag(room: ChatBotFragment): String {
        val vm = room.viewModel
        val r = room.binding!!.belviVia.recyclerView
        return "texts=${texts(room)} log=${vm.chatLog.size} persona=${vm.personaChats.size} user=${vm.userChats.size} rows=${vm.chatRows.value.first.size} " +
            "input=${room.chatInputAdapter.currentList.size} concat=${room.chatAdapter.itemCount} responding=${vm.isResponding.value} " +
            "recycler=${r.width}x${r.height} shown=${r.isShown} children=${r.childCount} lm=${r.layoutManager} adapter=${r.adapter} " +
            "drag=${room.binding!!.belviVia.dragLayout.let { "${it.width}x${it.height} ${it.javaClass.simpleName}" }} root=${room.view!!.width}x${room.view!!.height} " +
            "chatId=${vm.personaChatId.value} personaV=${vm.persona.value?.id} streaming=${vm.isStreaming.value} completed=${vm.isReplyCompleted.value} " +
            "adapterList=${room.chatInputAdapter.currentList.map { it.content.body.text }} log=${vm.chatLog.values.map { it.content().body.text }} stream=${vm.streamingMessages.map { it.content().body.text }}"
    }

    /**
     * On a phone-sized screen the greeting's text shows whole at the list's end, once the room has placed the list's drag
     * frame (a negative offset had padded the list's end below its bottom edge).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun greetingShowsOnAPhoneSizedScreen() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val text = greetingRow(host, room).binding.nameView
        assertTrue(host.await { room.viewModel.isDragLayoutPositioned.value == true })
        val list = room.binding!!.belviVia.recyclerView
        list.scrollBy(0, 10_000)
        host.settle()
        val shown = android.graphics.Rect()
        assertTrue("shown: $shown of ${text.height}, list padding ${list.paddingBottom}", text.getGlobalVisibleRect(shown) && shown.height() == text.height)
    }

    /** The room shows the served history; a sent message shows and the character's reply streams in over SSE. */
    @Test
    fun historyShowsAndTheStreamedReplyArrives() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        assertTrue("history: ${diag(room)}", host.settleUntil(10_000) { texts(room).contains("You came back! Same table by the window?") })

        val before = server.store().all("messages").size
        room.binding!!.chatInput.messageInput.setText("Do you still have the blue cups?")
        host.settle()
        val send = room.binding!!.chatInput.sendButton
        assertTrue("send: ${send.width}", send.isShown && send.width > 0)
        send.performClick()
        assertTrue("sent: ${diag(room)}", host.settleUntil(10_000) { texts(room).contains("Do you still have the blue cups?") })
        assertTrue("stored: ${diag(room)}", host.settleUntil(20_000) { server.store().all("messages").size == before + 2 })
        // The character's reply, as the stand-in stored it, shows in the room.
        val reply = server.store().all("messages").last().getAsJsonArray("content")[0].asJsonObject
            .getAsJsonObject("body").get("text").asString
        val shown = host.settleUntil(20_000) { texts(room).any { it.trim() == reply.replace("*", "").trim() } }
        assertTrue("reply '$reply': ${diag(room)}", shown)
    }
    /** The reply row's reroll button: the stand-in writes the reply again (streamed), and the room shows the new text. */
    @Test
    fun rerollWritesTheReplyAgain() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        assertTrue(host.settleUntil(10_000) { texts(room).contains("You came back! Same table by the window?") && room.viewModel.refModelIdFlow.value != null })
        val before = server.store().all("messages").size
        room.binding!!.chatInput.messageInput.setText("Is the window table free?")
        host.settle()
        room.binding!!.chatInput.sendButton.performClick()
        fun replyText(id: String) = server.store().get("messages", id).getAsJsonArray("content")[0].asJsonObject
            .getAsJsonObject("body").get("text").asString.replace("*", "").trim()
        // The message and the character's reply are stored; the reply has streamed in whole.
        assertTrue(host.settleUntil(20_000) { server.store().all("messages").size == before + 2 })
        val replyId = server.store().all("messages").last().get("id").asString
        val first = replyText(replyId)
        val streamed = host.settleUntil(20_000) { texts(room).contains(first) && room.viewModel.isReplyCompleted.value && !room.viewModel.isStreaming.value }
        assertTrue("reply: ${diag(room)}", streamed)
        val recycler = room.binding!!.belviVia.recyclerView
        val row = (0 until recycler.adapter!!.itemCount).mapNotNull { recycler.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<app.chat.message.ChatItemHelper.PersonaViewHolder>().single { it.binding.persona?.chatId == replyId }
        // The last reply shows its reroll, edit and delete icons; the greeting, last until the message, no longer does.
        fun shown(row: app.chat.message.ChatItemHelper.PersonaViewHolder) = row.binding.statusView.root.visibility == android.view.View.VISIBLE &&
            row.binding.avatarView.root.visibility == android.view.View.VISIBLE
        val greeting = recycler.findViewHolderForAdapterPosition(0) as app.chat.message.ChatItemHelper.PersonaViewHolder
        assertTrue("icons: reply ${shown(row)} greeting ${shown(greeting)}", shown(row) && !shown(greeting))
        row.binding.statusView.leadingIcon.performClick()
        // The reroll waits a moment on the main looper's clock before it asks the stand-in (RerollCoroutine).
        val rerolled = host.await(20_000) { server.store().all("rerolls").isNotEmpty() }
        assertTrue("rerolled: icon enabled=${row.binding.statusView.leadingIcon.isEnabled} item=${row.binding.persona?.chatId} reply=$replyId " +
            "mode=${room.viewModel.isStreamingMode} ${diag(room)}", rerolled)
        val second = replyText(replyId)
        val shown = host.await(20_000) { texts(room).contains(second) }
        assertTrue("'$second' shown: ${diag(room)}", shown)
    }
    /**
     * The greeting row's reroll: the greeting answers no message (no parent), so the stand-in refuses it (400 NOT_LAST_MESSAGE)
     * and the room shows the code's own text for it; the input is usable again.
     */
    @Test
    fun rerollOfTheGreetingShowsTheNotLastMessageText() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        assertTrue(host.settleUntil(10_000) { texts(room).contains("You came back! Same table by the window?") && room.viewModel.refModelIdFlow.value != null })
        val row = room.binding!!.belviVia.recyclerView.findViewHolderForAdapterPosition(0) as app.chat.message.ChatItemHelper.PersonaViewHolder
        row.binding.statusView.leadingIcon.performClick()
        val text = room.getString(com.fenterio.R.string.chat_error_not_last_message)
        val decor = host.shown!!.window.decorView
        val shown = host.await(20_000) { StartHost.snackbarTexts(decor).contains(text) }
        assertTrue("'$text' shown: ${diag(room)}", shown)
        assertTrue("input: ${diag(room)}", host.await(10_000) { room.viewModel.isInputEnabled.value && !room.viewModel.isStreaming.value })
    }
    /** A history row's edit icon opens the message editor with the row's text; the saved text reaches the stand-in. */
    @Test
    fun editIconOpensTheEditorAndTheSavedTextIsStored() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val row = greetingRow(host, room)
        row.binding.avatarView.imageView2.performClick()
        check(host.settleUntil { host.fragment("ChatBotEditMessagesFragment")?.isResumed == true }) { "editor not shown: ${host.fragments()}" }
        val editor = host.fragment("ChatBotEditMessagesFragment") as com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment
        val form = editor.binding as app.databinding.EditMessageBinding
        assertTrue(host.settleUntil { form.saveBinding.editText.editText.text.toString() == "You came back! Same table by the window?" })
        form.saveBinding.editText.editText.setText("You came back! The window table is free.")
        host.settle()
        form.saveButton.performClick()
        assertTrue("stored: ${server.store().get("messages", "m2")}", host.settleUntil(10_000) {
            server.store().get("messages", "m2").toString().contains("The window table is free.")
        })
    }
    /** The editor's check of all its inputs shows the censored word a field holds. */
    @Test
    fun editorInputCheckShowsACensoredWord() {
        val host = StartHost().signIn()
        greetingRow(host, openRoom(host)).binding.avatarView.imageView2.performClick()
        check(host.settleUntil { host.fragment("ChatBotEditMessagesFragment")?.isResumed == true }) { "editor not shown: ${host.fragments()}" }
        val editor = host.fragment("ChatBotEditMessagesFragment") as com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment
        val field = (editor.binding as app.databinding.EditMessageBinding).saveBinding.editText
        assertTrue(host.settleUntil { field.isAttachedToWindow && field.editText.text.toString() == "You came back! Same table by the window?" })
        field.editText.setText("A spam latte")
        editor.validateAllInputs()
        val message = host.app.getString(com.fenterio.R.string.curse_words_dropped, "\"spam\"")
        assertTrue(host.await { StartHost.visibleTexts(shown!!.window.decorView).contains(message) })
    }
    /** Once the history and the chat's model are in, the member sends "A latte, please." and the streamed reply ends. */
    private fun sendALatte(host: StartHost, room: ChatBotFragment) {
        assertTrue(host.settleUntil(10_000) { texts(room).contains("You came back! Same table by the window?") && room.viewModel.refModelIdFlow.value != null })
        val before = server.store().all("messages").size
        room.binding!!.chatInput.messageInput.setText("A latte, please.")
        host.settle()
        room.binding!!.chatInput.sendButton.performClick()
        assertTrue(host.settleUntil(20_000) { server.store().all("messages").size == before + 2 && room.viewModel.isReplyCompleted.value && !room.viewModel.isStreaming.value })
    }

    /** A reply's other page (previous or next) goes after the member's last message, as the chat's last row. */
    @Test
    fun aReplyPageFollowsTheLastMessage() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        sendALatte(host, room)
        val shown = room.chatInputAdapter.currentList
        fun rows() = room.chatInputAdapter.currentList.map { it.content.body.text.trim() }
        val before = rows()
        room.insertAfterLastUserMessage(room.chatInputAdapter, listOf(shown.last()))
        assertTrue(host.settleUntil { room.chatInputAdapter.currentList !== shown })
        assertEquals(before, rows())
    }

    /**
     * A reply's edit icon: the editor's user field shows the message the reply answers; the changed reply is stored and the
     * user's message stays as sent; back in the room, the chat's rows stand oldest first again.
     */
    @Test
    fun editingAReplyKeepsTheUsersMessage() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        sendALatte(host, room)
        val (sentId, replyId) = server.store().all("messages").takeLast(2).map { it.get("id").asString }
        fun stored(id: String) = server.store().get("messages", id).getAsJsonArray("content")[0].asJsonObject.getAsJsonObject("body").get("text").asString
        val recycler = room.binding!!.belviVia.recyclerView
        fun replyRow() = (0 until recycler.adapter!!.itemCount).mapNotNull { recycler.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<app.chat.message.ChatItemHelper.PersonaViewHolder>().firstOrNull { it.binding.persona?.chatId == replyId }
        assertTrue(host.settleUntil { replyRow() != null })
        replyRow()!!.binding.avatarView.imageView2.performClick()
        check(host.settleUntil { host.fragment("ChatBotEditMessagesFragment")?.isResumed == true }) { "editor not shown: ${host.fragments()}" }
        val form = (host.fragment("ChatBotEditMessagesFragment") as com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment).binding as app.databinding.EditMessageBinding
        fun field(b: app.databinding.CensorshipEditTextBinding) = b.editText.editText.text.toString()
        assertTrue("fields: '${field(form.discardBinding)}' '${field(form.saveBinding)}'", host.settleUntil(10_000) {
            field(form.discardBinding) == "A latte, please." && field(form.saveBinding).isNotEmpty()
        })
        // The confirm button takes a tap once the reply is changed (the cancel button at once).
        assertTrue(!form.saveButton.isEnabled && form.deleteButton.isEnabled)
        form.saveBinding.editText.editText.setText("One oat latte, coming up.")
        assertTrue(host.settleUntil { form.saveButton.isEnabled })
        form.saveButton.performClick()
        // (The editor joins a conversation-mode text to the loaded one with a space, as its buildEditedText does.)
        assertTrue(host.settleUntil(10_000) { stored(replyId).trim() == "One oat latte, coming up." })
        assertEquals("A latte, please.", stored(sentId))
        fun rows() = room.chatInputAdapter.currentList.map { it.content.body.text.trim() }
        // On the looper's clock: the room's event handler holds each scroll to the list's end 250 ms (ScrollToBottom).
        assertTrue(host.await(20_000) {
            room.isResumed && rows() == listOf("You came back! Same table by the window?", "A latte, please.", "One oat latte, coming up.")
        })
    }
    /**
     * On a phone-sized screen the list follows the rows a send adds: after each of two sends the message and the whole reply
     * text stand inside the list's visible bounds (between its paddings), and the last reply's reroll icon shows and rerolls.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun sentMessageAndReplyScrollIntoViewOnAPhoneSizedScreen() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val list = room.binding!!.belviVia.recyclerView
        fun inside(view: View?) = view != null && view.isShown && Rect(0, 0, view.width, view.height)
            .also { list.offsetDescendantRectToMyCoords(view, it) }.let { it.top >= list.paddingTop && it.bottom <= list.height - list.paddingBottom }
        fun row(fromEnd: Int) = list.findViewHolderForAdapterPosition(room.chatAdapter.itemCount - 1 - fromEnd)
        fun text(fromEnd: Int, text: String) = ArrayList<View>().also { row(fromEnd)?.itemView?.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        repeat(2) { send ->
            // The send button takes a tap 500 ms after the one before (setDebouncedClickListener).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            sendALatte(host, room)
            val reply = server.store().all("messages").last().getAsJsonArray("content")[0].asJsonObject
                .getAsJsonObject("body").get("text").asString.replace("*", "").trim()
            assertTrue("send ${send + 1}: list ${list.height} padding ${list.paddingTop}/${list.paddingBottom} ${diag(room)}", host.await { inside(text(1, "A latte, please.")) && inside(text(0, reply)) })
        }
        val reroll = (row(0) as app.chat.message.ChatItemHelper.PersonaViewHolder).binding.statusView.leadingIcon
        assertTrue("reroll icon", inside(reroll))
        reroll.performClick()
        assertTrue(host.await(20_000) { server.store().all("rerolls").isNotEmpty() })
    }
    /** A history row's delete icon deletes its message on the stand-in, and the row leaves the room. */
    @Test
    fun deleteIconDeletesTheMessage() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        // A delete asks for the chat's model, which the chat's own load sets (it may come after the history).
        assertTrue("model: ${diag(room)}", host.settleUntil(10_000) { room.viewModel.refModelIdFlow.value != null })
        val row = greetingRow(host, room)
        row.binding.avatarView.imageView1.performClick()
        assertTrue("stored: ${server.store().get("messages", "m2")}", host.settleUntil(10_000) { server.store().get("messages", "m2") == null })
        assertTrue("shown: ${diag(room)}", host.settleUntil { !texts(room).contains("You came back! Same table by the window?") })
    }
    /** A history row's report icon opens the report screen for that message of the chat. */
    @Test
    fun reportIconOpensTheReportScreenForTheMessage() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val row = greetingRow(host, room)
        assertTrue("icon hidden", row.binding.avatarView.imageView3.isShown)
        row.binding.avatarView.imageView3.performClick()
        fun report() = (host.fragment("ReportFragment") as com.fenterio.report.ui.ReportFragment?)?.takeIf { it.isResumed }
        check(host.settleUntil { host.shown!!.javaClass.simpleName == "ReportActivity" && report() != null }) { "${host.shown}" }
        assertEquals(app.report2.ReportTarget.PersonaMessages("m2", "c3"), report()!!.viewModel.input)
    }
    /** Deleting the greeting once a message follows it: the stand-in refuses (400 NOT_LAST_MESSAGE) and the room shows the code's text. */
    @Test
    fun deleteOfAMessageThatIsNotTheLastShowsTheNotLastMessageText() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        sendALatte(host, room)
        val row = room.binding!!.belviVia.recyclerView.findViewHolderForAdapterPosition(0) as app.chat.message.ChatItemHelper.PersonaViewHolder
        row.binding.avatarView.imageView1.performClick()
        val text = room.getString(com.fenterio.R.string.chat_error_not_last_message)
        val decor = host.shown!!.window.decorView
        assertTrue("'$text' shown: ${diag(room)}", host.await(20_000) { StartHost.snackbarTexts(decor).contains(text) })
        assertTrue(server.store().get("messages", "m2") != null)
    }

    /** The side menu's scene row (the chat's scene, "Corner cafe") opens that scene's introduction. */
    @Test
    fun sceneRowOpensTheChatsScene() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val row = room.binding!!.options.fourthOption
        assertTrue("row: ${StartHost.visibleTexts(row.root, shownOnly = false)}", host.settleUntil(10_000) {
            "Corner cafe" in StartHost.visibleTexts(row.root, shownOnly = false)
        })
        row.root.performClick()
        fun scene() = host.fragment("ChatBotSceneIntroductionFragment")?.takeIf { it.isResumed }
        assertTrue("scene: ${host.fragments()}", host.settleUntil(10_000) { scene()?.arguments?.getString("KEY_SCENE_ID") == "s1" })
    }

    /**
     * The side menu's user note opens the note screen for the chat; a written note is stored for the chat by the stand-in,
     * and the screen opened again shows it in the field, under the screen's own label.
     */
    @Test
    fun userNoteIsWrittenForTheChat() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        assertTrue(host.settleUntil(10_000) { room.viewModel.chatId.value == "c3" })
        room.binding!!.options.skipButton.performClick()
        check(host.settleUntil { host.fragment("ChatBotUserNoteFragment")?.isResumed == true }) { "note screen not shown: ${host.fragments()}" }
        val note = host.fragment("ChatBotUserNoteFragment") as com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
        val text = "Call me Sam. I like the window table."
        fun stored() = server.store().all("userNotes").any { it.toString().contains("Call me Sam.") && it.getAsJsonObject("chat").get("id").asString == "c3" }
        // The screen's note lookup may answer after the typing and set the field back to the (empty) served note: type again then.
        assertTrue("notes: ${server.store().all("userNotes")}", host.settleUntil(10_000) {
            if (note.viewModel.noteFlow.value != text) note.binding!!.noteInput.editText.editText.setText(text)
            else if (!stored()) note.binding!!.saveButton.performClick()
            stored()
        })
        assertTrue(host.await(15_000) { host.fragment("ChatBotUserNoteFragment") == null && room.isResumed })
        // Opened again (once the side menu row takes a tap again), the screen loads the stored note into its field.
        fun again() = host.fragment("ChatBotUserNoteFragment") as com.fenterio.chatbot.user_note.ChatBotUserNoteFragment?
        assertTrue(host.await {
            if (again() == null) room.binding!!.options.skipButton.performClick()
            again()?.viewModel?.noteFlow?.value == text
        })
        // The loaded note stands in the field with the caret after it, under the screen's label.
        val field = again()!!.binding!!.noteInput
        assertTrue("field: '${field.editText.editText.text}'", host.await { field.editText.editText.text.toString() == text && field.editText.editText.selectionEnd == text.length })
        assertEquals(host.app.getString(com.fenterio.R.string.user_note_text), field.titleView.text.toString())
    }

    /**
     * The note screen's close icon with an unsaved note asks first (the code's data_update_exit message); its Exit leaves
     * the screen and nothing is stored.
     */
    @Test
    fun userNoteClosedUnsavedAsksBeforeLeaving() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        room.binding!!.options.skipButton.performClick()
        check(host.settleUntil { host.fragment("ChatBotUserNoteFragment")?.isResumed == true }) { "note screen not shown: ${host.fragments()}" }
        val note = host.fragment("ChatBotUserNoteFragment") as com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
        val message = host.app.getString(com.fenterio.R.string.data_update_exit)
        fun dialog() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing && message in StartHost.visibleTexts(it.window!!.decorView) }
        // As in userNoteIsWrittenForTheChat, the note's lookup may set the field back: type again then.
        assertTrue(host.settleUntil(10_000) {
            if (note.viewModel.noteFlow.value != "Unsaved") note.binding!!.noteInput.editText.editText.setText("Unsaved")
            else if (dialog() == null && note.viewModel.isSaveEnabled.value) note.binding!!.avatar.performClick()
            dialog() != null
        })
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.settleUntil { host.fragment("ChatBotUserNoteFragment") == null && room.isResumed })
        assertTrue(server.store().all("userNotes").none { "Unsaved" in it.toString() })
    }

    /** The side menu's gallery opens the character's trigger images as the stand-in serves them. */
    @Test
    fun galleryListsTheCharactersTriggerImages() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        assertTrue(host.settleUntil(10_000) { room.viewModel.persona.value?.id == "1" })
        room.binding!!.options.sendButton.performClick()
        check(host.settleUntil { host.fragment("GalleryImageFragment")?.isResumed == true }) { "gallery not shown: ${host.fragments()}" }
        val gallery = host.fragment("GalleryImageFragment") as com.fenterio.chatbot.gallery.GalleryImageFragment
        assertTrue("images: ${gallery.adapter2.itemCount}", host.settleUntil(10_000) { gallery.adapter2.itemCount == 2 })
    }
}
