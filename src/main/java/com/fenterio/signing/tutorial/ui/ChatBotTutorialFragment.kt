package com.fenterio.signing.tutorial.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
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

@AndroidEntryPoint
class ChatBotTutorialFragment : Base2Fragment<DetailScreenBinding>() {

    private val tutorialAdapter: BaseListAdapter by autoCleared {
        dispatchGridChatBot()
    }

    private val firstMessageAdapter: BaseListAdapter by autoCleared {
        createFirstMessageAdapter()
    }

    val viewModel: ChatBotTutorialViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_chatbot_tutorial

    override fun DetailScreenBinding.onBindingCreated() {
        viewModel = this@ChatBotTutorialFragment.viewModel
        this@ChatBotTutorialFragment.bindViewModel(this@ChatBotTutorialFragment.viewModel)
        blurView.setBlurTarget(layout)
        layout.setBackgroundRes(isTablet())
        gridView.adapter = tutorialAdapter
        listView.adapter = firstMessageAdapter

        // Both gender buttons are always set together. The else branch makes them visible again
        // rather than relying on their layout default.
        if (FeatureFlags.isEnabled()) {
            female.visibility = View.GONE
            male.visibility = View.GONE
        } else {
            female.visibility = View.VISIBLE
            male.visibility = View.VISIBLE
        }

        // If tutorialVisible is already true when the layout binds, the congratulate screen takes
        // over. Its input is keyed by the class's simple name, so the receiving fragment must read
        // the same key.
        if (this@ChatBotTutorialFragment.viewModel.tutorialVisible.flow.value.isTrue()) {
            replaceFragment(
                CongratulateSuperShampooFragment()
                    .apply {
                        arguments = emptyBundle().apply {
                            putSerializable(CongratulateSuperShampooInput::class.simpleName, CongratulateSuperShampooInput.Tutorial)
                        }
                    }
            )
        }

        if (this@ChatBotTutorialFragment.viewModel.shouldShowAlertDialog()) {
            this@ChatBotTutorialFragment.viewModel.postEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(2131952379, 2131952378, 2131952835)
                )
            )
        }

        // Chat sets for both genders are requested on every bind, female first. Each result
        // arrives later as an event.
        this@ChatBotTutorialFragment.viewModel.findRecommendedChatSets(TargetGender.FEMALE)

        this@ChatBotTutorialFragment.viewModel.findRecommendedChatSets(TargetGender.MALE)

        // initTutorial suspends, so it runs in lifecycleScope rather than blocking the bind.
        lifecycleScope.launch {
            initTutorial()
        }

        // A null interval means gender taps are not throttled, since picking one again only
        // reselects it.
        female.setDebouncedClickListener(interval = null) {
            selectGender(true)
        }

        male.setDebouncedClickListener(interval = null) {
            selectGender(false)
        }

        // Limited to one tap per 1000 ms, so a double tap cannot request two rooms.
        send.setDebouncedClickListener(
            interval = 1000L
        ) {
            dispatchCreateRoomEvent()
        }

        binding!!.headerBar.errorLayout.retry.setDebouncedClickListener(
            interval = 1000L
        ) {
            dispatchRetryEvent()
        }
    }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)
        viewModel.eventFlow.collectOnStart(viewLifecycleOwner) { effect ->
            when (effect) {
                is ChatBotTutorialEvent.SuccessOpenRecommendedChatSetsEvent -> {
                    // Hides the error layout before the tutorial is shown, so only one of the two
                    // is visible. effect.init picks the gender, with true meaning female.
                    binding!!.headerBar.errorLayout.root.visibility = View.GONE
                    binding!!.layoutTutorial.visibility = View.VISIBLE
                    selectGender(effect.init)
                    lifecycleScope.launch {
                        onTutorialShown()
                    }
                }
                is ChatBotTutorialEvent.FailureOpenRecommendedChatSetsEvent -> {
                    binding!!.headerBar.errorLayout.root.visibility = View.VISIBLE
                    binding!!.layoutTutorial.visibility = View.GONE
                }
                is ChatBotTutorialEvent.SuccessCreateChatRoomEvent -> {
                    val selectedPersona = viewModel.selectedPersona.flow.value
                    // Without a selected persona, the created room is not passed on. A null
                    // listener also drops it.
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
                is ChatBotTutorialEvent.FailureCreateChatRoomEvent -> {
                    currentDialog = createDialog { }
                }
                is ChatBotTutorialEvent.CreateRoomEvent -> {
                    when (effect) {
                        ChatBotTutorialEvent.CreateRoomEvent.FailureCreateRoomEvent -> showLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * True selects female. updateGenderSelection suspends, so each call launches its own
     * coroutine.
     */
    fun selectGender(isFemale: Boolean) {
        lifecycleScope.launch {
            updateGenderSelection(isFemale)
        }
    }

    /**
     * The host sets listener to receive the chosen chat input. Nothing is delivered while it is
     * null.
     */
    interface MessageListener {
        fun onMessageSelected(input: ChatBotInputModel)
    }

    var listener: MessageListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress { }
    }

}
