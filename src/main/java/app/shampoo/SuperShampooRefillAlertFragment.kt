package app.shampoo

import androidx.fragment.app.viewModels
import android.view.View
import app.databinding.ItemBinding3
import app.extension.setOnClick
import app.listener.DismissListener

class SuperShampooRefillAlertFragment : Base2Fragment<ItemBinding3>() {

    private val viewModel: SuperShampooRefillAlertViewModel by viewModels()

    var dismissListener: DismissListener? = null

    override fun bindView(): ItemBinding3 {
        return ItemBinding3.bind(requireView())
    }

    override fun ItemBinding3.onBindingCreated() {
        val binding = this
        binding.setViewModel(viewModel)

        // The main button closes without notifying dismissListener. Only dismiss() notifies it.
        binding.button.setOnClick(null) {
            dismissOnClick(it)
        }

        binding.cancel.setOnClick(null) {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The listener runs after the dialog has been dismissed.
        dismissListener?.onDismiss()
    }

    // closes the dialog without notifying dismissListener
    internal fun dismissOnClick(view: View) {
        super.dismiss()

    }

    override fun onResume() {
        super.onResume()
        // Restarts the countdown each time the dialog becomes visible. onPause cancels it.
        viewModel.refreshShampoo()
    }

    override fun onPause() {
        super.onPause()
        viewModel.timer.cancel()
    }
}
