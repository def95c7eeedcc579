package com.fenterio.chatbot

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.AvatarHelper
import app.chatbot.purchase.ImagePurchaseBottomSheet
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.aiRefModel.AiRefModelPageFragment
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.image_detail.CoverImageDetailFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.trigger_image.CyreRelFragment
import com.fenterio.common.picker.EvvaDorFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The screens the chat room opens: its cover detail, the gallery's purchase sheet, the side menu's rows. */
@RunWith(AndroidJUnit4::class)
class ChatRoomScreensTest {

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

    /** Signs in and opens the member's recent chat from the chat tab, with its chat and character loaded. */
    private fun openRoom(host: StartHost): ChatBotFragment {
        val room = host.openRecentRoom()
        check(host.settleUntil(10_000) { room.viewModel.chatId.value == "c3" && room.viewModel.persona.value?.id == "1" }) { "chat not loaded" }
        return room
    }

    private fun <T> StartHost.opened(simpleName: String): T {
        check(settleUntil(10_000) { fragment(simpleName)?.isResumed == true }) { "$simpleName not shown: ${fragments()}" }
        @Suppress("UNCHECKED_CAST")
        return fragment(simpleName) as T
    }

    private fun openPurchaseSheet(host: StartHost, room: ChatBotFragment): ImagePurchaseBottomSheet {
        room.binding!!.options.sendButton.performClick()
        val gallery = host.opened<GalleryImageFragment>("GalleryImageFragment")
        assertTrue(host.settleUntil(10_000) { gallery.adapter2.itemCount == 2 })
        // The locked image the member may buy (t2, 30), then the unlock button. (The gallery's list lays out no rows under
        // Robolectric, so its row's tap is made as the row makes it: GalleryImageAdapter's click hands the row's item to
        // setClickedItem.)
        gallery.viewModel.setClickedItem(gallery.adapter2.snapshot().items[1] as app.cyrerel.CyreRelItem.CommonItem)
        assertTrue(host.settleUntil { gallery.viewModel.clickedItem.value?.id == "t2" })
        gallery.binding!!.subtitleView.performClick()
        return host.opened("ImagePurchaseBottomSheet")
    }

    /**
     * Buying the locked image with no paid balance: the sheet shows its counts with their unit; the stand-in refuses, and the
     * gallery shows the code's not-enough dialog.
     */
    @Test
    fun buyingAnImageWithoutPaidBalanceShowsNotEnough() {
        val host = StartHost().signIn()
        val sheet = openPurchaseSheet(host, openRoom(host))
        // The sheet's counts stand with their unit (the plural holds no placeholder to fill).
        val sheetTexts = StartHost.visibleTexts(sheet.requireView())
        assertTrue("sheet: $sheetTexts", sheetTexts.none { "%" in it } && "1 shampoo" in sheetTexts)
        (sheet.binding as app.databinding.ProfileCardBinding8).bioView.performClick()
        val title = host.app.getString(R.string.not_enough_balance_title)
        assertTrue(host.settleUntil(10_000) {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && StartHost.visibleTexts(it.window!!.decorView).contains(title) } == true
        })
        assertTrue(server.store().all("triggerImagePurchases").isEmpty())
    }

    /** With paid balance (set here), the purchase is stored and the bought image shows in the trigger image screen. */
    @Test
    fun boughtImageShowsInTheTriggerImageScreen() {
        server.store().all("users").first { it.get("username").asString == "member" }.addProperty("_paidBalance", 100)
        val host = StartHost().signIn()
        val sheet = openPurchaseSheet(host, openRoom(host))
        (sheet.binding as app.databinding.ProfileCardBinding8).bioView.performClick()
        val shown = host.opened<CyreRelFragment>("CyreRelFragment")
        assertEquals("t2", shown.viewModel.currentImage.value?.id)
        assertTrue(server.store().all("triggerImagePurchases").any { it.get("triggerImageId").asString == "t2" })
    }

    /**
     * The character detail's custom button opens the custom chat room holding that character (its slot shows the
     * character); its enter button opens the room, which asks for the new chat's settings and creates the chat on the
     * server with the custom room's character, scene and universe.
     */
    @Test
    fun detailsCustomButtonOpensTheCustomRoomAndItsEnterCreatesTheChat() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        detail.binding!!.personaView.buttonPair.buttonEnd.performClick()
        val custom = host.opened<CustomChatRoomFragment>("CustomChatRoomFragment")
        assertTrue("custom: ${StartHost.visibleTexts(custom.requireView())}", host.await {
            custom.viewModel.personaCustomModel.value?.id == "4" && StartHost.visibleTexts(custom.binding!!.firstChip.root).contains("Ines")
        })

        assertTrue(host.await { custom.binding!!.actionButton.isEnabled })
        custom.binding!!.actionButton.performClick()
        val settings = host.opened<ChatBotCreateSettingRoomFragment>("ChatBotCreateSettingRoomFragment")
        assertTrue(host.await { settings.binding!!.titleView.text.toString() == "Classic" })
        settings.binding!!.subtitleView.setText("Captain")
        assertTrue(host.await { settings.binding!!.actionButton.isEnabled })
        settings.binding!!.actionButton.performClick()
        val created = { server.store().all("chats").filter { it.get("personaId")?.asString == "4" && it.get("userId")?.asString == "3" } }
        assertTrue(host.await { created().isNotEmpty() })
        val chat = created().single()
        assertEquals("s1", chat.get("sceneId")?.asString)
        assertEquals("v1", chat.get("universeId")?.asString)
    }

    /** The room's side menu introduction item, then the introduction's custom button: the custom room holds the room's character. */
    @Test
    fun introductionsCustomButtonOpensTheCustomRoom() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        room.binding!!.options.firstOption.root.performClick()
        val introduction = host.opened<ChatBotCharacterIntroductionFragment>("ChatBotCharacterIntroductionFragment")
        assertTrue(host.await { introduction.viewModel.personaFlow.value?.name == "Mina" })
        introduction.binding!!.headerBinding.buttonPair.buttonEnd.performClick()
        val custom = host.opened<CustomChatRoomFragment>("CustomChatRoomFragment")
        assertTrue("custom: ${StartHost.visibleTexts(custom.requireView())}", host.await {
            custom.viewModel.personaCustomModel.value?.id == "1" && StartHost.visibleTexts(custom.binding!!.firstChip.root).contains("Mina")
        })
    }

    /** A tap on the room's avatar (the character's trigger image, loaded with the chat) opens the cover detail; its close returns. */
    @Test
    fun avatarOpensTheCoverDetailAndItsCloseReturns() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val pager = room.binding!!.pager
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as? AvatarHelper.AvatarHolder
        val loaded = host.await { page()?.item != null }
        assertTrue("pages: ${pager.adapter?.itemCount} images=${room.viewModel.triggerImages.value.map { it.id }} avatars=${room.viewModel.avatars.value.size} " +
            "model=${room.viewModel.refModelIdFlow.value} children=${pager.childCount} size=${pager.width}x${pager.height}", loaded)
        page()!!.binding.bubble.performClick()
        val detail = host.opened<CoverImageDetailFragment>("CoverImageDetailFragment")
        assertEquals(512, detail.viewModel.args.value?.width)
        detail.binding!!.root.performClick()
        assertTrue(host.await { host.fragment("CoverImageDetailFragment") == null && room.isResumed })
    }

    /**
     * The side menu's AI model row shows the chat's model and opens the model picker on the chat's tab, listing the served
     * models; the model picked and applied there is stored for the chat on the server and becomes the room's model (its
     * code, which sends pass on as refModelCode, sent to PUT /persona-chats/{id}/ref-models), shown in the row and marked in
     * the picker opened again, and the chat reopened shows it again.
     */
    @Test
    fun sideMenuModelRowChangesTheChatsModel() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val modelRow = room.binding!!.options.thirdOption
        // The row's texts (the drawer is closed, so not shown).
        fun rowTexts() = listOf(modelRow.titleText.text.toString(), modelRow.bodyText.text.toString())
        assertTrue("row: ${rowTexts()}", host.await { rowTexts().contains("Classic") })
        modelRow.root.performClick()
        val picker = host.opened<EvvaDorFragment>("EvvaDorFragment")
        fun page() = picker.childFragmentManager.fragments.filterIsInstance<AiRefModelPageFragment>().firstOrNull { it.isResumed }
        fun row(i: Int) = page()?.binding?.recyclerView?.findViewHolderForAdapterPosition(i)?.itemView
        assertTrue("picker: ${StartHost.visibleTexts(picker.requireView())} pages=${picker.childFragmentManager.fragments}", host.await {
            row(1)?.let { StartHost.visibleTexts(it).contains("Story") } == true
        })
        row(1)!!.performClick()
        assertTrue(host.await { picker.viewModel.selectedItem.value?.id == "rm2" })
        picker.binding!!.headerView.subtitleView.performClick()
        assertTrue(host.await { server.store().get("chats", "c3").get("refModelCode")?.asString == "story" })
        assertTrue(host.await { room.isResumed && room.viewModel.refModelId.value == "story" && rowTexts().contains("Story") })
        // The picker opened again marks the chat's model now: Story, not Classic.
        fun reopenedPicker() = host.fragments().lastOrNull { it is EvvaDorFragment && it !== picker && it.isResumed }
        // (The row takes a tap again once its debounce has passed on the looper's clock.)
        assertTrue(host.await { if (reopenedPicker() == null) modelRow.root.performClick(); reopenedPicker() != null })
        val again = host.fragments().last { it is EvvaDorFragment && it !== picker } as EvvaDorFragment
        fun marked(i: Int) = again.childFragmentManager.fragments.filterIsInstance<AiRefModelPageFragment>().firstOrNull { it.isResumed }
            ?.binding?.recyclerView?.findViewHolderForAdapterPosition(i)?.let { it as app.aimodel.AiModelAdapter.AiModelViewHolder }?.binding?.selectedIcon?.isSelected
        assertTrue("marked: ${marked(0)} ${marked(1)}", host.await { marked(0) == false && marked(1) == true })
        again.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue(host.await { room.isResumed })
        // Reopened from the chat tab (still under the room), the chat loads with the picked model.
        val tab = host.fragment("BelviViaFragment") as BelviViaFragment
        (tab.binding!!.onboarding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fun reopened() = host.fragments().lastOrNull { it is ChatBotFragment && it !== room && it.isResumed } as ChatBotFragment?
        assertTrue(host.await {
            val row = reopened()?.binding?.options?.thirdOption
            reopened()?.viewModel?.refModelId?.value == "story" && row != null && listOf(row.titleText.text.toString(), row.bodyText.text.toString()).contains("Story")
        })
    }

    /** A chat whose model has ended (served without a refModelCode): the room shows the ended-model dialog; its OK opens the model picker. */
    @Test
    fun chatWithoutAModelShowsTheEndedModelDialog() {
        server.store().get("chats", "c3").remove("refModelCode")
        val host = StartHost().signIn()
        openRoom(host)
        val message = host.app.getString(R.string.ref_model_ended)
        assertTrue(host.await {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && StartHost.visibleTexts(it.window!!.decorView).contains(message) } == true
        })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.opened<EvvaDorFragment>("EvvaDorFragment")
    }

    /** A row's delete in a chat whose model has ended: nothing is deleted, the room shows the ended-model message. */
    @Test
    fun deleteWithoutAModelShowsTheEndedModelMessage() {
        server.store().get("chats", "c3").remove("refModelCode")
        val host = StartHost().signIn()
        val room = openRoom(host)
        fun row() = room.binding!!.belviVia.recyclerView.findViewHolderForAdapterPosition(0) as? app.chat.message.ChatItemHelper.PersonaViewHolder
        assertTrue(host.await { row() != null })
        row()!!.binding.avatarView.imageView1.performClick()
        val message = host.app.getString(R.string.ref_model_ended)
        assertTrue(host.await { room.binding!!.imageText.root.visibility == android.view.View.VISIBLE && StartHost.visibleTexts(room.binding!!.imageText.root).contains(message) })
        assertTrue(server.store().get("messages", "m2") != null)
    }

    /**
     * The side menu, opened by the toolbar's menu button (shown, with a size, beside the chat's title), closes with its close
     * icon (slot 2 of the side menu's binding). (The drawer slides in computeScroll,
     * which a frame's draw calls; Robolectric draws no frames, so the test runs it as each frame would.)
     */
    @Test
    fun sideMenuCloseIconClosesTheDrawer() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val drawer = room.binding!!.drawerLayout
        val toolbar = room.binding!!.toolbar
        assertTrue("toolbar: ${StartHost.visibleTexts(toolbar.root)}", host.await { "Mina" in StartHost.visibleTexts(toolbar.root) })
        assertTrue("more: ${toolbar.iconView.width}", toolbar.iconView.isShown && toolbar.iconView.width > 0)
        toolbar.iconView.performClick()
        assertTrue(host.await { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) })
        room.binding!!.options.avatarImage.performClick()
        assertTrue(host.await { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.END) })
        // Only closed: the room stays, nothing else (the gallery) opened.
        assertTrue(room.isResumed && host.fragment("GalleryImageFragment") == null)
    }

    /**
     * The side menu's auto switch (ChatBotToggleListener): on, the room's flag it sets (isSendEnabled, which the switch is
     * bound back to) is on and the chat panel drags; off again, the flag is off and the panel no longer drags.
     */
    @Test
    fun sideMenuAutoSwitchTurnsTheFlagAndTheDragOnAndOff() {
        val host = StartHost().signIn()
        val room = openRoom(host)
        val switch = room.binding!!.options.autoSwitch
        val drag = room.binding!!.belviVia.dragLayout
        assertTrue(host.await { !switch.isChecked && !room.viewModel.isSendEnabled.value })
        switch.performClick()
        assertTrue(host.await { switch.isChecked && room.viewModel.isSendEnabled.value && drag.dragEnabled })
        switch.performClick()
        assertTrue(host.await { !switch.isChecked && !room.viewModel.isSendEnabled.value && !drag.dragEnabled })
    }

    /** A new chat that cannot reach the stand-in to be created: the room shows its connection dialog (FailureCreateRoom). */
    @Test
    fun unreachableCreateShowsTheConnectionDialog() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        detail.binding!!.personaView.buttonPair.buttonStart.performClick()
        val settings = host.opened<ChatBotCreateSettingRoomFragment>("ChatBotCreateSettingRoomFragment")
        assertTrue(host.await { settings.binding!!.titleView.text.toString() == "Classic" })
        settings.binding!!.subtitleView.setText("Captain")
        assertTrue(host.await { settings.binding!!.actionButton.isEnabled })
        server.stop()
        settings.binding!!.actionButton.performClick()
        val message = host.app.getString(R.string.button_cancel)
        val shown = host.await {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && StartHost.visibleTexts(it.window!!.decorView).contains(message) } == true
        }
        server = BackendServer.start()
        assertTrue(shown)
    }
}
