/*
 * Shows one sound category's subcategories as tabs over a ViewPager2, with one
 * SoundEffectPageFragment per tab. The category arrives in the fragment arguments. If it has an
 * id, that id starts LoadSubCategoriesCoroutine on the shared SoundEffectViewModel. When that view
 * model emits CategoriesLoaded, the pager adapter is rebuilt with an extra "all" tab first and the
 * TabLayoutMediator is reattached. An ApplyEvent, or a tap on the title, leads back through the
 * back stack.
 */
package com.fenterio.edit_chapter.sub.sound.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ToolbarViewPagerBinding
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import app.extension.showNotice
import kotlinx.coroutines.launch
import app.listing.ListItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import editchapter.sound.LoadSubCategoriesCoroutine
import editchapter.sound.SoundEffectViewModel
import com.fenterio.R

class SoundEffectListFragment : Base2Fragment<ToolbarViewPagerBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_sound_effect_list

    val viewModel: SoundEffectViewModel by sharedViewModel()
    override fun getViewModel2() = viewModel

    /**
     * Read under the category class's qualified name, the same key createFragment uses. It is null
     * when the argument is missing or has another type.
     */
    private val selectedCategory by lazy {
        arguments?.getSerializable(ListItem.Category::class.qualifiedName) as? ListItem.Category
    }

    /**
     * Starts with no pages until the first CategoriesLoaded event replaces it.
     */
    private var adapter by autoCleared { ViewPagerAdapter(emptyList()) }
    /**
     * Tab labels come from whichever adapter is current when the mediator attaches, so the adapter
     * must be replaced before attach.
     */
    private val tabLayoutMediator by autoCleared {
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = adapter.categories[position].name
        }
    }

    override fun ToolbarViewPagerBinding.onBindingCreated() {
        val binding = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)

        binding.toolbar.title.text = "${selectedCategory?.name} ${getString(R.string.title_split_sound)}"
        // Subcategories are requested only when the category has an id.
        selectedCategory?.id?.also {
            viewModel.viewModelScope.launch { LoadSubCategoriesCoroutine(viewModel, it)() }
        }

        binding.title.setDebouncedClickListener(null) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        viewModel._uiEvents.collectOnStart(owner) { event ->
            when (event) {
                is SoundEffectViewModel.ViewModelEvent.CategoriesLoaded -> {
                    // The first tab reuses the parent's id under the "all" label. For example,
                    // parent id 7 with subcategories A and B gives three tabs: All(7), A and B.
                    val categories = mutableListOf<ListItem.Category>()
                    categories.add(
                        ListItem.Category(
                            id = event.parentCategoryId,
                            name = requireContext().getString(R.string.all),
                            coverPath = null
                        )
                    )
                    categories.addAll(event.audioCategories.map {
                        ListItem.Category(
                            id = it.id,
                            name = it.name,
                            coverPath = it.coverImage
                        )
                    })

                    adapter = ViewPagerAdapter(categories)
                    with(binding!!) {
                        viewPager.adapter = adapter
                        // A mediator cannot be attached twice, so it is detached before
                        // reattaching, which rebuilds the tabs against the new adapter.
                        if (tabLayoutMediator.isAttached) {
                            tabLayoutMediator.detach()
                        }
                        tabLayoutMediator.attach()
                    }
                }
                is SoundEffectViewModel.ViewModelEvent.ApplyEvent -> {
                    showNotice(cancelable = true, action = {
                        parentFragmentManager.popBackStack()
                    })
                }
            }
        }
    }

    /**
     * An inner class so the outer fragment can host the pages, which makes each page a child of
     * this fragment.
     */
    inner class ViewPagerAdapter(
        val categories: List<ListItem.Category>
    ) : FragmentStateAdapter(this@SoundEffectListFragment) {

        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment {
            return SoundEffectPageFragment().apply {
                // Starts from the new page's existing arguments, or an empty bundle, and adds this
                // tab's category.
                arguments = Bundle(arguments ?: bundleOf()).apply {
                    putSerializable(ListItem.Category::class.qualifiedName, categories[position])
                }
                parentListener =
                    ParentFragmentRef(this@SoundEffectListFragment)
            }
        }

        inner class ParentFragmentRef(
            private val fragment: SoundEffectListFragment
        )
    }
}
