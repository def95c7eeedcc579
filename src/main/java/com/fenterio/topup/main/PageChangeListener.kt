/*
 * Turns ViewPager2 scroll and selection callbacks into input-enable events on the fragment's view
 * model. Starting a drag, or selecting page 0, enables input. Selecting any other page disables
 * it.
 */
package com.fenterio.topup.main

import androidx.viewpager2.widget.ViewPager2
import app.databinding.TopupMainBinding
import com.fenterio.topup.main.TopupViewModel.ViewEvent.InputEvent

class PageChangeListener(
    private val fragment: TopupFragment,
    private val binding: TopupMainBinding,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            fragment.viewModel.sendEvent(InputEvent.UserInputEnabled)
        } else if (binding.viewPager.currentItem == 1) {
            fragment.viewModel.sendEvent(InputEvent.UserInputDisabled)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 0) fragment.viewModel.sendEvent(InputEvent.UserInputEnabled)
        else fragment.viewModel.sendEvent(InputEvent.UserInputDisabled)
    }
}
