package com.fenterio.edit_chapter.sub.sound.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabPagerBinding8
import app.extension.setDebouncedClickListener
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.google.android.material.tabs.TabLayoutMediator
import editchapter.sound.ApplyEffectCoroutine
import editchapter.sound.SoundEffectViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * SoundEffectActivity's screen: the sound categories and the favourite sounds, one tab each. Both
 * tabs share this fragment's SoundEffectViewModel; the title view applies the favourite picked
 * (enabled while one is selected).
 */
class SoundEffectParentFragment : Base2Fragment<TabPagerBinding8>() {

    val viewModel: SoundEffectViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_sound_effect_parent

    override fun getViewModel2() = viewModel

    /** Told by the favourites tab whether a sound is selected to apply. */
    fun interface FavoriteListener {
        fun setApplyEnabled(enabled: Boolean)
    }

    override fun TabPagerBinding8.onBindingCreated() {
        val tabs = listOf(R.string.sound_effect_tab_category, R.string.sound_effect_tab_favorite)
        // One listener for this view, handed to a new favourites tab and to one restored after
        // recreation (which is not built through createFragment).
        val favoriteListener = FavoriteListener { titleView.isEnabled = it }
        viewPager.adapter = object : FragmentStateAdapter(this@SoundEffectParentFragment) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) SoundEffectCategoryFragment()
                else SoundEffectFavoriteFragment().apply { parentListener = favoriteListener }
        }
        childFragmentManager.fragments.filterIsInstance<SoundEffectFavoriteFragment>().forEach {
            it.parentListener = favoriteListener
        }
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.setText(tabs[position]) }.attach()
        titleView.isEnabled = false
        titleView.setDebouncedClickListener(null) {
            viewModel.viewModelScope.launch { ApplyEffectCoroutine(viewModel)() }
        }
    }
}
