/*
 * Runs the report form and reacts to events from the activity-shared ReportViewModel. Binding
 * creation wires the view model, calls its init, opens the reason picker from charLimitText and
 * uploads the report on send. observeState then handles the events in turn. Started preselects the
 * reported chapter and loads chapters in the device language, Completed records the result and
 * swaps in ReportResultFragment, and Failed shows a blocking error. bindItem builds an unattached
 * row binding for a review item. onViewCreated separately launches handle with the view model's
 * input.
 */
package com.fenterio.report.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenterio.common.component.Base2Fragment
import app.databinding.ChatInputBinding
import app.databinding.StatusRowBinding
import app.databinding.UserInfoBinding2
import androidx.databinding.DataBindingUtil
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.getCurrentLocale
import app.extension.hideKeyboard
import app.extension.setDebouncedClickListener
import app.extension.showBlockingError
import app.extension.showDialogSafely
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.report.ui.ReportPicker as ReportPickerFragment
import app.report.ui.handle as handleCoroutine
import app.item.ListItem
import app.item.ReportResult
import app.report2.ReportTarget
import app.report2.ReportViewModel
import app.chat.message.ReviewItem
import app.extension.dpToPx
import com.fenterio.R
import app.ui.callbacks.SwitchSupplier
import org.koin.core.parameter.ParametersHolder

class ReportFragment : Base2Fragment<ChatInputBinding>() {
    /**
     * Activity-scoped, so ReportResultFragment, which also uses sharedViewModel, reaches this same
     * instance. The report target ReportActivity put in the arguments is its parameter.
     */
    val viewModel: ReportViewModel by sharedViewModel { SwitchSupplier(this, 21)() as ParametersHolder }
    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = R.layout.fragment_report

    override fun ChatInputBinding.onBindingCreated() {
        val viewModel = this@ReportFragment.viewModel
        val binding = this
        binding.viewModel = viewModel
        bindViewModel(viewModel)
        // init runs each time the binding is created, which means on every view creation of this
        // fragment.
        viewModel.init()
        binding.charLimitText.setDebouncedClickListener {
            // Copies reportList into a new ArrayList, because showReasonSheet takes an ArrayList
            // and stores it in the picker's serializable state.
            val types = ArrayList<ListItem>(viewModel.reportList)
            showReasonSheet(types)
        }
        binding.chatInputSend.setDebouncedClickListener {
            // The keyboard is hidden before the upload starts, so it does not cover the result or
            // error shown next.
            requireContext().hideKeyboard()
            viewModel.uploadReport()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Events are collected through collectOnStart with the given owner, so they are handled
        // only while that owner's lifecycle allows.
        viewModel.dataStore.collectOnStart(owner) { event ->
            when (event) {
                is ReportViewModel.ViewModelEvent.Completed -> {
                    // The result is stored on the shared view model before the fragment is
                    // replaced, so ReportResultFragment reaches it through the same instance.
                    viewModel.updateReportResult(event.status)
                    replaceFragment(ReportResultFragment().apply {
                        // The three keys carry resource ids. Success and DuplicationReject share
                        // an icon but use different texts, while Failure uses the warning icon.
                        arguments = bundleOf().apply {
                            when (event.status) {
                                ReportResult.Success -> {
                                    putInt("icon.res", R.drawable.ic_late_movie)
                                    putInt("title.res", R.string.report_result_title1)
                                    putInt("desc.res", R.string.report_result_desc1)
                                }

                                ReportResult.DuplicationReject -> {
                                    putInt("icon.res", R.drawable.ic_late_movie)
                                    putInt("title.res", R.string.report_result_title2)
                                    putInt("desc.res", R.string.report_result_desc2)
                                }

                                ReportResult.Failure -> {
                                    putInt("icon.res", R.drawable.ic_report_warning)
                                    putInt("title.res", R.string.report_result_title3)
                                    putInt("desc.res", R.string.report_result_desc3)
                                }
                            }
                        }
                    })
                }

                is ReportViewModel.ViewModelEvent.Failed -> {
                    showBlockingError(event.error, true)
                }

                is ReportViewModel.ViewModelEvent.Started -> {
                    // Only a Chapter target gets a preselected item. Any other target sets
                    // selectedChapter to null and passes a null titleId to findChapters.
                    val chapter = event.input as? ReportTarget.Chapter
                    val item = if (chapter != null) {
                        // A chapter without a name falls back to the app_name string.
                        val chapterName = chapter.chapterName ?: getString(R.string.app_name)
                        ListItem.Chapter(chapter.chapterId, chapterName, null, null, null, null, true)
                    } else {
                        null
                    }
                    viewModel.selectedChapter.value = item
                    // Passes only the language part of the current locale, such as "en" for
                    // English (United States).
                    viewModel.findChapters(chapter?.titleId, requireContext().getCurrentLocale().language)
                }
            }
        }
    }

    /**
     * A null item returns null. ReviewEntry gets a StatusRowBinding and every other item a
     * UserInfoBinding2. The view is not attached, so the caller must add it.
     */
    fun bindItem(item: ReviewItem?): ViewDataBinding? {
        if (item == null) {
            return null
        }
        // Inflates with attachToRoot set to false, so the container only supplies layout params
        // and the row stays detached.
        val itemBinding = when (item) {
            is ReviewItem.ReviewEntry -> DataBindingUtil.inflate<StatusRowBinding>(
                layoutInflater,
                R.layout.view_chat_bot_review,
                binding!!.chatInputSectionContainer,
                false
            )

            else -> {
                DataBindingUtil.inflate<UserInfoBinding2>(
                    layoutInflater,
                    R.layout.view_chat_bot_reply,
                    binding!!.chatInputSectionContainer,
                    false
                )
            }
        }
        when (itemBinding) {
            is UserInfoBinding2 -> {
                itemBinding.avatarView.apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = 16.dpToPx()
                    }
                }
                // For any item that is not a ReplyItem, the as? cast gives null, so the listener
                // is set to null.
                itemBinding.setListener(item as? ReviewItem.ReplyItem)
                itemBinding.executePendingBindings()
            }

            is StatusRowBinding -> {
                // This branch is reached only for a ReviewEntry, so the cast always succeeds here.
                itemBinding.setStatus(item as? ReviewItem.ReviewEntry)
                itemBinding.executePendingBindings()
            }
        }
        // Each call also resets the container's start and end margins to zero, as a side effect on
        // the shared container.
        binding!!.chatInputSectionContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = 0
            marginStart = 0
        }
        return itemBinding
    }

    fun showReasonSheet(types: ArrayList<ListItem>) {
        // Picks the first selected item, or null if nothing is selected, as the picker's initial
        // choice.
        val selected = types.find {
            it.isSelected()
        }
        val state = ReportPickerFragment.ReportPickerState(types, selected)
        val fragment = ReportPickerFragment().apply {
            arguments = bundleOf().apply {
                putSerializable(ReportPickerFragment.ReportPickerState::class.qualifiedName, state)
            }
        }
        // The picker is shown in the child fragment manager, tagged with its simple class name.
        fragment.show(childFragmentManager, ReportPickerFragment::class.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = viewModel.input
        // Runs in the fragment's lifecycleScope, with the view model's input and this fragment
        // passed to handle.
        lifecycleScope.launch {
            handleCoroutine(input, this@ReportFragment)
        }
    }
}
