/*
 * Edits one long-term memory text. The text field's watcher and censorship view feed
 * onCensorshipResult, which marks the field's error state and passes the text and censorship flag
 * to the view model. The view model's content flow writes text back into the field. The screen
 * offers save, an auto-update switch and a link to the histories screen, which gets the memory id
 * and character id as arguments. Two fragment result keys let other screens ask for a refresh when
 * they return.
 */
package com.fenterio.chatbot.long_term_memories

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.Base2Fragment
import dagger.hilt.android.AndroidEntryPoint
import args.HistoriesArgs
import app.bundle.bundleOf
import app.databinding.MemoryToggleBase
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.hideKeyboard
import app.extension.setDebouncedClickListener
import androidx.fragment.app.setFragmentResultListener
import app.chatbot.longtermmemories.MemorySearchWatcher

@AndroidEntryPoint
class LongTermMemoriesFragment : Hilt_LongTermMemoriesFragment<MemoryToggleBase>() {
    // layout resource id
    override fun getLayoutResId(): Int = 2131558678

    val viewModel: LongTermMemoriesViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun getOverlayView(): View? = binding?.saveButton

    private lateinit var textWatcher: MemorySearchWatcher

    /**
     * The binding variable and bindViewModel are set before onMemoryCreated and before
     * historiesEnabled is read, so the layout's bindings see the same view model instance.
     */
    override fun MemoryToggleBase.onBindingCreated() {
        this.viewModel = this@LongTermMemoriesFragment.viewModel
        bindViewModel(this@LongTermMemoriesFragment.viewModel)

        this@LongTermMemoriesFragment.viewModel.onMemoryCreated()

        includedBar.editText.adultMode = this@LongTermMemoriesFragment.viewModel.historiesEnabled.value
        includedBar.editText.editText.apply {
            // The watcher is kept in a field so onDestroyView can detach this same instance from
            // the edit text.
            textWatcher = MemorySearchWatcher(this@LongTermMemoriesFragment).also {
                addTextChangedListener(it)
            }
        }
        includedBar.editText.bindCensorshipView()

        observeKeyboardVisibility { _, _ -> }

        contentLayout.titleView.setDebouncedClickListener {
            parentFragmentManager.popBackStackImmediate()
        }
        contentLayout.subtitleView.setDebouncedClickListener {
            openHistories()
        }

        // This listener gets a 0L argument while the others use the default, and it passes the
        // switch's checked state after the tap.
        toggleSwitch.setDebouncedClickListener(0L) {
            this@LongTermMemoriesFragment.viewModel.setAutoUpdate(toggleSwitch.isChecked)
        }

        saveButton.setDebouncedClickListener {
            this@LongTermMemoriesFragment.viewModel.save()
        }

        // KEY_REFRESH_ACTIVE triggers both refreshActive and refresh, while
        // KEY_REFRESH_HISTORIES_ACTIVE below triggers only refreshActive.
        setFragmentResultListener("KEY_REFRESH_ACTIVE") { _, _ ->
            this@LongTermMemoriesFragment.viewModel.refreshActive()
            this@LongTermMemoriesFragment.viewModel.refresh()
        }
        setFragmentResultListener("KEY_REFRESH_HISTORIES_ACTIVE") { _, _ ->
            this@LongTermMemoriesFragment.viewModel.refreshActive()
        }
    }

    override fun onCensorshipResult(text: String?, hasCensorship: Boolean, words: List<String>) {
        // content longer than 1500 characters is shown as an error
        val tooLong = (binding!!.includedBar.editText.text?.length ?: 0) > 1500
        val error = hasCensorship || tooLong
        binding!!.includedBar.editText.setError(error)
        viewModel.setCensored(text, hasCensorship)
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.events.collectOnStart(owner) { event ->
            when (event) {
                is LongTermMemoriesViewModel.UiEvent.ValidateAllInputs -> {
                    releaseRootViews()
                }
            }
        }
        // Each emission replaces the field's whole text, including text the user typed but that
        // was never saved through the view model.
        viewModel.content.collectOnStart(owner) { content ->
            binding!!.includedBar.editText.editText.setText(content)
        }
    }

    private fun openHistories() {
        // The field is reset to the view model's content before navigating away.
        binding!!.includedBar.editText.editText.setText(viewModel.content.value)
        binding!!.root.hideKeyboard()

        replaceFragment(
            toFragment = LongTermMemoriesHistoriesFragment().also {
                val args = HistoriesArgs(
                    memoryId = viewModel.memoryIdState.value,
                    characterId = viewModel.uiState.value.id,
                )
                // The arguments are stored under HistoriesArgs' simple class name, so the
                // histories screen must read them with that same key.
                it.arguments = bundleOf(HistoriesArgs::class.java.simpleName to args)
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress {
            parentFragmentManager.popBackStackImmediate()
        }
    }

    override fun onDestroyView() {
        // The watcher is removed while the binding still exists, before super tears the view down.
        binding!!.includedBar.editText.removeTextWatcher(textWatcher)
        super.onDestroyView()
    }
}
