// Branches of TextWatcherAdapter's id switch (kind) for another version's screens: no file of this tree builds TextWatcherAdapter with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of TextWatcherAdapter.kt.
// Moved ids: 0, 1, 2.
// With them, the private functions only those branches call: onEditableStart.
package app.ui.fragments

import com.fenterio.setting.email.ui.EmailVerificationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import android.text.Editable
import app.chatbot.flow.SnackbarMessageBinder
import app.chatbot.flow.SnackbarType
import app.extension.showSnackbar
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment

            0 -> {
                val fragment = this.fragment as EmailVerificationFragment
                val viewModel = fragment.viewModel2
                viewModel.email.value = string?.toString().orEmpty()
            }

            1 -> onEditableStart(editable)

            2 -> {
                val fragment = this.fragment as DetailedInformationFragment
                val viewModel = fragment.viewModel
                viewModel.saveWorldBooks(
                    name = editable.toString(),
                    description = viewModel.worldBooksDescriptionState.flow.value,
                )
            }


    // Clamps the entered number to +/-1000000000 and shows a snackbar when it was out of range.
    private fun onEditableStart(editable: Editable?) {
        // Empty, non-numeric or beyond-Long text gives null, which clears the state. A null
        // editable becomes "null" and is cleared the same way.
        val eventState = editable.toString().toLongOrNull()
        val fragment = this.fragment as BaseInformationFragment
        if (eventState != null) {
            // For example, 1500000000 is rewritten to 1000000000, stored, and a snackbar is shown.
            if (eventState > 1000000000L) {
                fragment.binding.avatarView.editText.run {
                    val setText: String = "1000000000"
                    setText(setText)
                    // The cursor moves to the end of the replaced text.
                    setSelection(text?.length ?: 0)
                }
                fragment.viewModel.setEventState(1000000000)
                val root = fragment.binding.root
                val message = fragment.resources.getString(2131952077)
                val binding = fragment.binding
                val snackbar = root.showSnackbar(2131558570, 1000, SnackbarMessageBinder(SnackbarType.COMMON, message))
                // showSnackbar can return null; the anchor is set only when both it and
                // snackbarAnchor exist.
                if (snackbar != null) {
                    val anchor = binding.snackbarAnchor
                    if (anchor != null) {
                        snackbar.setAnchorView(anchor)
                    }
                }
            } else if (eventState < -1000000000L) {
                fragment.binding.avatarView.editText.run {
                    val int: String = "-1000000000"
                    setText(int)
                    setSelection(text?.length ?: 0)
                }
                fragment.viewModel.setEventState(-1000000000)
                val root = fragment.binding.root
                val message = fragment.resources.getString(2131952078)
                val binding = fragment.binding
                val snackbar = root.showSnackbar(2131558570, 1000, SnackbarMessageBinder(SnackbarType.COMMON, message))
                if (snackbar != null) {
                    val anchor = binding.snackbarAnchor
                    if (anchor != null) {
                        snackbar.setAnchorView(anchor)
                    }
                }
            } else {
                // Within ±1000000000 the value fits in an Int, so toInt loses nothing.
                fragment.viewModel.setEventState(eventState.toInt())
            }
        } else {
            fragment.viewModel.setEventState(null)
        }
    }
