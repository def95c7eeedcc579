/*
 * Runs the chatbot tutorial screen, where the user picks a gender tab, then a persona from a grid,
 * and starts a chat room with it. When the binding is created, the fragment wires two list
 * adapters, requests both genders' recommended chat sets and starts collectors that feed the grid
 * and the scene list from the view model's flows. Results come back on the view model's eventFlow,
 * and observeState turns them into layout swaps, a gender selection, dialogs or a MessageListener
 * callback carrying the new chat id. Taps, gender changes and room creation all act on the one
 * ChatBotTutorialViewModel instance.
 */
package com.fenterio.signing.tutorial.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.tutorial.ChatBotTutorialAdapterHelper
import app.chatbot.tutorial.ChatBotTutorialItem
import app.databinding.TopupFragmentBinding
import app.dialog.ScreenActionHandler
import app.tutorial.CreatePersonaChatsCoroutine
import app.tutorial.FindOpenRecommendedChatSetsCoroutine
import com.fenterio.common.model.AdapterItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import app.bundle.emptyBundle
import app.chatbot.model2.ChatBotInputModel
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import adapter.DiffListAdapter as BaseListAdapter
import com.fenterio.common.model.CongratulateSuperShampooInput
import com.fenterio.core.model.common.TargetGender
import com.fenterio.R
import app.region.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DetailScreenBinding
import fenterio.dialog.BelviViaAlertDialogModel
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.handleBackPress
import app.extension.isTrue
import app.extension.setBackgroundRes
import app.extension.setBlurTarget
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.launch
import app.tutorial.ChatBotTutorialViewModel
import app.tutorial.ChatBotTutorialViewModel.ChatBotTutorialEvent

/**
 * Hilt entry point, which the Hilt view model behind viewModels() needs.
 */
@AndroidEntryPoint
class ChatBotTutorialFragment : Hilt_ChatBotTutorialFragment<DetailScreenBinding>() {

    // The persona grid: a tap picks that persona (the tree's tutorial adapter, ThunkDispatcher 15's shape).
    private val tutorialAdapter: BaseListAdapter<ChatBotTutorialItem> by autoCleared {
        BaseListAdapter(
            ChatBotTutorialAdapterHelper(ConditionEvaluator { item, _, _ -> viewModel.selectPersona(item as? ChatBotTutorialItem.CommonItem) }),
            AdapterItem.diffCallbackReverse()
        )
    }

    // The picked persona's recommended scenes (the view model's recommendedScenes), tutorial items as in the grid.
    private val firstMessageAdapter: BaseListAdapter<ChatBotTutorialItem> by autoCleared {
        // A tap here also calls selectPersona, and any item that is not a CommonItem passes null.
        BaseListAdapter(
            ChatBotTutorialAdapterHelper(ConditionEvaluator { item, _, _ -> viewModel.selectPersona(item as? ChatBotTutorialItem.CommonItem) }),
            AdapterItem.diffCallbackReverse()
        )
    }

    /**
     * Scoped to this fragment and created on first access, so the adapters' click lambdas and
     * every coroutine below share it.
     */
    val viewModel: ChatBotTutorialViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_chatbot_tutorial

    override fun DetailScreenBinding.onBindingCreated() {
        // Hands the view model to the layout's data-binding variable before anything else reads
        // it.
        setViewModel(this@ChatBotTutorialFragment.viewModel)
        this@ChatBotTutorialFragment.bindViewModel(this@ChatBotTutorialFragment.viewModel)
        blurView.setBlurTarget(contentLayout)
        contentLayout.setBackgroundRes(isTablet)
        gridView.adapter = tutorialAdapter
        listView.adapter = firstMessageAdapter

        // When the flag is on, both gender tabs are hidden, so only the gender chosen by the view
        // model's events and flows is shown.
        if (FeatureFlags.isEnabled()) {
            female.visibility = View.GONE
            male.visibility = View.GONE
        } else {
            female.visibility = View.VISIBLE
            male.visibility = View.VISIBLE
        }

        // Setup still continues after this replacement, so the lists and loads below run even when
        // the congratulation screen is shown.
        if (this@ChatBotTutorialFragment.viewModel.tutorialVisible.value.isTrue()) {
            replaceFragment(
                CongratulateSuperShampooFragment()
                    .apply {
                        arguments = emptyBundle().apply {
                            // The argument key is the simple class name, so the receiving fragment
                            // must read it under that same string.
                            putSerializable(CongratulateSuperShampooInput::class.simpleName, CongratulateSuperShampooInput.Tutorial)
                        }
                    }
            )
        }

        // Both genders load up front, so switching tabs only swaps lists. These launches run in
        // viewModelScope, so they outlive this view, and each new view starts them again.
        findRecommendedChatSets(TargetGender.FEMALE)

        findRecommendedChatSets(TargetGender.MALE)

        // The collectors run in the view's lifecycle scope and stop when the view is destroyed, so
        // they never submit to cleared adapters.
        viewLifecycleOwner.lifecycleScope.launch {
            initTutorial()
        }

        // The gender tabs pass null for the delay, while the start and retry buttons pass 1000 ms.
        female.setDebouncedClickListener(debounceMillis = null) {
            selectGender(true)
        }

        male.setDebouncedClickListener(debounceMillis = null) {
            selectGender(false)
        }

        send.setDebouncedClickListener(
            debounceMillis = 1000L
        ) {
            dispatchCreateRoomEvent()
        }

        binding!!.headerBar.retry.setDebouncedClickListener(
            debounceMillis = 1000L
        ) {
            dispatchRetryEvent(it)
        }
    }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)
        // Collected with the view's lifecycle owner, so events are handled only while the view
        // exists.
        viewModel.eventFlow.collectOnStart(viewLifecycleOwner) { effect ->
            when (effect) {
                is ChatBotTutorialEvent.SuccessOpenRecommendedChatSets -> {
                    binding!!.headerBar.root.visibility = View.GONE
                    binding!!.layoutTutorial.visibility = View.VISIBLE
                    // The event's init flag is passed as isFemale, so true selects the female tab.
                    selectGender(effect.init)
                }
                ChatBotTutorialEvent.FailureOpenRecommendedChatSets -> {
                    binding!!.headerBar.root.visibility = View.VISIBLE
                    binding!!.layoutTutorial.visibility = View.GONE
                }
                is ChatBotTutorialEvent.SuccessCreateChatRoom -> {
                    // The persona is read when the event arrives. If none is selected, or no
                    // listener is set, the new chat id goes nowhere.
                    val selectedPersona = viewModel.selectedPersona.value
                    if (selectedPersona != null) {
                        listener?.onMessageSelected(
                            ChatBotInputModel(
                                personaChatId = effect.chatId,
                                persona = selectedPersona.persona,
                                sceneId = selectedPersona.scene?.id,
                                universeId = selectedPersona.universe?.id,
                            )
                        )
                    }
                }
                ChatBotTutorialEvent.FailureCreateChatRoom -> {
                    // The dialog is kept in the base class's dialog field and built with an empty
                    // configuration block.
                    dialog = createDialog { }
                }
                is ChatBotTutorialEvent.CreateRoomEvent -> {
                    // Only FailureCreateRoom is matched, and any other CreateRoomEvent value is
                    // ignored.
                    when (effect) {
                        ChatBotTutorialEvent.CreateRoomEvent.FailureCreateRoom -> showLoadingDialog()
                    }
                }
            }
        }
    }

    fun selectGender(isFemale: Boolean) {
        // This uses the fragment's lifecycleScope, not the view's, and the launched block runs
        // updateGenderSelection.
        lifecycleScope.launch {
            updateGenderSelection(isFemale)
        }
    }

    interface MessageListener {
        fun onMessageSelected(input: ChatBotInputModel)
    }

    /**
     * Set by the host. While it is null, a created chat room is not reported.
     */
    var listener: MessageListener? = null

    /** Loads the recommended chat sets of one gender; the result comes back as an event. */
    private fun findRecommendedChatSets(gender: TargetGender) {
        viewModel.viewModelScope.launch { FindOpenRecommendedChatSetsCoroutine(viewModel, gender).run() }
    }

    /** Feeds the lists: the shown gender's recommendations to the grid, the picked persona's recommended scenes below. */
    private suspend fun initTutorial() = coroutineScope {
        launch {
            // The collector waits until all three flows have emitted, and then re-emits when any
            // of them changes. For example, with gender MALE, a change to the female list submits
            // the male list again. Any gender other than FEMALE picks the male list.
            combine(viewModel.gender, viewModel.femaleRecommendationsFlow, viewModel.maleRecommendationsFlow) { gender, female, male ->
                if (gender == TargetGender.FEMALE) female else male
            }.collect { tutorialAdapter.submitList(it) }
        }
        // The scene list updates on its own, independent of the gender.
        launch { viewModel.recommendedScenesFlow.collect { firstMessageAdapter.submitList(it) } }
    }

    /** Shows the gender's recommendations and marks its tab selected (the tabs' drawables follow the selected state). */
    private fun updateGenderSelection(isFemale: Boolean) {
        // The gender is written even when the binding is gone. Only the tabs' selected state needs
        // a live view.
        viewModel.genderState.value = if (isFemale) TargetGender.FEMALE else TargetGender.MALE
        binding?.run {
            female.isSelected = isFemale
            male.isSelected = !isFemale
        }
    }

    /** The start button: creates the chat room of the picked persona (CreatePersonaChatsCoroutine). */
    private fun dispatchCreateRoomEvent() {
        // Runs in viewModelScope, so room creation finishes even if the view is destroyed. Its
        // result comes back through eventFlow.
        viewModel.viewModelScope.launch { CreatePersonaChatsCoroutine(viewModel).run() }
    }

    /** The error layout's retry: both genders' sets again (ScreenActionHandler 21). */
    private fun dispatchRetryEvent(view: View) {
        // The handler gets this fragment and the tapped view.
        ScreenActionHandler(this, 21)(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An empty block is passed to handleBackPress when the fragment attaches, before any view
        // exists.
        handleBackPress { }
    }

}

// The tutorial layout's views by role (the live binding, PersonaDetailBinding, names them by position):
// the two gender tabs side by side, the start button under the grid, the tutorial body the error layout swaps with.
private val DetailScreenBinding.female get() = hintText
/**
 * These aliases let the rest of the file use role names, so changing the layout means editing only
 * these lines.
 */
private val DetailScreenBinding.male get() = emptyText
private val DetailScreenBinding.send get() = titleText
private val DetailScreenBinding.layoutTutorial get() = footerLayout

// The included error layout's retry button (as ExploreFragment's included error layout has it).
private val TopupFragmentBinding.retry get() = listBinding.actionButton
