/*
 * Runs a screen with three slots (universe, persona, scene). Each slot can be cleared, searched or
 * introduced, and every click is forwarded to CustomChatRoomViewModel. The view model answers
 * through uiEvents, which the fragment collects to open a search or introduction fragment. Results
 * that arrive under the three KEY_CUSTOM_CHAT_ROOM_* keys go back to the view model, and then the
 * fragment tagged "TAG_REMOVE" is dropped. The enter button builds a ChatBotInputModel from the
 * current slot values and swaps this screen for ChatBotFragment.
 */
package com.fenterio.chatbot.custom

import com.fenterio.R
import android.content.Context
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenterio.chatbot.ChatBotFragment
import app.chatbot.model2.ChatBotInputModel
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.common.component.Base2Fragment
import status.ConsumptionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CustomButtonBinding
import app.extension.collectLatestOnStart
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import com.fenterio.chatbot.custom.CustomChatRoomViewModel.ChatBotReviewViewModelMapping as UiEvent
import chatbot.search.ChatBotSearchArguments

/**
 * Hilt generates Hilt_CustomChatRoomFragment, and this class must extend it so that viewModels()
 * can supply an injected view model.
 */
@AndroidEntryPoint
class CustomChatRoomFragment : Hilt_CustomChatRoomFragment<CustomButtonBinding>() {

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily on
     * first access, so it outlives configuration changes.
     */
    val viewModel: CustomChatRoomViewModel by viewModels()
    /**
     * Gives the superclass the same fragment-scoped instance that this class uses.
     */
    override fun getViewModel2() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_custom_chat_room

    override fun CustomButtonBinding.onBindingCreated() {
        // The this@ qualifier is needed because inside this binding extension a bare viewModel
        // would resolve to the binding's own property. Assigning it lets the layout's binding
        // expressions read slot state.
        this.viewModel = this@CustomChatRoomFragment.viewModel
        this.footer.secondaryButton.icon = null
        this.footer.backArrow.setDebouncedClickListener(null) {
            // The click goes through the activity's back dispatcher, so it behaves the same as the
            // system back key.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Each slot has four targets: delete clears it, emptySlot and change both open its search,
        // and the filled slot card opens its introduction.
        this.universe.delete.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.clearUniverse() }
        this.persona.delete.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.clearPersona() }
        this.scene.delete.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.clearScene() }
        this.universe.emptySlot.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showUniverseSearch() }
        this.universe.change.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showUniverseSearch() }
        this.universe.slot.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showUniverseIntroduction() }
        this.persona.emptySlot.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showPersonaSearch() }
        this.persona.change.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showPersonaSearch() }
        this.persona.slot.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showPersonaIntroduction() }
        this.scene.emptySlot.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showSceneSearch() }
        this.scene.change.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showSceneSearch() }
        this.scene.slot.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.showSceneIntroduction() }
        this.enter.setDebouncedClickListener(null) { enterChatRoom() }
    }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)

        // With debounce(50L), an event followed by another within 50 ms is dropped. For example,
        // with two taps 20 ms apart, only the second event opens a screen.
        viewModel.uiEvents.debounce(50L).collectLatestOnStart(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is UiEvent.SearchChatBot -> {
                    val searchFragment = ChatBotSearchFragment()
                    // The search type comes from the event, while the NSFW flag is read from the
                    // view model at the moment the event arrives.
                    searchFragment.setSearchArguments(ChatBotSearchArguments(uiEvent.chatBotSearchType, viewModel.isNsfw))
                    // No back-stack flag is passed here; the "TAG_REMOVE" tag is what lets
                    // popRemoveFragment find and remove this search screen once a result comes
                    // back.
                    replaceFragment(toFragment = searchFragment, tag = "TAG_REMOVE")
                }

                UiEvent.GoCharacterIntroduction -> {
                    val introductionFragment = ChatBotCharacterIntroductionFragment()
                    // The id is null when the persona slot is empty and is passed on unchanged.
                    val characterId = viewModel.personaCustomModel.value?.id
                    val introductionOptions = viewModel.introductionOptions.value
                    // The arguments are positional, with two nulls between the character id and
                    // the consumption type.
                    introductionFragment.initArguments(
                        characterId,
                        null,
                        null,
                        ConsumptionType.INFORMATION,
                        introductionOptions,
                    )
                    // Adding to the back stack means pressing back returns from the introduction
                    // to this screen.
                    replaceFragment(toFragment = introductionFragment, addToBackStack = true)
                }

                // The scene and universe branches mirror the character branch: they read the
                // slot's nullable id and the shared introductionOptions, then push the fragment
                // onto the back stack.
                UiEvent.GoSceneIntroduction -> {
                    val introductionFragment = ChatBotSceneIntroductionFragment()
                    val sceneId = viewModel.sceneCustomModel.value?.id
                    val introductionOptions = viewModel.introductionOptions.value
                    introductionFragment.setupArguments(
                        sceneId = sceneId,
                        type = ConsumptionType.INFORMATION,
                        introductionOptions = introductionOptions,
                    )
                    replaceFragment(toFragment = introductionFragment, addToBackStack = true)
                }

                UiEvent.GoUniverseIntroduction -> {
                    val introductionFragment = ChatBotUniverseIntroductionFragment()
                    val universeId = viewModel.universeCustomModel.value?.id
                    val introductionOptions = viewModel.introductionOptions.value
                    introductionFragment.putArguments(
                        universeId = universeId,
                        type = ConsumptionType.INFORMATION,
                        introductionOptions = introductionOptions,
                    )
                    replaceFragment(toFragment = introductionFragment, addToBackStack = true)
                }
            }
        }

        // Fragment.setFragmentResultListener registers on parentFragmentManager. The view model
        // reads the bundle first, and only then is the search screen removed.
        setFragmentResultListener("KEY_CUSTOM_CHAT_ROOM_PERSONA") { _, bundle ->
            viewModel.subscribePersonaResult(bundle)
            popRemoveFragment()
        }

        setFragmentResultListener("KEY_CUSTOM_CHAT_ROOM_UNIVERSE") { _, bundle ->
            viewModel.subscribeUniverseResult(bundle)
            popRemoveFragment()
        }

        setFragmentResultListener("KEY_CUSTOM_CHAT_ROOM_SCENE") { _, bundle ->
            viewModel.subscribeSceneResult(bundle)
            popRemoveFragment()
        }

        // A like change updates state only; unlike the slot results, it leaves the search screen
        // in place.
        setFragmentResultListener("KEY_CHAT_BOT_LIKE_UPDATED") { _, bundle ->
            viewModel.changeLikeStateFromSearchScreen(bundle)
        }
    }

    // The enter button opens the chat room with the chosen persona, universe and scene (navigation at the call site,
    // as the detail screens open ChatBotFragment).
    fun enterChatRoom() {
        val chatBotFragment = ChatBotFragment()
        // The persona travels only as the custom model, with persona set to null. The scene and
        // universe ids are null for empty slots.
        chatBotFragment.setChatArguments(
            ChatBotInputModel(
                personaCustomModel = viewModel.personaCustomModel.value,
                persona = null,
                sceneId = viewModel.sceneCustomModel.value?.id,
                universeId = viewModel.universeCustomModel.value?.id,
                alviLor = viewModel.alviLor.value,
            )
        )
        // Without a back-stack entry, pressing back from the chat room cannot return to this
        // screen through this transaction.
        replaceFragment(toFragment = chatBotFragment, addToBackStack = false)
    }

    // Removes the search screens that were opened with the "TAG_REMOVE" tag.
    fun popRemoveFragment() {
        // This uses the activity's fragment manager, not parentFragmentManager. findFragmentByTag
        // returns at most one fragment, so each call removes at most one tagged screen and does
        // nothing when none is found.
        val fragmentManager = requireActivity().supportFragmentManager
        // commit() is asynchronous, so the removal happens after this callback returns.
        fragmentManager.findFragmentByTag("TAG_REMOVE")?.let { fragmentManager.beginTransaction().remove(it).commit() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // While this fragment is attached, back presses pop its parent's back stack.
        handleBackPress {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// The screen's names for the views of the binding the mapper builds (CustomButtonBinding): the three slot rows are
// firstChip/secondChip/thirdChip (universe, persona, scene, in the screen's order), enter is the action button.
private val CustomButtonBinding.universe get() = firstChip
private val CustomButtonBinding.persona get() = secondChip
private val CustomButtonBinding.scene get() = thirdChip
private val CustomButtonBinding.enter get() = actionButton
private val app.databinding.ToolbarChatBotBinding.backArrow get() = iconView
private val app.databinding.ProfileEditBinding.delete get() = avatarView
private val app.databinding.ProfileEditBinding.change get() = viewButton
/**
 * slot and emptySlot are the roots of nested bindings, so the whole card area, not just one child
 * view, takes the click.
 */
private val app.databinding.ProfileEditBinding.slot get() = cardBottomBinding.root
private val app.databinding.ProfileEditBinding.emptySlot get() = subtitleBinding.root
