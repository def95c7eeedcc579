package com.fenterio.chatbot.custom

import com.fenterio.R
import android.content.Context
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.common.component.Base2Fragment
import status.ConsumptionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CustomButtonBinding
import app.extension.collectLatestOnStart
import app.extension.handleBackPress as handleBackPressed
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import navigation.popFragment
import chatbot.search.ChatBotSearchArguments

@AndroidEntryPoint
class CustomChatRoomFragment : Base2Fragment<CustomButtonBinding>() {

    val viewModel: CustomChatRoomViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_custom_chat_room

    override fun CustomButtonBinding.onBindingCreated() {
        // Hands the view model to the layout's data-binding variable.
        this.viewModel = this@CustomChatRoomFragment.viewModel
        this.footer.secondaryButton.icon = null
        this.footer.backArrow.setDebouncedClickListener(null) {
            // Goes through the dispatcher so the callback registered in onAttach also handles the
            // back arrow.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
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
        this.enter.setDebouncedClickListener(null) { this@CustomChatRoomFragment.viewModel.enterChatRoom() }
    }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)

        // Events closer than 50 ms apart collapse to the last one, and collectLatest cancels a
        // handler still running when the next event arrives, so a double tap opens one screen.
        viewModel.uiEvents.debounce(50L).collectLatestOnStart(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is CustomChatRoomViewModel.UiEvent.ShowSearch -> {
                    val searchFragment = ChatBotSearchFragment()
                    // Search opens on the requested tab and carries the view model's isNsfw flag.
                    searchFragment.withArguments(ChatBotSearchArguments(uiEvent.tab, viewModel.isNsfw))
                    // The tag lets popRemoveFragment remove this search screen once it delivers a
                    // result.
                    replaceFragment(fragment = searchFragment, tag = "TAG_REMOVE")
                }

                CustomChatRoomViewModel.UiEvent.ShowPersonaIntroduction -> {
                    val introductionFragment = ChatBotCharacterIntroductionFragment()
                    // The id stays null when no persona is loaded, and the null is passed on as
                    // is.
                    val characterId = viewModel.persona.data.value?.id
                    val introductionOptions = viewModel.introductionOptions.data.value
                    introductionFragment.initArguments(
                        characterId,
                        null,
                        null,
                        ConsumptionType.INFORMATION,
                        introductionOptions?.copy(position = 1),
                    )
                    replaceFragment(fragment = introductionFragment, addToBackStack = true)
                }

                CustomChatRoomViewModel.UiEvent.ShowSceneIntroduction -> {
                    val introductionFragment = ChatBotSceneIntroductionFragment()
                    val sceneId = viewModel.scene.data.value?.id
                    val introductionOptions = viewModel.introductionOptions.data.value
                    introductionFragment.openSceneIntroduction(
                        sceneId = sceneId,
                        type = ConsumptionType.INFORMATION,
                        introductionOptions = introductionOptions?.copy(position = 5),
                    )
                    replaceFragment(fragment = introductionFragment, addToBackStack = true)
                }

                CustomChatRoomViewModel.UiEvent.ShowUniverseIntroduction -> {
                    val introductionFragment = ChatBotUniverseIntroductionFragment()
                    val universeId = viewModel.universe.data.value?.id
                    val introductionOptions = viewModel.introductionOptions.data.value
                    introductionFragment.openUniverseIntroduction(
                        universeId = universeId,
                        type = ConsumptionType.INFORMATION,
                        introductionOptions = introductionOptions?.copy(position = 5),
                    )
                    replaceFragment(fragment = introductionFragment, addToBackStack = true)
                }
            }
        }

        // Each result goes to the view model first, and only then is the search screen popped.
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

        ChatBotDetailCommonFragment.UpdateType.LIKE
        setFragmentResultListener("KEY_CHAT_BOT_LIKE_UPDATED") { _, bundle ->
            viewModel.changeLikeStateFromSearchScreen(bundle)
        }
    }

    // Removes the search screens that were opened with the "TAG_REMOVE" tag.
    fun popRemoveFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.popFragment(listOf("TAG_REMOVE"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses pop one entry from the parent fragment manager's back stack.
        handleBackPressed {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        // Launched on the fragment's scope rather than the view's, so the update outlives this
        // view but is cancelled when the fragment is destroyed.
        lifecycleScope.launch { viewModel.updateChatBotDetails() }
        super.onDestroyView()
    }
}
