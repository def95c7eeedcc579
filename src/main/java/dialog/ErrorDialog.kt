package dialog

import androidx.appcompat.app.AlertDialog
import com.fenterio.R

/** A failed request: a general error message and a confirm button that only dismisses. */
fun AlertDialog.Builder.ErrorDialog(): AlertDialog.Builder =
    setMessage(R.string.error_something_went_wrong).setPositiveButton(R.string.confirm, null)

