/*
 * Handles a dialog button click by an integer code fixed at construction, casting the stored
 * target to what that code needs. Code 0 shortens a RecyclerListBinding5's search input, 1 makes
 * an Activity send three broadcasts, 2 invokes a lambda taking no arguments, and any other code
 * sends GoTopupPaidTab through a top-up product fragment's view model. The index of the pressed
 * button is never read, so every button of the dialog does the same thing.
 */
package app.ui.persona

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.databinding.RecyclerListBinding5
import com.fenterio.topup.shampoo.TopupSendEventContinuation
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import com.fenterio.topup.shampoo.TopupShampooViewModel
import kotlinx.coroutines.launch

/**
 * Target and code must match, since a wrong pairing only fails with ClassCastException when the
 * button is clicked.
 */
class DialogClickListener(target: Any, clickTarget: Int) :
    DialogInterface.OnClickListener {
    private val callback: Any = target
    private val type: Int = clickTarget

    override fun onClick(dialog: DialogInterface?, i: Int) {
        when (this.type) {
            0 -> {
                handleSearch(this.callback as RecyclerListBinding5)
            }

            1 -> {
                val activity = this.callback as Activity
                activity.sendBroadcast(Intent().setAction("action_list_change"))
                activity.sendBroadcast(Intent().setAction("action_detail_finish"))
                activity.sendBroadcast(Intent().setAction("action_carousel_change"))
            }

            2 -> {
                (this.callback as () -> Any?).invoke()
            }

            else -> {
                val callback = this.callback as TopupShampooProductFragment
                val viewModel: TopupShampooViewModel = callback.productViewModel
                val instance = TopupShampooViewModel.TopupEvent.GoTopupPaidTab
                // The event is sent in a coroutine of the view model's scope, so it is cancelled
                // with that scope when the view model is cleared.
                viewModel.viewModelScope.launch {
                    TopupSendEventContinuation.execute(
                        viewModel,
                        instance,
                    )
                }
            }
        }
    }

    // Cuts the search input down to its first 40 characters
    private fun handleSearch(binding: RecyclerListBinding5) {
        val charSequence = binding.toolbarView.searchInput.text

        var customLimit = 40
        // subSequence needs at least 40 characters; for example, 45 characters become the first
        // 40.
        val str = charSequence?.subSequence(0, customLimit)?.toString()

        if (str != null) {
            binding.toolbarView.searchInput.setText(str)
            // setText puts the cursor back at the start, so it is moved to the end of the
            // shortened text.
            binding.toolbarView.searchInput.setSelection(str.length)
        }

    }
}
