/*
 * Activity result contract that builds an intent opening SettingActivity with a null payload; it
 * takes no input and hands kind to ResultParser.
 */
package setting

import android.content.Context
import android.content.Intent
import app.bundle2.ResultParser
import app.extension.createInputIntent
import com.fenterio.setting.ui.SettingActivity

class SettingActivityContract(kind : Int) : ResultParser<Unit, Any?>(kind) {
    override fun createIntent(context: Context, input: Unit): Intent = context.createInputIntent(SettingActivity::class.java, null)
}
