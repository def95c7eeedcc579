/*
 * Routes activity results to a screen chosen by kind: 0 treats target as a LauncherFragment, and
 * any other value treats it as a ProfileFragment. Casting target to the wrong type throws
 * ClassCastException, so kind must match the object passed in.
 */
package app.chatbot.flow

import com.fenterio.R
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import app.dispatch2.ClickDispatcher as ClickHandler
import com.fenterio.common.component.LauncherFragment
import com.fenterio.profile.ui.ProfileFragment
import com.mitetix.nstation.ui.activity.DetailActivity

class ViewCallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    /**
     * This ignores kind; it restores the join button on a DetailActivity target and then
     * broadcasts ACTION_LIST_NOTIFICATION.
     */
    fun onComplete() {
        (target as DetailActivity).apply {
            tvJoin.setText(R.string.join)
            tvJoin.setOnClickListener(ClickHandler(this, 5))
            sendBroadcast(Intent().setAction("ACTION_LIST_NOTIFICATION"))
        }
    }

    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                (target as LauncherFragment).apply {
                    val args = value as Bundle?
                    args?.let {
                        mutableResults.tryEmit(LauncherFragment.LauncherAction.BundleExtras(args))
                    }
                }
            }

            else -> {
                (target as ProfileFragment).apply {
                    // Expects a non-null Boolean. Only true (the follow list changed something) reloads the profile.
                    if (value as Boolean) viewModel.refresh()
                }
            }
        }
    }

}
