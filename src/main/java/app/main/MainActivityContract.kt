/*
 * Builds the intent that opens MainActivity, for a launch whose result is parsed as Boolean? under
 * the given resource id.
 */
package app.main

import android.content.Context
import android.content.Intent
import app.bundle2.ResultParser
import com.fenterio.common.model.MainViewType
import com.fenterio.main.ui.MainActivity

class MainActivityContract(resId: Int) : ResultParser<String?, Boolean?>(resultType = resId) {
    override fun createIntent(context: Context, input: String?): Intent {
        val navigation = input
        return Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP closes activities above an existing MainActivity in the task instead of
            // stacking another copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A null input means no target, so goHome carries the Weekly view; otherwise
            // goNavigation carries the input string.
            if (navigation == null) {
                putExtra("goHome", MainViewType.Weekly)
            } else {
                putExtra("goNavigation", navigation)
            }
        }
    }
}
