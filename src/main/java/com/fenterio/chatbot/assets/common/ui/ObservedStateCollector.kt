/*
 * Applies one chat event from the view model to a profile fragment's screen: tag events refresh
 * the two tag lists, while limit and duplicate events show a short snackbar. Each instance handles
 * a single event and reads the fragment's binding, adapters and resources, so it has to run while
 * the binding is set, otherwise the forced unwrap throws.
 */
package com.fenterio.chatbot.assets.common.ui

import android.view.View
import com.fenterio.R
import app.databinding.ProfileBindingBase
import app.extension.showSnackbar
import flow.MessageType
import flow.SnackbarMessage
import app.chatbot.BaseInfoViewModel

class ObservedStateCollector(
    private val fragment: BaseInformationFragment,
    private val state: BaseInfoViewModel.ChatEvent
) {
        suspend operator fun invoke() {
            // The local copy of state lets smart casts read tags inside the data-carrying
            // branches.
            when (val state = state) {
                BaseInfoViewModel.ChatEvent.MaxTagsEvent -> {
                    // When the fragment is detached or its view is off-window, the message is
                    // dropped instead of being shown.
                    if (fragment.isAdded && fragment.view?.isAttachedToWindow == true) {
                        val binding = fragment.binding!! as ProfileBindingBase
                        val snackbar = showSnackbar(
                            binding.root,
                            // snackbar layout
                            2131558570,
                            1000,
                            SnackbarMessage(
                                MessageType.COMMON,
                                fragment.resources.getString(R.string.please_select_max_2_tags),
                            ),
                        )
                        // The snackbar is anchored to snackbarAnchor only when the layout provides
                        // that view.
                        binding.snackbarAnchor?.let { snackbar?.setAnchorView(it) }
                    }
                }
                is BaseInfoViewModel.ChatEvent.TagsUpdatedEvent -> {
                    // A null tag list becomes empty and hides the recycler; any converted tag
                    // makes it visible.
                    val tags = state.tags?.let { fragment.toTagItems(it) } ?: emptyList()
                    (fragment.binding!! as ProfileBindingBase).progressView.recyclerTag.visibility = if(tags.isNotEmpty()) View.VISIBLE else View.GONE

                    fragment.selectedTagAdapter.submitList(tags)
                }
                BaseInfoViewModel.ChatEvent.DuplicationEvent->{
                    if (fragment.isAdded && fragment.view?.isAttachedToWindow == true) {
                        val binding = fragment.binding!! as ProfileBindingBase
                        val snackbar = showSnackbar(
                            binding.root,
                            // snackbar layout
                            2131558570,
                            1000,
                            SnackbarMessage(
                                MessageType.COMMON,
                                fragment.resources.getString(R.string.tag_already_selected),
                            ),
                        )
                        binding.snackbarAnchor?.let { snackbar?.setAnchorView(it) }
                    }
                }
                is BaseInfoViewModel.ChatEvent.TagsLoadedEvent -> {
                    // Null tags are passed to submitList unchanged as null.
                    fragment.tagAdapter.submitList(state.tags?.let { fragment.toTagItems(it) })
                }
            }
        }
    }
