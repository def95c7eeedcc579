/*
 * Routes a launch intent to one of three targets. A goHome extra posts a Weekly view type under
 * the goHome fragment result key. A goNavigation extra opens its string as a deep link. Otherwise
 * the path extra is opened as a deep link. Afterwards, any pushId extra is sent as a remove-push
 * event over the current connection.
 */
package app.main.handlers

import android.content.Intent
import android.net.Uri
import app.bundle.emptyBundle
import app.extension.isTrue
import org.json.JSONObject
import connection.ConnectionHolder
import com.fenterio.common.model.MainViewType
import com.fenterio.main.ui.MainActivity

class HandleIntentCoroutine(
    private val intent: Intent?,
    private val activity: MainActivity,
){
    operator fun invoke() {
        if (intent?.hasExtra("goHome").isTrue) {
            val result = emptyBundle()
            result.putSerializable("mainViewType.enum", MainViewType.Weekly)
            activity.supportFragmentManager.setFragmentResult("goHome", result)
        } else if (intent?.hasExtra("goNavigation").isTrue) {
            activity.handleDeepLink(Uri.parse(intent?.extras?.getString("goNavigation")))
        } else {
            // Without a path extra the method returns here, so a pushId extra is not reported in
            // that case.
            val deepLink = intent?.extras?.getString("path") ?: return
            // Links starting with "belvivia" have their scheme stripped before routing. Both
            // path branches hide the bubble chat first.
            if (deepLink.startsWith("belvivia").isTrue) {
                activity.viewModel.belviViaVisible.value = false
                activity.handleDeepLink(activity.stripScheme(Uri.parse(deepLink)))
            } else {
                activity.viewModel.belviViaVisible.value = false
                activity.handleDeepLink(Uri.parse(deepLink))
            }
        }

        val id = intent?.extras?.getString("pushId")
        if (id != null) {
            // If there is no current connection, the safe call skips the emit and the push stays
            // unreported.
            ConnectionHolder.current?.emit("remove-push", JSONObject().apply {
                put("event", "remove-push")
                put("pushId", id)
            })
        }
    }
}
