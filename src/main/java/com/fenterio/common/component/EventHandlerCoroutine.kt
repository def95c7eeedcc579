/*
 * Turns one BaseViewModel.Event into a UI action on a Base2Fragment: dialogs, a snackbar, a toast,
 * navigation, clearing focus or a censorship callback. Each branch that shows a dialog stores it
 * in fragment.dialog, and the Confirm branch reads that field so it does not show a second dialog
 * over a visible one. Text fields prefer a string resource over a raw string. The fragment must be
 * attached, since resources, requireContext and binding!! are read. Events without a branch are
 * ignored.
 */
package com.fenterio.common.component

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.work.WorkManager
import app.callbacks.DispatchingFunction1
import com.fenterio.R
import connection.ConnectionHolder
import app.extension.navigateBack as navigateUp
import app.extension.showDialogWithAction
import app.extension.showSnackbar
import app.extension.showToast
import app.chatbot.flow.AlertDialogConfigurer
import app.chatbot.flow.ConfirmDialogConfigurer
import app.chatbot.flow.SnackbarMessageBinder

/**
 * Each instance handles the one event passed in.
 */
internal class EventHandlerCoroutine(
    private val fragment: Base2Fragment<ViewDataBinding>,
    private val event: BaseViewModel.Event,
) {
    suspend fun runReport() {
        when (val event = event) {
            is BaseViewModel.Event.BelviViaAlertDialog -> {
                val model = event.belviViaAlertDialogModel
                // Each label uses its resource when one is set, else its raw string; only okText
                // has a last fallback, R.string.yes, so cancelText can stay null.
                val title = model.titleRes
                    ?.let { res -> fragment.resources.getString(res) } ?: model.title
                val message = model.messageRes
                    ?.let { res -> fragment.resources.getString(res) } ?: model.message
                val okText = model.positiveTitleRes
                    ?.let { res -> fragment.resources.getString(res) } ?: model.positiveTitle
                    ?: fragment.resources.getString(R.string.yes)
                val cancelText = model.negativeTitleRes
                    ?.let { res -> fragment.resources.getString(res) } ?: model.negativeTitle
                // The configurer gets the model, the event and the fragment along with the
                // resolved labels; the returned dialog replaces fragment.dialog.
                fragment.dialog = fragment.showDialogWithAction(
                    AlertDialogConfigurer(
                        title,
                        message,
                        okText,
                        cancelText,
                        model,
                        event,
                        fragment
                    )
                )
            }

            is BaseViewModel.Event.UnknownError -> fragment.showLoading(event.isGoBack)

            is BaseViewModel.Event.DisconnectEvent.Disconnect -> fragment.showLoadingDialog(event.isGoBack)

            is BaseViewModel.Event.DialogRequest.Confirm -> {
                // A confirm dialog is shown only when no dialog is stored or the stored one is not
                // showing; a visible dialog of any kind suppresses it.
                fragment.dialog?.let {
                    if (!it.isShowing)
                        fragment.dialog = fragment.showDialogWithAction(
                            ConfirmDialogConfigurer(false, fragment, null)
                        )
                } ?: run {
                    fragment.dialog = fragment.showDialogWithAction(
                        ConfirmDialogConfigurer(false, fragment, null)
                    )
                }
            }

            // Back is the name the long-term memories' view models send this under.
            is BaseViewModel.Event.NavigateUp, BaseViewModel.Event.Back -> {
                fragment.navigateUp()
            }

            is BaseViewModel.Event.ShowSnackBar -> {
                // Raw text wins over textRes; if both are null, the branch returns without showing
                // anything.
                val msg = event.text ?: run {
                    event.textRes?.let {
                        fragment.resources.getString(it)
                    }
                } ?: return

                // binding!! throws if the fragment's binding is null.
                val contentView: View =
                    fragment.binding!!.root

                val anchorView = fragment.getOverlayView()

                val snackbar = contentView.showSnackbar(
                    event.type.style,
                    event.duration,
                    SnackbarMessageBinder(event.type, msg)
                )

                // The snackbar is anchored above the overlay view only when both exist.
                if (snackbar != null && anchorView != null) {
                    snackbar.anchorView = anchorView
                }
            }
            is BaseViewModel.Event.SessionExpired -> {
                // Any connected connection is disconnected first, and then every unfinished
                // WorkManager job for the app is cancelled before the dialog appears.
                ConnectionHolder.current?.takeIf { it.connected }
                    ?.let { it.disconnect() }
                WorkManager.getInstance(fragment.requireContext()).cancelAllWork()
                // The dialog content comes from DispatchingFunction1 with the fragment and the
                // number 10.
                fragment.dialog =
                    fragment.showDialogWithAction {
                        DispatchingFunction1(
                            fragment,
                            10
                        )(this)
                    }
            }

            is BaseViewModel.Event.InfoDialog -> {
                fragment.dialog = fragment.showDialogWithAction {
                    // Same pattern as the branch above, with 15 as the number.
                    DispatchingFunction1(fragment, 15)(this)
                }
            }

            is BaseViewModel.Event.ClearFocus -> {
                // ViewGroup.clearFocus clears focus from whichever descendant holds it.
                fragment.binding!!.root.clearFocus()
            }

            is BaseViewModel.Event.ShowToast -> {
                // Same text rule as the snackbar: raw text, then textRes, otherwise no toast.
                val msg = event.text ?: event.textRes?.let { fragment.resources.getString(it) } ?: return
                fragment.showToast(msg)
            }

            is BaseViewModel.Event.CensorshipDetected -> {
                fragment.onCensorshipResult(event.fieldId, event.detected, event.words)
            }

            else -> Unit
        }
    }
}
