/*
 * Hosts the screen for editing or creating a post: it binds the layout to the view model, wires
 * click handlers and three text watchers on the message field, and reacts to view-model events. A
 * completed or submitted event publishes a refresh fragment result, notifies the optional listener
 * and then navigates back, while a failure shows a blocking error. The screen title is chosen from
 * whether the view model's state holds a value.
 */
package com.fenterio.community.edit_post.ui

import com.fenterio.common.component.Base2Fragment
import app.dialog.ScreenActionHandler
import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bundle.bundleOf
import com.fenterio.R
import com.fenterio.core.model.common.UpdatePost
import app.chatbot.flow.asEventFlow
import app.result.sendFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PostBaseBinding
import editpost.EditPostViewModel
import app.extension.handleBackPress
import app.extension.bindViewModel
import app.extension.navigateBack as closeFragment
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import app.extension.showBlockingError
import app.chatbot.callbacks2.UiClickHandler
import app.callbacks.SwitchValueProvider as AttachCallback
import app.watchers.EditPostTextWatcher
import app.watchers.InfoTextWatcher as MessageInputWatcher
import app.watchers.SigningTextWatcher as MessageTextWatcher

@AndroidEntryPoint
class EditPostFragment : Hilt_EditPostFragment<PostBaseBinding>() {

    /**
     * Optional callback; every use goes through a safe call, so when it is null the events still
     * send the fragment result and close the screen.
     */
    var listener: EditPostListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_edit_post
    }

    val viewModel: EditPostViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun PostBaseBinding.onBindingCreated() {
        setModel(this@EditPostFragment.viewModel)

        bindViewModel(this@EditPostFragment.viewModel)
        titleText.setDebouncedClickListener(null, ScreenActionHandler(this@EditPostFragment, 4))


        container.root.setDebouncedClickListener(null, UiClickHandler(this, 1))

        // Tapping the attached file removes the attachment by setting it to null.
        container.file.setDebouncedClickListener(null) { viewModel.attachment.value = null }

        val message = container.callback
        message.addTextChangedListener(MessageTextWatcher(this@EditPostFragment, 0))
        message.addTextChangedListener(MessageInputWatcher(this@EditPostFragment, 0))
        // Unlike the other two watchers, this one also gets the binding.
        message.addTextChangedListener(EditPostTextWatcher(this@EditPostFragment, this))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        viewModel.events.asEventFlow().collectOnStart(owner) { event ->
            when (event) {
                is EditPostViewModel.Event2.Completed -> {

                    // Both success branches send the same refresh key before navigating back.
                    sendFragmentResult(bundleOf("KEY_REFRESH" to true), this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
                    listener?.onRefresh()

                    closeFragment()
                }
                is EditPostViewModel.Event2.Submitted -> {
                    sendFragmentResult(bundleOf("KEY_REFRESH" to true), this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")

                    // Submitted differs from Completed by handing the post id and update to the
                    // listener instead of calling onRefresh.
                    listener?.onPostUpdated(event.postId, event.updatePost)

                    closeFragment()
                }
                is EditPostViewModel.Event2.Failure -> {
                    showBlockingError(event.error, true)
                }
            }
        }

        // The emitted value is ignored; the title reads state.value directly, so a non-null state
        // gives the edit label and null gives the new-post label.
        viewModel.state.collectOnStart(owner) {
            val title = getString(
                if (viewModel.state.value != null) R.string.label_edit_post
                else R.string.label_new_post
            )
            viewModel.title.value = title
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress { AttachCallback(this, 4)() }
    }

    /**
     * Implemented by whoever sets listener.
     */
    interface EditPostListener {
        fun onRefresh()
        fun onPostUpdated(postId: String, updatePost: UpdatePost)

    }

    companion object {
        // Clears the submit flag once the text equals the initial text again.
        @JvmStatic
        fun resetRefreshFlag(fragment: EditPostFragment, text: String) {
            // If initialText is "Hi" and the text becomes "Hi" again, submitEnable turns false;
            // any other text leaves the flag as it was.
            if (text == fragment.viewModel.initialText) {
                fragment.viewModel.submitEnable.value = false
            }
        }

    }
}
