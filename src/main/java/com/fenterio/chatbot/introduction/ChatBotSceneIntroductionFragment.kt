/*
 * Shows a scene's introduction: a pager with one cover image, a wrapping list of tag chips, like
 * and report actions, a link to the creator's profile and a footer button that leads to picking a
 * character. The view model is created through createViewModelLazy, and its store, factory and
 * extras all come from one lazily resolved owner, which is this fragment. onBindingCreated wires
 * the clicks, observeState turns view events and data flows into dialogs, navigation and adapter
 * lists, and onDestroyView hands the scene's like state to sendLikeUpdate. Actions that need an
 * account go through requireSignIn.
 */
package com.fenterio.chatbot.introduction

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.R
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.core.model.network.ErrorCode
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PagerBinding
import app.event_bus.RefreshEventBus
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.setPositiveButton as setPositiveChoice
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import app.chat.message.ReviewItem
import introduction.IntroductionOptions
import app.profile2.ProfileInput
import app.report2.ReportTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.message.LikeAction
import app.chatbot.model2.ChatBotDetailUpdate
import app.chatbot.introduction.IntroductionViewModel
import status.ConsumptionType
import app.callbacks.GuardedDispatchingFunction0

@AndroidEntryPoint
class ChatBotSceneIntroductionFragment : Hilt_ChatBotSceneIntroductionFragment<PagerBinding>() {

    @Inject
    lateinit var refreshEventBus: RefreshEventBus
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_scene_introduction
    /**
     * Resolves to this fragment through FragmentProvider, and the cast holds because a Fragment is
     * a ViewModelStoreOwner. The store, factory and extras producers all share this one Lazy, so
     * they always see the same owner, computed once on first access.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { FragmentProvider(this).invoke() as ViewModelStoreOwner }
    /**
     * Gives the base class the same instance as viewModel, so both sides work on one view model.
     */
    override fun getViewModel2() = viewModel

    val viewModel: IntroductionViewModel by createViewModelLazy(
        viewModelClass = IntroductionViewModel::class,
        storeProducer = ViewModelStoreProvider(ownerLazy),
        factoryProducer = {
            ownerLazy.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: this.defaultViewModelProviderFactory
            }
        },
        extrasProducer = CreationExtrasProvider(ownerLazy)
    )

    override fun PagerBinding.onBindingCreated() {
        // Inside the PagerBinding receiver, a bare viewModel could resolve to the binding's
        // property, so the fragment's view model is captured explicitly.
        val viewModel = this@ChatBotSceneIntroductionFragment.viewModel
        val binding = this
        binding.viewModel = viewModel
        bindViewModel(viewModel)
        binding.footer.apply {
            primaryButton.icon = null
            // Tapping the chat root runs the same back handling as the system back press.
            chatRoot.setDebouncedClickListener(null) {
                handleBackPress()
            }
        }
        viewModel.setupTitle()
        binding.pager.adapter = imageAdapter
        binding.tabLayout.apply {
            primaryList.adapter = tagAdapter
            // Flexbox lets the tag chips wrap across lines, and a null animator means resubmitted
            // tag lists do not animate.
            primaryList.layoutManager = FlexboxLayoutManager(requireContext())
            primaryList.itemAnimator = null

            // Liking needs an account, and without a valid user the tap only opens the sign-in
            // dialog.
            chipSelector.rightButton.setDebouncedClickListener(null) {
                requireSignIn {
                    viewModel.likeScene()
                }
            }

            chipSelector.leftButton.setDebouncedClickListener(null) {
                requireSignIn { GuardedDispatchingFunction0(this@ChatBotSceneIntroductionFragment, 13)() }
            }

            subtitleText.setDebouncedClickListener(null) {
                // Opens the creator's profile with no sign-in check, unlike the two chip buttons.
                profileLauncher.launch(ProfileInput(viewModel.creatorId), launchOptions)
            }
        }
        // Does the same as the back press registered in onAttach.
        binding.footer.primaryButton.setDebouncedClickListener(null) {
            viewModel.goToPickCharacter()
        }
        binding.footer.iconView.setDebouncedClickListener(null) {
            // The toolbar's more: report this scene (ReportTarget.Scene, which nothing else builds).
            requireSignIn {
                reportLauncher.launch(ReportTarget.Scene(viewModel.sceneId), null)
            }
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        // The base class collects its own state first, then this screen adds the scene-specific
        // collectors.
        super.observeState(owner)
        viewModel.eventFlow.collectOnStart(owner) { event ->
            when (event) {
                is ChatBotDetailViewModel.ViewEvent.LoadFailure -> {
                    val errorCode = event.errorCode
                    // The NOT_EXIST_SCENE code shows the deleted-scene text, and every other code
                    // shows the general error.
                    val message = if (errorCode == ErrorCode.NOT_EXIST_SCENE) {
                        R.string.err_scene_was_deleted
                    } else {
                        R.string.err_general
                    }
                    // The dialog is stored in the field so that onDestroyView can dismiss it if it
                    // is still showing.
                    dialog = createDialog {
                        setMessage(message)
                        setPositiveChoice {
                            handleBackPress()
                        }
                    }
                }

                is ChatBotDetailViewModel.ViewEvent.UnknownError -> {
                    showLoading()
                }
                is ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect -> {
                    showLoadingDialog(true)
                }

                is ChatBotDetailViewModel.ViewEvent.ErrorMessage -> {
                    dialog = createDialog {
                        setMessage(event.stringRes)
                    }
                }

                // Only a listener registered with this exact request key on the same fragment
                // manager receives the result, and the bundle carries KEY_REFRESH = true.
                ChatBotDetailViewModel.ViewEvent.SuccessBookmark -> {
                    // Send event to refresh child my tab fragment
                    setFragmentResult(
                        requestKey = "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT",
                        result = bundleOf(Pair("KEY_REFRESH", true))
                    )
                }

                // Picking the character happens on the screen below this one.
                ChatBotDetailViewModel.ViewEvent.StartChat -> parentFragmentManager.popBackStack()

                else -> Unit
            }
        }
        // Shows one cover: index 1 when present, otherwise index 0, e.g. [a, b, c] -> [b] and [a]
        // -> [a]; an empty list (no scene yet) is dropped by the filter.
        viewModel.coverImagesFlow.filterNotNull()
            .map { avatarList ->
                val secondAvatar = avatarList.getOrNull(1)
                listOf(secondAvatar ?: avatarList.firstOrNull())
            }
            .filter { avatarList ->
                avatarList.getOrNull(0) != null
            }
            .collectOnStart(owner) { coverImages ->
                imageAdapter.submitList(coverImages)
            }
        // Null or empty tag emissions are ignored, so the adapter keeps its last list rather than
        // being cleared.
        viewModel.tagsFlow
            .filter { tagList ->
                !tagList.isNullOrEmpty()
            }
            .collectOnStart(owner) { tagList ->
                tagAdapter.submitList(tagList)
            }
    }

    /**
     * Review item menus do nothing on this screen.
     */
    override fun onItemMenuClick(item: ReviewItem, action: LikeAction?) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so a back press asks the view model to go to character picking.
        // The StartChat event then pops this fragment off the back stack.
        handleBackPress {
            viewModel.goToPickCharacter()
        }
    }

    override fun onDestroyView() {
        // Reads the current flow values while the view model is still reachable, before
        // super.onDestroyView runs.
        val updatedValues = ChatBotDetailUpdate(
            id = viewModel.sceneId,
            isLike = viewModel.isLoadingFlow.value,
            isBookMark = viewModel.isOpenSeeMoreFlow.value,
            numLikes = viewModel.counterFlow.value
        )
        sendLikeUpdate("KEY_SCENE_LIKE", LIKE_TYPE, updatedValues)
        // A dialog left showing would outlive the destroyed view, so it is dismissed here.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * The action runs only when the view model reports a valid current user id. Otherwise the
     * sign-in dialog opens and the action is dropped, not queued for after sign-in.
     */
    private fun requireSignIn(action: () -> Unit) {
        if (viewModel.isCurrentUserIdValid) {
            action()
        } else {
            showSignInDialog(true)
        }
    }

    /**
     * Replaces the whole arguments bundle, so it has to be called before the fragment is added.
     * The options are stored under the simple class name of IntroductionOptions.
     */
    fun setupArguments(
        sceneId: String?,
        type: ConsumptionType?,
        isCreatorEnabled: Boolean = true,
        introductionOptions: IntroductionOptions? = null
    ) {
        arguments = bundleOf(
            Pair("KEY_SCENE_ID", sceneId),
            Pair("KEY_SCENE_INTRODUCTION_INPUT_TYPE", type),
            Pair("KEY_SCENE_CREATOR_ENABLED", isCreatorEnabled),
            Pair(IntroductionOptions::class.java.simpleName, introductionOptions)
        )
    }

    companion object {
        /**
         * Passed to sendLikeUpdate so that the one update covers all three like types.
         */
        val LIKE_TYPE = listOf(
            ChatBotDetailCommonFragment.LikeType.LIKE,
            ChatBotDetailCommonFragment.LikeType.LIKE_INTRODUCTION,
            ChatBotDetailCommonFragment.LikeType.LIKE_DETAIL
        )
    }
}
