/*
 * On session expiry, starts the sign-out coroutine in the view model's scope without waiting for
 * it. Then it restarts to the main screen through the last fragment. If there are no fragments, it
 * relaunches MainActivity in a cleared task and finishes the affinity.
 */
package app.main.handlers

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.extension.restartToMain
import app.main.SessionSignOutCoroutine
import com.fenterio.main.ui.MainActivity
import kotlinx.coroutines.launch

class ObserveSessionExpirationCoroutine(
    private val activity: MainActivity,
) {

    operator fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { SessionSignOutCoroutine(viewModel)() }
        val fragment = activity.supportFragmentManager.fragments.lastOrNull()
        if (fragment != null) {
            fragment.restartToMain()
        } else {
            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            activity.finishAffinity()
        }
    }
}
