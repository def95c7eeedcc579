/*
 * Shows a two-tab picker whose pages are AiRefModelPageFragment instances, tab 0 for the signature
 * style and tab 1 for the general style. The view model drives both directions: its
 * pickerDateState selects the matching tab, and its events stream returns the chosen result.
 * onBindingCreated wires the pager, tabs and header clicks, then observeState collects the view
 * model's flows. Tapping the subtitle asks the view model to apply the selection, and an
 * UpdateSuccess event publishes the result and closes the screen.
 */
package com.fenterio.common.picker

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import aimodel.AiModelStyleType
import app.databinding.PickerBinding
import app.extension.bindViewModel
import app.extension.collectOnCreated
import app.extension.collectOnStart
import app.extension.navigateBack as gotoBack
import app.extension.setDebouncedClickListener
import app.evvador.EvvaDorOptions
import app.evvador.ReturnEvvaDor
import app.result.publishResult as sendFragmentResult
import com.fenterio.R
import com.fenterio.chatbot.aiRefModel.AiRefModelPageFragment
import com.fenterio.common.autoCleared
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.fragments.FunctionDispatcher

@AndroidEntryPoint
class EvvaDorFragment : Hilt_EvvaDorFragment<PickerBinding>() {
    val viewModel: EvvaDorViewModel by viewModels()
    override fun getViewModel2() = viewModel
    private val adapter by autoCleared { Adapter() }

    override fun getLayoutResId(): Int = R.layout.fragment_radio_picker

    override fun PickerBinding.onBindingCreated() {
        setPicker(this@EvvaDorFragment.viewModel)
        bindViewModel(this@EvvaDorFragment.viewModel)

        headerView.titleView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        headerView.subtitleView.isEnabled = false
        viewPager.adapter = adapter
        // With getItemCount fixed at 2, a limit of 2 keeps both pages alive whichever tab is
        // shown.
        viewPager.offscreenPageLimit = 2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.signature else R.string.general)
        }.attach()

        headerView.titleView.setDebouncedClickListener(null, FunctionDispatcher(this@EvvaDorFragment, 25))
        // The outcome of this call comes back through viewModel.events as UpdateSuccess, handled
        // in observeState.
        headerView.subtitleView.setDebouncedClickListener(null) {
            this@EvvaDorFragment.viewModel.applySelectedEvvaDor()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // Events are collected only from the start state, and each event is handled in its own
        // lifecycleScope coroutine.
        viewModel.events.collectOnStart(owner) { event ->
            lifecycleScope.launch {
                when (event) {
                    is EvvaDorViewModel.ViewEvent.UpdateSuccess -> {
                        // Receivers must listen on "KEY_RADIO_PICKER" and read ReturnEvvaDor's
                        // simple name as the bundle key.
                        bundleOf(ReturnEvvaDor::class.java.simpleName to event.returnEvvaDor)
                            .sendFragmentResult(this@EvvaDorFragment, "KEY_RADIO_PICKER")
                        // Navigating back runs only after the result bundle has been published, so
                        // the listener receives it first.
                        gotoBack()
                    }
                }
            }
        }

        // sync the current selection
        viewModel.pickerDateState.collectOnCreated(owner) {
            delay(100)
            // A null state leaves the current tab selected.
            it ?: return@collectOnCreated
            // For example, GENERAL maps to index 1, matching the general page built by the
            // adapter.
            val tab = when(it) {
                AiModelStyleType.SIGNATURE -> 0
                AiModelStyleType.GENERAL -> 1
            }
            // getTabAt returns null if that tab does not exist yet, and then no tab is selected;
            // binding!! throws if the view is already gone.
            binding!!.tabLayout.getTabAt(tab)?.also {
                binding!!.tabLayout.selectTab(it, true)
            }
        }
    }

    private inner class Adapter : FragmentStateAdapter(this@EvvaDorFragment) {

        /**
         * This count must stay in line with the positions handled in createFragment and with the
         * tab labels.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> AiRefModelPageFragment().apply {
                    arguments = bundleOf(
                        EvvaDorOptions::class.java.simpleName to this@EvvaDorFragment.viewModel.savedState.value?.copy(
                            aiModelStyleType = AiModelStyleType.SIGNATURE
                        )
                    )
                }

                1 -> AiRefModelPageFragment().apply {
                    arguments = bundleOf(
                        EvvaDorOptions::class.java.simpleName to this@EvvaDorFragment.viewModel.savedState.value?.copy(
                            aiModelStyleType = AiModelStyleType.GENERAL
                        )
                    )
                }

                else -> Fragment()
            }
        }
    }

}
