/*
 * Edits a title and optional universe and scene entries, relaying them between this fragment's own
 * AssetsViewModel and the parent fragment's PersonaViewModel or SceneViewModel. The mode read from
 * AssetsViewModel picks the counterpart: CREATE pairs with PersonaViewModel and UPDATE pairs with
 * SceneViewModel. The universe and scene entries live in viewModel.savedState under two fixed
 * keys, written by the delete buttons and by the parent's flows. onBindingCreated seeds state from
 * an existing persona and wires the click, text and touch listeners. observeState then sets up the
 * flows in both directions, and the watcher is removed again when the view is destroyed.
 */
package com.fenterio.chatbot.assets.common.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import assets.AssetsViewModel
import bindings.FragmentConversationEnvBinding
import com.fenterio.R
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.core.model.common.PersonaUpdatable
import conversationenv.ScrollTouchListener
import conversationenv.TitleTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.chatbot.tags.AssetsMode as EditMode
import app.extension.bindViewModel
import app.extension.collectLatestOnStart as collectLatestOnLifecycle
import app.extension.collectOnStart as collectOnLifecycle
import app.extension.setDebouncedClickListener
import persona.PersonaViewModel
import scene.SceneViewModel
import search.ChatBotSearchArgs
import search.ChatBotSearchType

@AndroidEntryPoint
class ConversationEnvFragment : Hilt_ConversationEnvFragment<FragmentConversationEnvBinding>() {

    override fun getViewModel2() = viewModel
    val viewModel: AssetsViewModel by viewModels()
    /**
     * Both view models are scoped to the parent fragment, so they share instances with it and with
     * its other children; requireParentFragment throws if this fragment has no parent.
     */
    val personaViewModel: PersonaViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val sceneViewModel: SceneViewModel by viewModels(ownerProducer = { requireParentFragment() })

    var textWatcher: TitleTextWatcher? = null
    override fun getLayoutResId(): Int = R.layout.fenterio_fragment_persona_scene_env

    override fun FragmentConversationEnvBinding.onBindingCreated() {
        setVm(viewModel)
        bindViewModel(viewModel)

        // Only when a persona is already present are the first message, cover image and update
        // flag seeded; otherwise the view model keeps its defaults.
        viewModel.persona.state.value?.let { personaUpdatable ->
            viewModel.savedState.set("KEY_FIRST_MESSAGE", personaUpdatable.firstMessage)
            viewModel.coverImagePath.value = personaUpdatable.coverImageImagePath
            viewModel.isUpdate.value = true
        }

        universeSlot.emptySlot.setDebouncedClickListener(null) { openSearch(ChatBotSearchType.UNIVERSE) }
        universeSlot.change.setDebouncedClickListener(null) { openSearch(ChatBotSearchType.UNIVERSE) }
        universeSlot.slot.setDebouncedClickListener(null) { openSearch(ChatBotSearchType.UNIVERSE) }
        // Clearing this key removes the universe entry. In observeState the parent's universeModel
        // flow writes the same key, so a later emission from that flow can set it again.
        universeSlot.delete.setDebouncedClickListener(null) {
            viewModel.savedState.set("KEY_CHAT_CUSTOM_MODEL_UNIVERSE", null)
        }
        universeSlot.titleInfo.setDebouncedClickListener(null) { universeSlot.info.visibility = View.VISIBLE }
        universeSlot.infoClose.setDebouncedClickListener(null) { universeSlot.info.visibility = View.GONE }

        sceneSlot.emptySlot.setDebouncedClickListener(null) { openSearch(ChatBotSearchType.SCENE) }
        sceneSlot.change.setDebouncedClickListener(null) { openSearch(ChatBotSearchType.SCENE) }
        sceneSlot.slot.setDebouncedClickListener(null) { openSearch(ChatBotSearchType.SCENE) }
        sceneSlot.delete.setDebouncedClickListener(null) {
            viewModel.savedState.set("KEY_CHAT_CUSTOM_MODEL_SCENE", null)
        }
        sceneSlot.titleInfo.setDebouncedClickListener(null) { sceneSlot.info.visibility = View.VISIBLE }
        sceneSlot.infoClose.setDebouncedClickListener(null) { sceneSlot.info.visibility = View.GONE }

        // The watcher is kept in a field so that onDestroyView can detach it.
        textWatcher = TitleTextWatcher(this@ConversationEnvFragment)
        binding.titleContainer.editText.addTextChangedListener(textWatcher)
        registerCensorship(binding.titleContainer)
        rootScroll.setOnTouchListener(ScrollTouchListener(this@ConversationEnvFragment))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Mode is read once here, so a later mode change does not re-route these collectors; a
        // null mode, or one that is neither CREATE nor UPDATE, registers nothing.
        when (viewModel.mode.state.value) {
            EditMode.CREATE -> {
                personaViewModel.titleResult.collectOnLifecycle(owner) {
                    personaViewModel.title.value = it
                }
            }

            EditMode.UPDATE -> {
                sceneViewModel.titleResult.collectOnLifecycle(owner) {
                    sceneViewModel.title.value = it
                }
            }

            else -> {}
        }

        // Mode is re-read on each emission, so the local title goes to whichever parent view model
        // matches the current mode; collectLatest drops handling of an older value once a newer
        // one arrives.
        viewModel.title.collectLatestOnLifecycle(owner) {
            when (viewModel.mode.state.value) {
                EditMode.CREATE -> {
                    personaViewModel.title.value = it
                }

                EditMode.UPDATE -> {
                    sceneViewModel.title.value = it
                }

                else -> {}
            }
        }

        // sceneEnabled is forwarded to SceneViewModel in every mode, not only in UPDATE.
        viewModel.sceneEnabled.collectLatestOnLifecycle(owner) {
            sceneViewModel.sceneEnabled.value = it
        }

        when (viewModel.mode.state.value) {
            EditMode.CREATE -> {
                personaViewModel.coverImages
                    .collectLatestOnLifecycle(owner) {
                        // A null list leaves the cover path untouched, while an empty list sets it
                        // to null through getOrNull(0); with two images, the first one's url is
                        // used.
                        it?.let {
                            viewModel.coverImagePath.value = it.getOrNull(0)?.url
                        }
                    }
                // Parent universe and scene models overwrite the shared saved-state keys, so they
                // replace any value the delete buttons cleared.
                personaViewModel.universeModel
                    .collectLatestOnLifecycle(owner) {
                        viewModel.savedState.set("KEY_CHAT_CUSTOM_MODEL_UNIVERSE", it)
                    }
                personaViewModel.sceneModel
                    .collectLatestOnLifecycle(owner) {
                        viewModel.savedState.set("KEY_CHAT_CUSTOM_MODEL_SCENE", it)
                    }
            }

            EditMode.UPDATE -> {
                sceneViewModel.coverImages
                    .collectLatestOnLifecycle(owner) {
                        it?.let {
                            viewModel.coverImagePath.value = it.getOrNull(0)?.url
                        }
                    }
                sceneViewModel.universeModel
                    .collectLatestOnLifecycle(owner) {
                        viewModel.savedState.set("KEY_CHAT_CUSTOM_MODEL_UNIVERSE", it)
                    }
                sceneViewModel.sceneModel
                    .collectLatestOnLifecycle(owner) {
                        viewModel.savedState.set("KEY_CHAT_CUSTOM_MODEL_SCENE", it)
                    }
            }

            else -> {}
        }
    }

    override fun onCensorshipResult(data: String?, isProfane: Boolean, profaneWords: List<String>) {
        // The censorship verdict for the title goes to the same parent view model that receives
        // the title in the current mode; profaneWords is not passed on.
        when (viewModel.mode.state.value) {
            EditMode.CREATE -> {
                personaViewModel.applyCensorship(data, isProfane)
            }

            EditMode.UPDATE -> {
                sceneViewModel.applyCensorship(data, isProfane)
            }

            else -> {}
        }
    }

    fun openSearch(searchType: ChatBotSearchType) {
        replaceFragment(
            ChatBotSearchFragment().also {
                it.putSearchArguments(ChatBotSearchArgs(searchType, false))
            },
            false,
            "ChatBotSearchFragment",
        )
    }

    fun putArguments(type: EditMode, chat: PersonaUpdatable?) {
        // Keys are the simple class names of the two types; a null chat is left out of the bundle;
        // the new bundle replaces any earlier arguments, and Fragment.setArguments throws once the
        // fragment's state has been saved.
        Bundle().apply {
            putSerializable(EditMode::class.simpleName, type)
            chat?.let {
                putSerializable(PersonaUpdatable::class.simpleName, chat)
            }
        }.let {
            arguments = it
        }
    }

    override fun onDestroyView() {
        // textWatcher is still null if the binding was never created, so nothing is removed then.
        textWatcher?.let {
            binding.titleContainer.removeTextChangedListener(it)
        }
        super.onDestroyView()
    }

    /**
     * Closes both info panels at once, whichever of the two is open.
     */
    fun hideInfo() {
        binding.universeSlot.info.visibility = View.GONE
        binding.sceneSlot.info.visibility = View.GONE
    }
}
