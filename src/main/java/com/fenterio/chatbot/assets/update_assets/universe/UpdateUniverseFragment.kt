/*
 * Edits an existing universe asset across two tab pages in a ViewPager2, driven by events from
 * UpdateUniverseViewModel. When the binding is created, the fragment wires the header buttons,
 * starts the view model's onFindUniverse, links tab taps to the pager and seeds errorState with a
 * random placeholder. The pager adapter and TabLayoutMediator are installed only when NoOpEvent
 * arrives, and each page copies the current universeFlow value when it is created. Any dialog that
 * an event opens is kept in the shared dialog field, so onDestroyView can dismiss it.
 */
package com.fenterio.chatbot.assets.update_assets.universe

import com.fenterio.R

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chatbot.flow.SnackbarMessageBinder
import app.chatbot.flow.SnackBarType as SnackbarType
import app.chatbot.tags.AssetsType
import app.chatbot.tags.AssetsMode
import app.util.ExceptionUtils
import app.databinding.TabPagerBinding2
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.disableScrolling
import app.extension.handleBackPress
import app.extension.runInScope
import app.extension.setDebouncedClickListener
import app.extension.showSnackbar
import androidx.fragment.app.setFragmentResult
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.DisconnectRequestEvent
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.DisconnectRequestEvent.Disconnect as DisconnectEvent
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.EmptyEvent
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.FailUpdate as FailUpdateEvent
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.LoadFailure as LoadFailureEvent
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.NoOpEvent
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.ShowWorldBooksValidationToast as ShowWorldBooksToastEvent
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.UnknownError as UnknownErrorEvent
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent.ValidateAllInputs as ValidateAllInputsEvent
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.network.ErrorCode
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import app.dispatch2.ActionDispatcher
import app.ui.callbacks.ViewActionHandler

internal class UpdateUniverseFragment : Hilt_UpdateUniverseFragment<TabPagerBinding2>() {

    /**
     * Builds the two pages on demand, giving each the UNIVERSE type, UPDATE mode and the value of
     * universeFlow at that moment; a later change to the flow does not reach a page that already
     * exists.
     */
    inner class Adapter : FragmentStateAdapter(this@UpdateUniverseFragment) {
        /**
         * The count of 2 matches the titles TabLayoutMediator sets for positions 0 and 1; any
         * other position would get a bare Fragment.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> BaseInformationFragment().also {
                BaseInformationFragment.applyArguments(
                    it,
                    AssetsType.UNIVERSE,
                    AssetsMode.UPDATE,
                    universe = viewModel.universeFlow.value
                )
            }
            // The detailed page gets its arguments through the same
            // BaseInformationFragment.applyArguments helper as page 0.
            1 -> DetailedInformationFragment().also {
                BaseInformationFragment.applyArguments(
                    it,
                    AssetsType.UNIVERSE,
                    AssetsMode.UPDATE,
                    universe = viewModel.universeFlow.value
                )
            }
            else -> Fragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_update_universe

    /**
     * The owner is this fragment itself, so the view model below lives in the fragment's own
     * store; the lazy has no synchronization.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }

    override fun getViewModel2() = viewModel
    /**
     * Both producers try the owner's default factory and extras first and fall back to the
     * fragment's own; because the owner is this fragment, both paths give the same factory.
     */
    val viewModel: UpdateUniverseViewModel by createViewModelLazy(
        viewModelClass = UpdateUniverseViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        factoryProducer = { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        extrasProducer = { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    )

    /**
     * The adapter is held through autoCleared and first read when the NoOpEvent branch attaches it
     * to the pager.
     */
    private val adapter by autoCleared { Adapter() }

    override fun TabPagerBinding2.onBindingCreated() {
        val binding = this
        bindViewModel(viewModel)

        binding.headerLayout.run {
            primaryButton.setIcon(null)
            // Icon taps go to a ViewActionHandler built with this fragment and the code 12.
            iconView.setDebouncedClickListener(null, ViewActionHandler(this@UpdateUniverseFragment, 12))
            // Whether this button can be tapped follows enableSend, which is collected in
            // observeState.
            secondaryButton.setDebouncedClickListener(1000L) { viewModel.onSendAction() }
        }
        with(viewModel) {
            // This runs in the view model's scope, not the view's, and starts again each time a
            // binding is created.
            viewModelScope.launch {
                onFindUniverse()
            }
        }
        // The pager is moved only from here with a smooth scroll, because the NoOpEvent branch
        // calls disableScrolling on it.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Show one of the placeholders, picked at random
        val placeholders = ExceptionUtils.getPlaceholders(requireContext())
        // Math.random() * 10 gives 0 to 9 after toInt, reduced modulo the list size; for example
        // 0.74 gives 7.4, then 7, and 7 % 3 = 1 with three placeholders.
        val randomPlaceholder = placeholders.getOrNull((Math.random() * 10).toInt() % placeholders.size)

        if (randomPlaceholder != null) {
            // errorState is written only when a placeholder was found.
            viewModel.errorState.value = randomPlaceholder
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // Each event is handled in its own coroutine on the fragment's lifecycleScope.
        viewModel.eventFlow8.collectOnStart(owner) { event ->
            lifecycleScope.launch {
                when (event) {
                    is NoOpEvent -> {
                        // This branch attaches the adapter, so neither page exists until NoOpEvent
                        // arrives.
                        binding!!.viewPager.adapter = adapter
                        // A limit of 3 is more than the two pages, so once both pages are built
                        // they stay alive instead of being recreated on tab change.
                        binding!!.viewPager.offscreenPageLimit = 3
                        binding!!.viewPager.disableScrolling()

                        val tabLayout = binding!!.tabLayout
                        val viewPager = binding!!.viewPager
                        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                            when (position) {
                                0 -> tab.setText(R.string.base_information)
                                1 -> tab.setText(R.string.detailed_information)
                            }
                        }.attach()
                    }
                    is LoadFailureEvent -> {
                        // Only NOT_EXIST_UNIVERSE gets its own title; every other error code falls
                        // back to the generic load failure text.
                        val titleRes = when (event.errorCode) {
                            ErrorCode.NOT_EXIST_UNIVERSE -> R.string.universe_not_exist
                            else -> R.string.universe_get_failed
                        }
                        // The dialog is kept in the dialog field so onDestroyView can dismiss it.
                        dialog = createDialog {
                            setTitle(titleRes)
                            setPositiveButton(getString(R.string.back)) { _, _ ->
                                runInScope()
                            }
                        }
                    }
                    // UnknownErrorEvent is matched by equality as a single object, not with an is
                    // check, and only shows loading.
                    UnknownErrorEvent -> showLoading()
                    is DisconnectRequestEvent -> {
                        // Only the Disconnect subtype acts here; any other DisconnectRequestEvent
                        // passes through with no effect.
                        when (event) {
                            is DisconnectEvent -> {
                                showLoadingDialog {
                                    runInScope()
                                }
                            }
                        }
                    }
                    is EmptyEvent -> {
                        // A listener for KEY_UPDATE_UNIVERSE gets KEY_REFRESH set to true, and the
                        // result is posted before runInScope runs.
                        setFragmentResult("KEY_UPDATE_UNIVERSE", Bundle().apply { putBoolean("KEY_REFRESH", true) })
                        runInScope()
                    }
                    is FailUpdateEvent -> {
                        dialog = createDialog {
                            setTitle(R.string.unimplemented_error)
                            setPositiveButton(R.string.ok, null)
                        }
                    }
                    is ValidateAllInputsEvent -> {
                        // FragmentStateAdapter adds its pages to this fragment's
                        // childFragmentManager, so this reaches the created pages; children that
                        // are not Base2Fragment are skipped.
                        childFragmentManager
                            .fragments
                            .filterIsInstance<Base2Fragment<*>>()
                            .forEach { it.releaseRootViews() }
                    }
                    is ShowWorldBooksToastEvent -> {
                        // The snackbar is anchored to the root view and gets 1000 as its duration.
                        binding!!.root.showSnackbar(
                            R.layout.custom_snack_bar_common,
                            1000,
                            SnackbarMessageBinder(
                                SnackbarType.COMMON,
                                resources.getString(R.string.only_edit_base_information)
                            )
                        )
                    }
                }
            }
        }

        // collectLatest means only the newest enableSend value sets the button state.
        viewModel.enableSend.collectLatestOnStart(owner) {
            binding!!.headerLayout.secondaryButton.isEnabled = it
        }
    }

    /**
     * The confirmation dialog appears only when checkDiff is true; otherwise runInScope is called
     * at once with no prompt.
     */
    fun showProgressDialog() {
        if (viewModel.checkDiff.value) {
            dialog = createDialog {
                setTitle(R.string.confirm_confirmation)
                setMessage(R.string.data_update_exit)
                setPositiveButton(getString(R.string.exit)) { _, _ ->
                    runInScope()
                }
                setNegativeButton(getString(R.string.continue_get), null)
            }
        } else {
            runInScope()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back press handler is registered on attach and runs ActionDispatcher built with this
        // fragment and the code 15.
        handleBackPress { ActionDispatcher(this, 15)() }
    }

    override fun onDestroyView() {
        // A dialog still showing is dismissed before super.onDestroyView, so it does not outlive
        // the view it was opened from.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        super.onDestroyView()
    }
}
