/*
 * Hosts a two-tab pager for creating a scene, backed by CreateSceneViewModel. onBindingCreated
 * wires the toolbar, pager and tabs, then seeds createResultInput with a random scene read from
 * assets. observeState reacts to view model events and to the enableSend flag. On back press,
 * submitIfValid leaves directly when every field is blank and otherwise asks for confirmation in a
 * dialog. Any dialog still showing is dismissed when the view is destroyed.
 */
package com.fenterio.chatbot.assets.create_assets.scene.ui

import android.content.Context

import com.fenterio.R
import app.chatbot.scene.CreateSceneViewModel
import app.chatbot.scene.createScene
import app.chatbot.tags.AssetsMode
import app.chatbot.tags.AssetsType
import app.databinding.TabPagerBinding4 as TabPagerBinding
import app.dispatch.ChatBotDialogFunction
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.disableScrolling
import app.extension.handleBackPress
import app.extension.runInScope
import app.extension.setDebouncedClickListener
import app.forgotpassword.ActionCallback
import app.ui.CallbackAdapter
import app.ui.TabSelectedListener

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.data.request.create_chatbot_assets.Status
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import lanvelin.readScenesFromAssets
import app.ui.callbacks.UiActionLambda

@AndroidEntryPoint
class CreateSceneFragment: Hilt_CreateSceneFragment<TabPagerBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_create_scene
    /**
     * Resolves to this fragment itself, so the view model is scoped to the fragment; NONE mode
     * adds no locking, so it should only be read on one thread.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
    /**
     * Store, extras and factory all come from the owner; with no default factory on the owner, the
     * fragment's own defaultViewModelProviderFactory is used, and extras fall back to
     * CreationExtras.Empty.
     */
    private val viewModelDelegate = createViewModelLazy(CreateSceneViewModel::class, { ownerLazy.value.viewModelStore }, { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }) { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }

    /**
     * Created on first access, then kept in the fragment's store, so it survives configuration
     * changes.
     */
    val viewModel: CreateSceneViewModel by viewModelDelegate
    override fun getViewModel2() = viewModel
    /**
     * Built with this fragment as host, so its pages live in this fragment's childFragmentManager.
     */
    private val adapter: Adapter by autoCleared {
        Adapter(this)
    }

    override fun TabPagerBinding.onBindingCreated() {
        with(this) {
            with(viewModel) {
                bindViewModel(viewModel)
                toolbarBinding.primaryButton.icon = null
                toolbarBinding.iconView.setDebouncedClickListener(null, UiActionLambda(this@CreateSceneFragment, 7))
                // Clicks within 1000 ms are debounced; createScene runs only when enableSend is
                // exactly true, so a null value counts as disabled.
                toolbarBinding.secondaryButton.setDebouncedClickListener(1000L) {
                    if (enableSend.value == true)
                        createScene()
                }
                with(viewPager) {
                    adapter = this@CreateSceneFragment.adapter
                    // A limit of 3 exceeds the two pages, so once created both pages are kept
                    // while switching tabs.
                    offscreenPageLimit = 3
                    disableScrolling()
                }
                // The mediator links tabs to pages, and CallbackAdapter configures each tab.
                TabLayoutMediator(tabLayout, viewPager, CallbackAdapter(this@CreateSceneFragment)).attach()
                tabLayout.addOnTabSelectedListener(TabSelectedListener(this@CreateSceneFragment))
                val scenes = requireContext().readScenesFromAssets()
                val generatedScenePlaceholder =
                    scenes.getOrNull((Math.random() * 10).toInt() % scenes.size)
                // A null result from getOrNull leaves createResultInput as it was.
                generatedScenePlaceholder?.let {
                    createResultInput.value = it
                }

            }
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        with(viewModel) {
            eventFlow.collectOnStart(owner) {
                // Each event is handled in a new coroutine on the fragment's lifecycleScope.
                lifecycleScope.launch {
                    when (it) {
                        is CreateSceneViewModel.CreateSceneEvent.SceneCreatedEvent -> {
                            // The new scene's id goes to the detail screen, which then replaces
                            // this one.
                            var run = ChatBotSceneDetailFragment().apply { setSceneArguments(it.id, true) }
                            replaceFragment(run)
                        }

                        is CreateSceneViewModel.CreateSceneEvent.FailCreate -> {
                            // Kept in the dialog field, so onDestroyView can dismiss it.
                            dialog = createDialog { ChatBotDialogFunction(1)(this) }
                        }

                        CreateSceneViewModel.CreateSceneEvent.ValidateAllInputs -> {
                            // These children are the pager's pages; only the Base2Fragment ones
                            // get releaseRootViews.
                            childFragmentManager.fragments
                                .filterIsInstance<Base2Fragment<*>>()
                                .forEach { it.releaseRootViews() }
                        }
                    }
                }
            }
            // Keeps the send button's enabled state in step with enableSend, the same flag the
            // click handler checks.
            enableSend.collectLatestOnStart(owner) { isNotEmpty ->
                binding!!.toolbarBinding.secondaryButton.isEnabled = isNotEmpty
            }
            // Any result under the key createScene calls runInScope; the bundle is not read.
            setFragmentResultListener("createScene") { it, bundle ->
                runInScope()
            }
        }
    }
    /**
     * Each flag below is true when its field is still untouched, and the decision needs all eight.
     */
    fun submitIfValid() {
        with(viewModel) {
            // True when the cover image list is null or empty.
            var enabledCoverImage = coverImages.value.isNullOrEmpty()
            var tileIsEmpty = title.value.isNullOrEmpty()
            var tagsIsEmpty = tags.value.isEmpty()
            // A status equal to UNPUBLISHED counts as not yet set.
            var eventTypeIsEmpty = status.value == com.fenterio.data.request.create_chatbot_assets.Status("UNPUBLISHED")
            var detailDescriptionIsEmpty = description.value.isNullOrEmpty()
            var detailStyleIsEmpty = style.value.isNullOrEmpty()
            var detailMoodIsEmpty = mood.value.isNullOrEmpty()
            var detailPromptIsEmpty = prompt.value.isNullOrEmpty()

            // Nothing entered yet: leave without asking for confirmation.
            if (
                enabledCoverImage &&
                tileIsEmpty &&
                tagsIsEmpty &&
                eventTypeIsEmpty &&
                detailDescriptionIsEmpty&&
                detailStyleIsEmpty&&
                detailMoodIsEmpty&&
                detailPromptIsEmpty
            ) {
                runInScope()
            } else {
                // A single filled field, such as a title alone, brings up the confirmation dialog
                // instead.
                dialog = createDialog { ActionCallback(this@CreateSceneFragment, 13)(this) }
            }
        }
    }
    class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {


        /**
         * Page 0 holds base information and page 1 holds detailed information.
         */
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    BaseInformationFragment().apply { BaseInformationFragment.applyArguments(this, AssetsType.SCENE, mode = AssetsMode.CREATE) }
                }

                1 -> {
                    // The detailed page is also set up through
                    // BaseInformationFragment.applyArguments, with the same SCENE type and CREATE
                    // mode as page 0.
                    DetailedInformationFragment().apply { BaseInformationFragment.applyArguments(this, AssetsType.SCENE, mode = AssetsMode.CREATE) }
                }

                else -> {
                    // Any position other than 0 or 1 gets an empty Fragment.
                    Fragment()
                }
            }
        }
    }

   override fun onAttach(context: Context) {
       super.onAttach(context)
       // Registered in onAttach, so from then on back presses are routed to submitIfValid.
       handleBackPress {
           submitIfValid()
       } }

    override fun onDestroyView() {
        // Only a dialog that is showing is dismissed, and this runs before super.onDestroyView.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }
}
