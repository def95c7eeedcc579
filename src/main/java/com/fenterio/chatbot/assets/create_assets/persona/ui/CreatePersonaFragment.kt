package com.fenterio.chatbot.assets.create_assets.persona.ui

import android.content.Context

import J2.CreatePersonaCoroutine
import J2.CreatePersonaViewModel

import app.chatbot.tags.AssetsMode
import app.chatbot.tags.AssetsType
import app.databinding.TabsBinding
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.disableScrolling
import app.extension.handleBackPress
import app.extension.runInScope
import app.extension.setDebouncedClickListener
import app.ui.TabSelectedListener

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenterio.R
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.common.autoCleared
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * The character (persona) create screen: the two asset pages of BaseInformationFragment and
 * DetailedInformationFragment in character create mode under the chatbot toolbar, in the tab form
 * of the scene and universe create screens. The pages share this fragment's CreatePersonaViewModel
 * (they ask their parent fragment for it).
 */
@AndroidEntryPoint
class CreatePersonaFragment : Hilt_CreatePersonaFragment<TabsBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_create_persona

    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerGetter(FragmentGetter(this)))

    val viewModel: CreatePersonaViewModel by createViewModelLazy(
        CreatePersonaViewModel::class,
        { ViewModelStoreGetter(ownerLazy)() as ViewModelStore },
        { CreationExtrasGetter(ownerLazy)() as CreationExtras },
    ) { defaultViewModelProviderFactory }

    override fun getViewModel2() = viewModel

    /** Built on this fragment, so the pages live in childFragmentManager. */
    private val adapter: ActionHandler by autoCleared { ActionHandler(this) }

    override fun TabsBinding.onBindingCreated() {
        bindViewModel(viewModel)
        toolbar.primaryButton.icon = null
        toolbar.iconView.setDebouncedClickListener(null) { onActionClick() }
        // Taps within 1000 ms are dropped; CreatePersonaCoroutine sends nothing without a name and
        // a cover image.
        toolbar.secondaryButton.setDebouncedClickListener(1000L) {
            viewModel.viewModelScope.launch { CreatePersonaCoroutine(viewModel).run() }
        }
        viewPager.adapter = this@CreatePersonaFragment.adapter
        // Both pages stay alive, so input on the hidden tab survives switching.
        viewPager.offscreenPageLimit = 3
        viewPager.disableScrolling()
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.base_information)
                1 -> tab.setText(R.string.detailed_information)
            }
        }.attach()
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this@CreatePersonaFragment))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Created -> the new character's detail page; failure -> the error dialog; completion ->
        // the pages release their root views.
        viewModel.eventFlow.collectOnStart(owner) { event ->
            lifecycleScope.launch { PersonaEventHandler(this@CreatePersonaFragment, event).handle() }
        }
    }

    /** The toolbar's back arrow and system back: leave the form. */
    fun onActionClick() {
        runInScope()
    }

    /** Fixed at two pages: 0 is base information and 1 is detailed information, both in character create mode. */
    class ActionHandler(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> BaseInformationFragment().apply { BaseInformationFragment.applyArguments(this, AssetsType.CHARACTER, mode = AssetsMode.CREATE) }
            1 -> DetailedInformationFragment().apply { BaseInformationFragment.applyArguments(this, AssetsType.CHARACTER, mode = AssetsMode.CREATE) }
            // Not reached while getItemCount returns 2.
            else -> Fragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress { onActionClick() }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes, so it does not outlive the window.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }
}
