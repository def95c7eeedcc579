/*
 * Fills an alert dialog builder asking to confirm deleting the user's own report; the confirm
 * button is handled by ReportInput(0).
 */
package ui.dialog

import androidx.appcompat.app.AlertDialog
import app.chatbot.purchase.ReportInput
import com.fenterio.R

val showDeleteReportDialogAction: (AlertDialog.Builder) -> Unit = { builder ->
    builder.setTitle(R.string.report)
    builder.setMessage(R.string.ask_delete_my_report)
    builder.setPositiveButton(R.string.confirm, ReportInput(0))
}
