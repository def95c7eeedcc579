package app.extension

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.chatbot.flow.ConnectionCheckJob
import app.chatbot.flow.RetryOperation
import com.fenterio.common.component.BaseViewModel

class ViewModelClickListener(
    private val handler: RetryOperation,
    private val fragment: Fragment,
    private val viewModel: BaseViewModel
) : DialogInterface.OnClickListener {
    /**
     * Ignores which dialog button was pressed, so any click launches the retry job.
     */
    override fun onClick(p0: DialogInterface?, p1: Int) {
        val scope = E5.a_2.j(fragment)
        // Launches the retry job in the fragment's lifecycle scope with default context and start
        He.h_2.b(scope, null, null, ConnectionCheckJob(handler, viewModel, null), 3)
    }
}
