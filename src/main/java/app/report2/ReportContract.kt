/*
 * Opens ReportActivity with a report target and reads the outcome it returns as a ReportResult.
 */
package app.report2

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.item.ReportResult
import app.extension.createInputIntent
import app.extension.getSerializableArg
import app.report2.ReportTarget as ReportInput
import com.fenterio.report.ui.ReportActivity

class ReportContract : ActivityResultContract<ReportInput, ReportResult>() {

    override fun createIntent(context: Context, input: ReportInput): Intent =
        context.createInputIntent(ReportActivity::class.java, input)

    /**
     * The result code is ignored; with no intent, no extras or no result read from them, the
     * outcome is Failure.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ReportResult =
        intent?.extras?.getSerializableArg(ReportResult::class) ?: ReportResult.Failure
}
