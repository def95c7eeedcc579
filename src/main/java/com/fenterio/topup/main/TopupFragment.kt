/*
 * Shows the top-up screen as tabbed ViewPager2 pages bound to TopupViewModel. Page changes reach
 * the view model's event channel through PageChangeListener, and observeState reads those events
 * back to toggle inputEnabledState or to select a tab after a short delay. putArgument stores the
 * required amount and type in the fragment arguments, and RequiredAmountChecker later compares an
 * amount against that stored requirement. A fragment result is posted each time the view is
 * destroyed.
 */
package com.fenterio.topup.main

import android.app.Activity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenterio.R
import app.bundle.bundleOf
import app.databinding.TopupMainBinding
import app.extension.buildArguments
import app.extension.collectOnStart
import app.extension.finishActivity
import app.extension.setActivityResult
import app.extension.setDebouncedClickListener
import com.fenterio.common.autoCleared
import com.fenterio.common.model.TopupType
import com.fenterio.topup.adapters.TopupPagerAdapter
import com.fenterio.topup.main.TopupViewModel.ViewEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenterio.common.component.Base2Fragment
import com.fenterio.topup.adapters.TopupTabStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopupFragment : Hilt_TopupFragment<TopupMainBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_top_up

    val viewModel: TopupViewModel by viewModels()
    override fun getViewModel2() = viewModel

    private val adapter: TopupPagerAdapter by autoCleared { TopupPagerAdapter(this) }

    override fun TopupMainBinding.onBindingCreated() {
        this.viewModel = this@TopupFragment.viewModel
        viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        viewPager.offscreenPageLimit = 3

        val tabConfiguration = TopupTabStrategy()
        TabLayoutMediator(tabLayout, viewPager, tabConfiguration).attach()
        // The listener gets this binding so it can read viewPager.currentItem on scroll-state
        // changes.
        viewPager.registerOnPageChangeCallback(PageChangeListener(this@TopupFragment, this))
        val vm = this@TopupFragment.viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // The state flow starts at null, which is skipped, so each non-null type becomes a
            // GoTopupTab event.
            vm.topupTypeFlow.collect { topupType ->
                topupType?.let { vm.sendEvent(ViewEvent.GoTopupTab(it)) }
            }
        }
        // The layout's toolbar back arrow closes the screen (onBackPressed); this binding has no
        // separate close view.
    }

    private suspend fun selectTab(topupType: TopupType) {
        // Short pause before the tab is selected.
        delay(100L)
        // The tab index is the enum ordinal, so TopupType's declaration order must match the tab
        // order; for example the second constant selects tab 1.
        val tab: TabLayout.Tab? = binding!!.tabLayout.getTabAt(topupType.ordinal)
        binding!!.tabLayout.selectTab(tab, true)
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.eventFlow.collectOnStart(owner) { event ->
            when (event) {
                ViewEvent.InputEvent.UserInputEnabled -> viewModel.inputEnabledState.value = true
                ViewEvent.InputEvent.UserInputDisabled -> viewModel.inputEnabledState.value = false
                is ViewEvent.GoTopupTab -> { lifecycleScope.launch { selectTab(event.topupType) } }
            }
        }
    }

    /**
     * Replaces any existing arguments. A null amount leaves the key out, so checkAmount later
     * reads it as no requirement. It also schedules selectTab on the fragment's lifecycleScope.
     */
    fun putArgument(requiredAmount: Int?, topupType: TopupType) {
        arguments = buildArguments {
            if (requiredAmount != null) putInt("required.amount", requiredAmount)
            putSerializable("topup_type", topupType)
            lifecycleScope.launch { selectTab(topupType) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posted on every view destruction, whether or not anything was purchased.
        setFragmentResult(
            "KEY_SUCCESS_PURCHASE_SHAMPOO_PRODUCT",
            bundleOf("KEY_UPDATE_SHAMPOO" to true)
        )
    }

    class RequiredAmountChecker(private val fragment: TopupFragment) {
        fun finishActivity(result: Boolean) = fragment.finishActivity(result)

        /**
         * Does nothing when arguments or the key are missing. For example, with 500 required, an
         * amount of 500 sets RESULT_OK and finishes, while 499 leaves the screen open.
         */
        fun checkAmount(amount: Int) {
            val args = fragment.arguments ?: return
            val reqAmount = args.run {
                if (!containsKey("required.amount")) return@run null
                getInt("required.amount", Int.MIN_VALUE)
            }
            if (reqAmount != null) {
                if (reqAmount <= amount) {
                    fragment.setActivityResult(Activity.RESULT_OK)
                    fragment.finishActivity(false)
                }
            }
        }
    }
}
