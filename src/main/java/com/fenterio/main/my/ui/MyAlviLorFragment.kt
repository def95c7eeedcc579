/*
 * Shows the user's persona items as a paged, two-column grid and opens a detail screen when an
 * item is tapped. The view model's page flow feeds the adapter, and its total count drives three
 * things: nested scrolling, the listener's position callback, and a fragment result that carries
 * the count. The adapter's refresh load state is passed on to the listener. setupRecyclerView
 * attaches the adapter that observeState later collects from.
 */
package com.fenterio.main.my.ui

import adapter.PagingAdapter
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.chatbot.callbacks2.ProfileResultHandler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.fenterio.common.autoCleared
import com.fenterio.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBindingBase
import app.bundle2.SpacingItemDecoration
import app.extension.collectLatestOnStart
import app.extension.collectOnCreated
import app.extension.collectOnResume
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.extension.dp
import app.my.library.MyAlviLorViewModel
import com.fenterio.common.component.BaseViewModel
import app.my.library.AlviLorItem
import app.my.library.AlviLorItemHelper
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment.Companion.putArguments
import com.fenterio.core.model.common.User
import com.fenterio.chatbot.aiRefModel.BaseRecyclerFragment

@AndroidEntryPoint
class MyAlviLorFragment : Hilt_MyAlviLorFragment<RecyclerBindingBase>() {

    /**
     * Receives count changes and refresh load states; while it is null, both are dropped.
     */
    var listener: MyFragment.TabSelectionListener? = null
    override fun getLayoutResId(): Int = R.layout.fragment_my_user_persona

    val viewModel: MyAlviLorViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * When an item is tapped, the current screen is replaced with a detail fragment that holds the
     * item converted by toAlviLor, with fromMyAlviLor set to true.
     */
    val alviLorAdapter by autoCleared {
        PagingAdapter(AlviLorItemHelper { persona ->
            replaceFragment(AlviLorDetailFragment().apply { putArguments(persona.toAlviLor(), fromMyAlviLor = true) })
        }, AlviLorItem.PersonaDiffUtilItem)
    }

    override fun RecyclerBindingBase.setupRecyclerView() {
        with(this) {
            recyclerView.apply {
                adapter = alviLorAdapter
                layoutManager = GridLayoutManager(requireContext(), 2)
                // Left and top padding are 16dp and right padding is 1dp; the existing bottom
                // padding is kept.
                setPadding(16.dp, 16.dp, 1.dp, paddingBottom)
                itemAnimator = null
                // Spacing dimension resources
                addItemDecoration(
                    SpacingItemDecoration(
                        context = requireContext(),
                        rightSpacingId = 2131166040,
                        bottomSpacingId = 2131166041
                    )
                )
            }
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        // Nested scrolling is on only when the count is above zero. A null count leaves that flag
        // unchanged but is still passed to the listener.
        viewModel.totalCountState.collectOnResume(owner) { count ->
            count?.let { binding!!.recyclerView.isNestedScrollingEnabled = it > 0 }
            listener?.onPositionChanged(count)
        }
        alviLorAdapter.loadStateFlow.collectLatestOnStart(owner) {
            listener?.onStateChanged(it.refresh)
        }
        // collectLatest cancels an unfinished submitData when a newer page set arrives, so only
        // the latest data is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alviLorPageFlow.collectLatest {
                alviLorAdapter.submitData(it)
            }
        }
        // A null count is sent as 0, and the bundle uses the same string as the result key.
        viewModel.totalCountState.collectLatestOnStart(owner) { count ->
            setFragmentResult("KEY_USER_PERSONA_COUNT", Bundle().also {
                it.putInt("KEY_USER_PERSONA_COUNT", count ?: 0)
            })
        }
        // MyFragment hands its pages a refresh under this key (notifyChildFragments); kind 1 refreshes the list.
        setFragmentResultListener("KEY_MY_USER_PERSONA", ProfileResultHandler(this, 1))
    }

}
