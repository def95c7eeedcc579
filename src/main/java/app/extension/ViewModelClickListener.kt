package app.extension

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.chatbot.flow.ConnectionCheckJob
import app.chatbot.flow.RetryOperation
import com.fenterio.common.component.BaseViewModel

class ViewModelClickListener(
    private val handler: RetryOperation<*>,
    private val fragment: Fragment,
    private val viewModel: BaseViewModel
) : DialogInterface.OnClickListener {
    /**
     * Ignores which dialog button was pressed, so any click launches the retry job.
     */
    override fun onClick(p0: DialogInterface?, p1: Int) {
        // Launches the retry job in the fragment's lifecycle scope with default context and start
        fragment.lifecycleScope.launch { ConnectionCheckJob(handler, viewModel).run() }
    }
}
