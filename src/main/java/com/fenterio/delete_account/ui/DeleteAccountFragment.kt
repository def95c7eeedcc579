package com.fenterio.delete_account.ui

import app.deleteaccount.DeleteAccountViewModel
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.R
import app.databinding.ListItemBinding3 as FragmentDeleteAccountBinding
import extensions.observeEvent
import app.extension.setDebouncedClickListener as registerOnClickAction
import app.extension.createDialog as showDialog
import extensions.showSnackBar
import kotlinx.coroutines.flow.asSharedFlow as readOnly
import helper.DeleteAccountHelper
import kotlin.jvm.internal.F_2
import org.koin.androidx.viewmodel.ViewModelOwner

class DeleteAccountFragment : Base2Fragment<FragmentDeleteAccountBinding>() {
    val layoutId = R.layout.fragment_delete_account

    // View model scoped to this fragment's own store
    val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        F_2.f(this, DeleteAccountViewModel::class, { ViewModelOwner(viewModelStore, this) }, null)
    }

    lateinit var helper: DeleteAccountHelper

    override fun getLayoutResId() = layoutId

    override fun getViewModel2(): DeleteAccountViewModel = viewModel.value

    /**
     * Every agreement text and the clear button only forward to the view model, so the checkbox
     * and password state lives there.
     */
    override fun FragmentDeleteAccountBinding.onBindingCreated() {
        setModel(getViewModel2())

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
        observeEvent(getViewModel2().state.readOnly(), owner) { state ->
            when (state) {
                DeleteAccountViewModel.State.Success -> {
                    showDialog {
                        setMessage(R.string.delete_account_completed)
                        // Dismissing the completion dialog finishes the host activity, so the user
                        // never stays on this screen once deletion has succeeded.
                        setOnDismissListener { requireActivity().finish() }
                    }
                }
                is DeleteAccountViewModel.State.Failure -> {
                    // Only INVALID_CREDENTIAL and NO_PASSWORD_YET get their own message. Any other
                    // code falls through to the retry-later dialog.
                    when (state.errorCode) {
                        ErrorCode.INVALID_CREDENTIAL -> {
                            showDialog { setMessage(R.string.delete_account_login_again) }
                        }
                        ErrorCode.NO_PASSWORD_YET -> {
                            showDialog { setMessage(R.string.delete_account_unavailable) }
                        }
                        else -> {
                            showDialog { setMessage(R.string.delete_account_try_again_later) }
                        }
                    }
                }
                is DeleteAccountViewModel.State.Message -> {
                    // Plain messages use a snackbar instead of a dialog and need no dismissal.
                    showSnackBar(state.message, this, true)
                }
            }
        }
    }
}
