/*
 * Stores the toast message in viewModel2 and shows the floating toast only when no refresh is
 * running and awaitResumed returns true.
 */
package app.main.handlers

import com.fenterio.common.model.ToastMessage
import com.fenterio.main.ui.NavigationFragment
import app.extension.awaitResumed

internal class InAppNotificationCoroutine(private val fragment: NavigationFragment, private val message: ToastMessage) {

    suspend fun run() {
        fragment.viewModel2.setToastMessage(message)
        if (fragment.viewModel2.isRefreshing) {
            return
        }
        if (fragment.awaitResumed()) {
            fragment.viewModel2.showFloatingToast()
        }
    }
}
