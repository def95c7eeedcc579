package ui.dialog

import androidx.appcompat.app.AlertDialog
import app.chatbot.purchase.ReportInput
import com.fenterio.R
import com.fenterio.core.model.common.FileConfiguration
import com.facebook.common.closeables.AutoCleanupDelegateKt
import java.io.Closeable

val showPersonaNoticeDialogAction: (AlertDialog.Builder) -> Unit = { builder ->
    builder.setMessage(2131952082)
    builder.setPositiveButton(R.string.confirm, null)
}

val showNoticeDialogAction: (AlertDialog.Builder) -> Unit = { builder ->
    builder.setMessage(2131952979)
    builder.setPositiveButton(R.string.confirm, null)
}

val autoCleanupAction = { closeable: Closeable -> AutoCleanupDelegateKt.a(closeable) }

/**
 * No-op handler that ignores the Code argument.
 */
val ignoreCodeAction = { _: FileConfiguration.Code -> }

/**
 * Unlike the notice dialogs, confirm here gets a ReportInput(0) listener instead of null.
 */
val showDeleteReportDialogAction: (AlertDialog.Builder) -> Unit = { builder ->
    builder.setTitle(R.string.report)
    builder.setMessage(R.string.ask_delete_my_report)
    builder.setPositiveButton(R.string.confirm, ReportInput(0))
}
