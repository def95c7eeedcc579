/*
 * Defines reusable AlertDialog.Builder actions that set a message and a confirm button with no
 * click listener. It also defines a handler for FileConfiguration codes that does nothing.
 */
package ui.dialog

import androidx.appcompat.app.AlertDialog
import com.fenterio.R
import com.fenterio.core.model.common.FileConfiguration

val showPersonaNoticeDialogAction: (AlertDialog.Builder) -> Unit = { builder ->
    builder.setMessage(2131952082)
    builder.setPositiveButton(R.string.confirm, null)
}

val showNoticeDialogAction: (AlertDialog.Builder) -> Unit = { builder ->
    builder.setMessage(2131952979)
    builder.setPositiveButton(R.string.confirm, null)
}

val ignoreCodeAction = { _: FileConfiguration.Code -> }
