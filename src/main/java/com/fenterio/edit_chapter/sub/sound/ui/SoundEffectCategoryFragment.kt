package com.fenterio.edit_chapter.sub.sound.ui

import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.R
import databinding.FragmentSoundEffectCategoryBinding
import decoration.SpaceItemDecoration
import app.extension.collectOnStart as collectBy
import injection.resolveSharedViewModel
import kotlin.jvm.internal.F_2
import org.koin.androidx.viewmodel.ViewModelOwner
import pagination.pagingFlow
import soundeffect.SoundEffectCategoryViewModel
import soundmodel.SoundEffectItem

class SoundEffectCategoryFragment : Base2Fragment<FragmentSoundEffectCategoryBinding>() {
    // View model shared with the host activity
    private val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the activity's store, so other fragments of the same activity get this same
        // instance.
        resolveSharedViewModel(
            this,
            SoundEffectCategoryViewModel::class,
            { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) },
            null
        )
    }
    val layoutId = R.layout.fragment_sound_effect_category
    var adapter: BasePagingAdapter<SoundEffectItem> by autoCleared {
        SoundEffectCategoryAdapter(viewModel.value)
    }

    override fun FragmentSoundEffectCategoryBinding.onBindingCreated() {
        viewModel.value.apply {
            // Binding this list always resets isDetailShown to false.
            setValue(isDetailShown, false)
        }

        adapter.also { adapter ->
            recyclerView.apply {
                setAdapter(adapter)
                // Category rows and detail rows get different spacing, both taken from dimension
                // resources.
                addItemDecoration(
                    SpaceItemDecoration(
                        F_2.c(this@bindViews),
                        mainDividerStart = R.dimen.divider_sound_effect_category_height,
                        mainDividerEnd = R.dimen.divider_sound_effect_category_height,
                        detailDivider = R.dimen.divider_sound_effect_detail_height
                    )
                )
            }
        }
    }

    override fun getLayoutResId() = layoutId

    override fun getViewModel2(): BaseViewModel = viewModel.value

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        val categoryViewModel = viewModel.value
        // Each page set is submitted against the view lifecycle, so paging work is tied to this
        // fragment's view and not to the fragment itself.
        pagingFlow(categoryViewModel) { categoryViewModel.createPagingSource() }
            .collectBy(owner) { pageListData ->
                adapter.submitData(viewLifecycleOwner.lifecycle, pageListData)
            }
    }

}
