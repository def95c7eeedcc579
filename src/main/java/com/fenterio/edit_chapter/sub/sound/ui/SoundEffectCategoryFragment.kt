/*
 * Shows the sound effect categories as a paged list inside a parent fragment. It reads pages from
 * the view model that the parent owns, so it shares that state with the parent's other tab. Each
 * page from the view model's paging source is submitted to the adapter, which feeds the recycler
 * view. Tapping a category opens a SoundEffectListFragment for that category, which is put on the
 * back stack.
 */
package com.fenterio.edit_chapter.sub.sound.ui

import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import androidx.core.os.bundleOf
import app.extension.replaceFragment as showScreen
import app.listing.ListItem
import app.listing.ListingAdapter as SoundEffectCategoryAdapter
import com.fenterio.R
import app.databinding.CommonRecyclerAltBinding as FragmentSoundEffectCategoryBinding
import app.extension.collectOnStart
import org.koin.androidx.viewmodel.ext.android.getViewModel
import paging.pagingFlow
import editchapter.sound.SoundEffectViewModel as SoundEffectCategoryViewModel

class SoundEffectCategoryFragment : Base2Fragment<FragmentSoundEffectCategoryBinding>() {
    // View model shared with the parent fragment (SoundEffectParentFragment) and its other tab
    private val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        // requireParentFragment throws IllegalStateException when this fragment isn't nested in
        // another fragment. The lookup uses the parent's store, not this fragment's.
        requireParentFragment().getViewModel<SoundEffectCategoryViewModel>()
    }
    val layoutId = R.layout.fragment_sound_effect_category
    var adapter: SoundEffectCategoryAdapter by autoCleared {
        // A tapped category opens its sounds (SoundEffectListFragment reads it under
        // ListItem.Category's qualified name), over this screen on the back stack.
        SoundEffectCategoryAdapter { item, _ ->
            showScreen(SoundEffectListFragment().apply {
                // The list screen must read the category back under this same qualified-name key.
                // bundleOf throws IllegalArgumentException for a value type a Bundle can't hold.
                arguments = bundleOf(ListItem.Category::class.qualifiedName!! to item)
            }, addToBackStack = true)
        }
    }

    override fun FragmentSoundEffectCategoryBinding.onBindingCreated() {
        adapter.also { adapter ->
            recyclerView.apply {
                setAdapter(adapter)
            }
        }
    }

    override fun getLayoutResId() = layoutId

    /**
     * The base class sees the shared view model only as a BaseViewModel.
     */
    override fun getViewModel2(): BaseViewModel = viewModel.value

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        val categoryViewModel = viewModel.value
        // The lambda calls createPagingSource on each invocation instead of keeping one source.
        pagingFlow(categoryViewModel) { categoryViewModel.createPagingSource() }
            .collectOnStart(owner) { pageListData ->
                adapter.submitData(viewLifecycleOwner.lifecycle, pageListData)
            }
    }

}
