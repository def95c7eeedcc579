/*
 * Runs the account deletion screen: its controls call the shared DeleteAccountViewModel, and the
 * view model's outcomes become dialogs. Each agree message toggles one agreement, the clear
 * control empties the password, and the delete button starts the deletion. observeState collects
 * the view model's state flow and picks a reaction by state type. Idle shows a completion dialog
 * that closes the activity. Error picks one of three messages by error code, and Content2 hands
 * its result to showBlockingError. Binding and observation both reach the view model through
 * getViewModel2, so they share the single lazily created instance.
 */
package com.fenterio.delete_account.ui

import app.deleteaccount.DeleteAccountViewModel
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.R
import app.databinding.ListItemBinding3 as FragmentDeleteAccountBinding
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener as registerOnClickAction
import app.extension.createDialog as showDialog
import app.extension.showBlockingError
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeleteAccountFragment : Base2Fragment<FragmentDeleteAccountBinding>() {
    val layoutId = R.layout.fragment_delete_account

    // View model scoped to this fragment's own store
    val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE there is no locking, so this value must only be first
        // read from one thread.
        getViewModel<DeleteAccountViewModel>()
    }

    override fun getLayoutResId() = layoutId

    override fun getViewModel2(): DeleteAccountViewModel = viewModel.value

    override fun FragmentDeleteAccountBinding.onBindingCreated() {
        // Gives the layout's data-binding variable the same view model that the click handlers
        // below call.
        setViewModel(getViewModel2())

        layoutDeleteAccount.apply {
            inputPasswordClear.registerOnClickAction(null) {
                getViewModel2().clearPassword()
            }

            textAgreeMessageStory.registerOnClickAction(null) {
                getViewModel2().toggleAgreeStory()
            }

            textAgreeMessagePost.registerOnClickAction(null) {
                getViewModel2().toggleAgreePost()
            }

            textAgreeMessageRevenue.registerOnClickAction(null) {
                getViewModel2().toggleAgreeRevenue()
            }

            textAgreeMessageDelete.registerOnClickAction(null) {
                getViewModel2().toggleAgreeDelete()
            }

            textAgreeMessageShampoo.registerOnClickAction(null) {
                getViewModel2().toggleAgreeShampoo()
            }

            deleteAccount.registerOnClickAction(null) {
                getViewModel2().deleteAccount()
            }
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // asSharedFlow only applies to a MutableSharedFlow, so state must be one, and this
        // collector gets a read-only view of it.
        getViewModel2().state.asSharedFlow().collectOnStart(owner) { state ->
            when (state) {
                // DeleteUserJob emits Idle when the deletion succeeded.
                DeleteAccountViewModel.DeleteAccountState.Idle -> {
                    showDialog {
                        setMessage(R.string.delete_account_completed)
                        // The activity finishes only when the dialog is dismissed, so the user
                        // sees the completion message before leaving.
                        setOnDismissListener { requireActivity().finish() }
                    }
                }
                is DeleteAccountViewModel.DeleteAccountState.Error -> {
                    // The match is on the mapped ErrorCode, so a null or unlisted code falls to
                    // else. For example, INVALID_CREDENTIAL asks the user to log in again.
                    when (state.error) {
                        ErrorCode.INVALID_CREDENTIAL -> {
                            showDialog { setMessage(R.string.delete_account_login_again) }
                        }
                        ErrorCode.NO_PASSWORD_YET -> {
                            showDialog { setMessage(R.string.delete_account_unavailable) }
                        }
                        else -> {
                            // This also covers a null error, where the server code matched no
                            // ErrorCode entry.
                            showDialog { setMessage(R.string.delete_account_try_again_later) }
                        }
                    }
                }
                is DeleteAccountViewModel.DeleteAccountState.Content2 -> {
                    // A blocked account's refusal (BLOCKED) shows as the other screens show the server's refusal.
                    showBlockingError(state.result, true)
                }
            }
        }
    }
}
