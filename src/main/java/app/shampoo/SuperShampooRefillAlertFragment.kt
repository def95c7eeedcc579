package app.shampoo

import androidx.fragment.app.viewModels
import android.view.View
import app.databinding.ItemBinding3
import app.extension.setDebouncedClickListener as setOnClick
import com.fenterio.R
import app.listener.DismissListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuperShampooRefillAlertFragment : Hilt_SuperShampooRefillAlertFragment<ItemBinding3>() {

    private val viewModel: SuperShampooRefillAlertViewModel by viewModels()

    var dismissListener: DismissListener? = null

    override fun getLayoutId() = R.layout.bottom_sheet_super_shampoo_refill_alert

    override fun createBinding(): ItemBinding3 {
        return ItemBinding3.bind(requireView())
    }

    override fun ItemBinding3.onBindingCreated() {
        val viewModel = this@SuperShampooRefillAlertFragment.viewModel
        val binding = this
        binding.setViewModel(viewModel)

        // The main button (the layout's buttonView) closes without notifying dismissListener.
        // Only dismiss() notifies it.
        binding.titleText.setOnClick(null) {
            dismissOnClick(it)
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

    override fun onStart() {
        super.onStart()
        // Restarts the countdown each time the dialog becomes visible (BaseDialog keeps onResume
        // for itself). onStop cancels it.
        viewModel.refreshShampoo()
    }

    override fun onStop() {
        super.onStop()
        viewModel.timer.cancel()
    }
}
