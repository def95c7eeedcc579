/*
 * Scene editing screen: binding setup wires the header buttons, starts loading the scene in the
 * view model and picks a random initial image. Everything after that is driven by the view model's
 * eventFlow: the loaded signal attaches a two-page tabbed pager, failures open dialogs, and a
 * successful update posts a fragment result before leaving. The header icon and the system back
 * press both go through showDialog, which checks checkDiff. Any dialog stored in `dialog` is
 * dismissed in onDestroyView.
 */
package com.fenterio.chatbot.assets.update_assets.scene

import com.fenterio.R

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.network.ErrorCode
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatbotTabsBinding
import dialogs.UnsavedChangesDialogSetup
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.runInScope
import app.extension.handleBackPress
import app.extension.disableScrolling
import app.extension.setDebouncedClickListener
import app.extension.showDialogWithAction
import kotlinx.coroutines.launch
import app.chatbot.tags.AssetsMode
import app.chatbot.tags.AssetsType
import app.chatbot.ui.AlertDialogSetup
import app.chatbot.ui.DialogCallbacks
import app.chatbot.ui.FragmentCallbacks
import app.chatbot.ui.TabSelectionListener
import utils.ImageUtils

@AndroidEntryPoint
class UpdateSceneFragment: Hilt_UpdateSceneFragment<ChatbotTabsBinding>(){
    val viewModel: UpdateSceneViewModel by viewModels()
    override fun getViewModel2() = viewModel
    /**
     * The pager gets this adapter only in the EmptySignal branch, so each page reads
     * viewModel.scene.value when the pager first creates it, after the load signal.
     */
    private val adapter : Adapter by autoCleared { Adapter() }
    override fun getLayoutResId(): Int = R.layout.fragment_update_scene

    override fun ChatbotTabsBinding.onBindingCreated() {
        bindViewModel(viewModel)
        header.primaryButton.setIcon(null)

        header.iconView.setDebouncedClickListener(null) { showDialog() }
        // Saving passes 1000L to the debounced listener, while the icon passes null; the button's
        // enabled state comes from enableSend in observeState.
        header.secondaryButton.setDebouncedClickListener(1000L) { viewModel.updateScene() }
        viewModel.run {
            // findScene runs in viewModelScope, so it is cancelled only when the view model is
            // cleared, not when this view is destroyed.
            viewModelScope.launch { findScene() }
        }
        tabLayout.addOnTabSelectedListener(
            TabSelectionListener(this@UpdateSceneFragment)
        )
        // Picks one of the images at random as the initial selection
        val images = ImageUtils.getImage(requireContext())
        // Math.random() * 10 gives 0 up to but not including 10, so toInt yields 0 to 9 before the
        // modulo; with four images, 0.73 becomes 7, and 7 % 4 picks index 3.
        images.getOrNull((Math.random() * 10).toInt() % images.size)
            ?.let { viewModel.selectedImage.value = it }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        viewModel.eventFlow.collectOnStart(lifecycleOwner) {
            // Each event is handled in its own coroutine in the fragment's lifecycleScope, and the
            // branches use binding!!, so they need the view to still exist.
            lifecycleScope.launch{
                when (it) {
                    // The scene loaded (the VM's EmptySignal, as NoOpEvent on the universe edit screen).
                    is UpdateSceneViewModel.UpdateSceneEvent.EmptySignal -> {
                        binding!!.pager.adapter = adapter
                        // With only two pages, a limit of 3 keeps both page fragments alive while
                        // the other tab is shown. disableScrolling leaves the tabs as the way to
                        // switch pages.
                        binding!!.pager.offscreenPageLimit = 3
                        binding!!.pager.disableScrolling()
                        TabLayoutMediator(
                            binding!!.tabLayout,
                            binding!!.pager,
                            FragmentCallbacks(this@UpdateSceneFragment)
                        ).attach()
                    }
                    is UpdateSceneViewModel.UpdateSceneEvent.LoadFailure -> {
                        // NOT_EXIST_SCENE gets its own message; every other error code falls back
                        // to the generic loading error.
                        val messageId = when (it.errorCode) {
                            ErrorCode.NOT_EXIST_SCENE -> R.string.scene_not_exist
                            else -> R.string.error_message_loading_scene
                        }
                        dialog = showDialogWithAction(
                            AlertDialogSetup(
                                messageId,
                                this@UpdateSceneFragment, 0
                            )
                        )
                    }

                    UpdateSceneViewModel.UpdateSceneEvent.UnknownError -> {
                        // UnknownError shows the loading state rather than a dialog.
                        showLoading()
                    }

                    is UpdateSceneViewModel.UpdateSceneEvent.Disconnection -> {
                        when (it) {
                            is UpdateSceneViewModel.UpdateSceneEvent.Disconnection.Disconnect ->
                                showLoadingDialog {
                                    // The failure dialog is opened from the block passed to
                                    // showLoadingDialog, and the result is kept in `dialog` so
                                    // onDestroyView can dismiss it.
                                    dialog = showDialogWithAction(
                                        AlertDialogSetup(
                                            R.string.fail_create_project,
                                            this@UpdateSceneFragment, 0
                                        )
                                    )
                                }
                        }
                    }

                    // The scene was updated (the VM's EmptyEvent, as on the universe edit screen).
                    is UpdateSceneViewModel.UpdateSceneEvent.EmptyEvent -> {
                        val bundle = Bundle().apply {
                            putBoolean("KEY_REFRESH", true)
                        }
                        // The result is set before the screen goes back so that the detail gets it
                        // with KEY_REFRESH = true.
                        setFragmentResult("KEY_UPDATE_SCENE", bundle)
                        runInScope()
                    }

                    is UpdateSceneViewModel.UpdateSceneEvent.FailUpdate -> {
                        dialog = showDialogWithAction { DialogCallbacks(0)(this) }
                    }

                    is UpdateSceneViewModel.UpdateSceneEvent.ValidateAllInputs -> {
                        // filterIsInstance skips any child fragment that is not a Base2Fragment,
                        // so only those fragments get releaseRootViews.
                        childFragmentManager.fragments
                            .filterIsInstance<Base2Fragment<*>>()
                            .forEach { it.releaseRootViews() }
                    }
                }
            }
        }

        // The save button stays disabled until enableSend emits true.
        viewModel.enableSend.collectLatestOnStart(lifecycleOwner) { button ->
            binding!!.header.secondaryButton.isEnabled = button
        }
    }
    /**
     * When checkDiff is false, leaving goes straight to runInScope with no confirmation.
     */
    fun showDialog(){
        // While the form differs from the loaded scene, leaving asks for confirmation instead of
        // closing at once.
        if (viewModel.checkDiff.value){
            dialog = showDialogWithAction(UnsavedChangesDialogSetup(this))
        } else{
            runInScope()
        }

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back-press handler is registered in onAttach, so it is already in place before the
        // view is created.
        handleBackPress { showDialog() }
    }

    override fun onDestroyView() {
        // A dialog that is still showing is dismissed before the view goes away, so it does not
        // outlive the binding it belongs to.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroyView()
    }

    /**
     * As an inner class the adapter can read the outer viewModel, and passing the fragment to
     * FragmentStateAdapter hosts the pages in its child fragment manager.
     */
    inner class Adapter: FragmentStateAdapter(this) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    BaseInformationFragment().apply {
                        // Both pages are set up with the same call and arguments (SCENE, UPDATE
                        // and the current scene); they differ only in the fragment class.
                        BaseInformationFragment.applyArguments(
                            this,
                            AssetsType.SCENE,
                            AssetsMode.UPDATE,
                            scene = this@UpdateSceneFragment.viewModel.scene.value
                        )
                    }
                }

                1 -> {
                    DetailedInformationFragment().apply {
                        BaseInformationFragment.applyArguments(
                            this,
                            AssetsType.SCENE,
                            AssetsMode.UPDATE,
                            scene = this@UpdateSceneFragment.viewModel.scene.value
                        )
                    }
                }

                else -> Fragment()
            }
        }

        /**
         * The count of 2 matches positions 0 and 1 handled in createFragment and the two tabs
         * built by TabLayoutMediator.
         */
        override fun getItemCount(): Int = 2
    }
}
