/*
 * Screen for setting up a new chat room: a name input, novel or conversation mode, an NSFW toggle
 * and an AI model picker. Clicks are passed to the view model, and the view model's events come
 * back through observeState. ShowEvvaDor opens the picker dialog, whose choice returns through the
 * child fragment result "KEY_RADIO_PICKER_RESULT". Confirm publishes the typed name, the model
 * code, chat type and roomMissing as the "KEY_CREATE_ROOM" fragment result, then navigates back.
 * The text watcher is attached to each new view and detached in onDestroyView.
 */
package com.fenterio.chatbot.create

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import chatbot.createroom.RoomTypeListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CreateChatBinding
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import app.extension.showDialogSafely
import app.evvador.EvvaDorModel
import app.chatbot.model.ChatBotCreateSettingRoomResult
import app.extension.getSerializableArg
import app.extension.navigateBack
import androidx.fragment.app.setFragmentResult
import status.ChatMode
import evvador.EvvaDorFragment2

@AndroidEntryPoint
class ChatBotCreateSettingRoomFragment : Hilt_ChatBotCreateSettingRoomFragment<CreateChatBinding>() {

    override fun getViewModel2() = viewModel
    val viewModel by viewModels<ChatBotCreateSettingRoomViewModel>()

    override fun getLayoutResId(): Int = 2131558626

    override fun CreateChatBinding.onBindingCreated() {
        val binding = this
        // Layout expressions read the view model through this binding variable.
        binding.viewModel = this@ChatBotCreateSettingRoomFragment.viewModel

        // Consumes back presses while the view is alive
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
        binding.textInput.addTextChangedListener(textWatcher)

        binding.optionsGroup.setOnCheckedChangeListener(RoomTypeListener(this@ChatBotCreateSettingRoomFragment))
        close.setDebouncedClickListener { navigateBack() }

        confirm.setDebouncedClickListener {
            this@ChatBotCreateSettingRoomFragment.viewModel.confirm()
        }

        aiModel.setDebouncedClickListener {
            this@ChatBotCreateSettingRoomFragment.viewModel.showEvvaDor()
        }

        // Tied to viewLifecycleOwner, so results stop being delivered once the view is destroyed.
        // The bundle is read as an EvvaDorModel and handed to updateCheckedIndex.
        childFragmentManager.setFragmentResultListener(
            "KEY_RADIO_PICKER_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            val model = bundle.getSerializableArg(EvvaDorModel::class)
            this@ChatBotCreateSettingRoomFragment.viewModel.updateCheckedIndex(model)
        }

        binding.novelMode.setDebouncedClickListener {
            this@ChatBotCreateSettingRoomFragment.viewModel.updateRoomType(ChatMode.NOVEL)
        }

        binding.conversationMode.setDebouncedClickListener {
            this@ChatBotCreateSettingRoomFragment.viewModel.updateRoomType(ChatMode.CONVERSATION)
        }

        binding.chatBotCreateSettingRoomNsfwToggle.setDebouncedClickListener {
            this@ChatBotCreateSettingRoomFragment.viewModel.toggleNsfw()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Events are collected only while the owner is started, so they are handled after the view
        // exists.
        viewModel.events.collectOnStart(owner) { event ->
            when (event) {
                is ChatBotCreateSettingRoomViewModel.UiEvent9.ShowEvvaDor -> {
                    // A new EvvaDorModel is built from the event's items alone, so any other
                    // constructor parameters take their defaults.
                    val evvaDor = EvvaDorFragment2().apply {
                        arguments = bundleOf(
                            "KEY_RADIO_PICKER" to EvvaDorModel(
                                items = event.evvaDorModel.items
                            )
                        )
                    }

                    showDialogSafely(evvaDor)
                }
                // The room is asked for with these settings: the chat room (ChatBotFragment) creates it from the result.
                is ChatBotCreateSettingRoomViewModel.UiEvent9.Confirm -> {
                    // The result is set before navigating back so it is already posted under
                    // "KEY_CREATE_ROOM" when this screen leaves.
                    setFragmentResult("KEY_CREATE_ROOM", bundleOf("KEY_CREATE_ROOM" to ChatBotCreateSettingRoomResult(
                        (binding as CreateChatBinding).textInput.text.toString(), event.aiRefModelCode,
                        viewModel.chatType.value, viewModel.roomMissing.value)))
                    navigateBack()
                }
            }
        }

    }

    // TextWatcher 객체를 저장할 변수
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Refreshing is on only when both the typed text and the view model's searchQuery are
        // non-blank. For example, typing "a" while searchQuery is "" sets false.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val isKeywordSizeEmpty = s.isNullOrBlank()
            viewModel.setRefreshing(
                !isKeywordSizeEmpty && !viewModel.searchQuery.value.isBlank()
            )
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Detaching here is paired with the attach in onBindingCreated, so each view has the same
     * watcher at most once while it exists.
     */
    override fun onDestroyView() {
        (binding as CreateChatBinding).textInput.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }
}

// The screen's names for the views of the binding the mapper builds for layout/fragment_chat_bot_create_setting_room
// (app.databinding.ChatCreateBinding): each name points at the view that plays that role there.
private val CreateChatBinding.textInput get() = subtitleView
private val CreateChatBinding.close get() = secondIcon
private val CreateChatBinding.confirm get() = actionButton
private val CreateChatBinding.aiModel get() = titleView
private val CreateChatBinding.novelMode get() = contentContainer
private val CreateChatBinding.conversationMode get() = roomContainer
private val CreateChatBinding.chatBotCreateSettingRoomNsfwToggle get() = firstIcon
