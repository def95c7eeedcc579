package setting

import android.content.Context
import android.content.Intent
import app.bundle2.ResultParser
import app.extension.createInputIntent
import com.fenterio.setting.ui.SettingActivity

class SettingActivityContract(kind : Int) : ResultParser<Any?, Any?>(kind) {
    /**
     * Takes no input; the intent is built with null as its last argument.
     */
    override fun createIntent(context: Context, input: Any?): Intent = context.createInputIntent(SettingActivity::class.java, null)
}
