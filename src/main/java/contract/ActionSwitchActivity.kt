package contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bundle2.ResultParser

/**
 * Opens the page a web page asks the app to move to: [input] is the page's link, opened as a view
 * intent inside this app. The result is the opened screen's extras (result type 0: RESULT_OK only).
 */
class ActionSwitchActivity(resultType: Int) : ResultParser<String, Bundle?>(resultType) {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(input)).setPackage(context.packageName)
}
