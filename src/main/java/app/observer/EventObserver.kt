package app.observer

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.chatbot.flow.RetryOperation
import app.extension.ViewModelClickListener
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel

/**
 * Answers what [viewModel] posts on its eventLiveData. ConnectionCheckJob posts a [RetryOperation]
 * that failed on the network: the fragment shows the temporary network error, with a retry
 * button while the operation has attempts left.
 */
class EventObserver(
    private val fragment: Fragment,
    private val viewModel: BaseViewModel,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val retry = value as? RetryOperation<*> ?: return
        val context = fragment.context ?: return
        AlertDialog.Builder(context, R.style.AlertDialogTheme).apply {
            setTitle(R.string.temporary_network_error_title)
            setMessage(R.string.temporary_network_error_body)
            if (retry.attemptCount < retry.getMaxAttempts()) {
                setPositiveButton(R.string.retry, ViewModelClickListener(retry, fragment, viewModel))
                setNegativeButton(R.string.cancel, null)
            } else {
                setPositiveButton(R.string.ok, null)
            }
        }.show()
    }
}
