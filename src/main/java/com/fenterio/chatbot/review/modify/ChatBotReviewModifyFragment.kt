package com.fenterio.chatbot.review.modify

import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.chat.message.ChatBotReviewModifyInput
import app.chatbot.tags.AssetsType
import app.databinding.ReviewModifyBinding
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.navigateBack
import app.extension.setDebouncedClickListener
import com.fenterio.R
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel.ChatBotReviewModifyEvent
import com.fenterio.common.model.ModifyReview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The edit screen of one review (the review row's Modify option): the text of [ChatBotReviewModifyInput]'s review,
 * saved by the update of its asset's kind; the screens below get the new text as "ModifyReview".
 */
@AndroidEntryPoint
class ChatBotReviewModifyFragment : Hilt_ChatBotReviewModifyFragment<ReviewModifyBinding>() {

    val viewModel: ChatBotReviewModifyViewModel by viewModels()

    override fun getViewModel2() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_chatbot_review_modify

    /** The review to edit, under the key the view model reads (the input's simple name). */
    fun setReviewArguments(input: ChatBotReviewModifyInput) {
        arguments = bundleOf(ChatBotReviewModifyInput::class.java.simpleName to input)
    }

    override fun ReviewModifyBinding.onBindingCreated() {
        setReview(viewModel)
        bindViewModel(viewModel)

        // The binding shows reviewText but writes nothing back: the typed text goes to the view model here.
        nameEdit.doAfterTextChanged { text -> viewModel.reviewText.value = text?.toString() }
        // The button the binding enables with canSubmit sends the edit; the other one leaves.
        cancelButton.setDebouncedClickListener { viewModel.viewModelScope.launch { save() } }
        saveButton.setDebouncedClickListener { navigateBack() }
    }

    private suspend fun save() {
        val input = arguments?.getSerializable(ChatBotReviewModifyInput::class.java.simpleName) as? ChatBotReviewModifyInput ?: return
        when (input.chatBotAssetsType) {
            AssetsType.CHARACTER -> UpdateCharacterReviewAction(viewModel)()
            AssetsType.SCENE -> UpdateSceneReviewAction(viewModel)()
            AssetsType.UNIVERSE -> UpdateUniverseReviewAction(viewModel)()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.eventFlow.collectOnStart(owner) { event ->
            when (event) {
                is ChatBotReviewModifyEvent.SuccessModify -> {
                    val result = bundleOf("ModifyReview" to ModifyReview(event.reviewId, event.review))
                    listOf("KEY_MODIFY_REPLY_REFRESH_REVIEW", "KEY_MODIFY_REPLY_REFRESH_DETAIL", "KEY_MODIFY_REPLY_REFRESH_REPLY")
                        .forEach { key -> setFragmentResult(key, result) }
                    navigateBack()
                }
                is ChatBotReviewModifyEvent.ConnectionEvent -> showLoadingDialog(true)
                ChatBotReviewModifyEvent.UnknownError -> createDialog { setMessage(R.string.network_unknown_error) }
            }
        }
    }
}
