package app.extension

import androidx.appcompat.app.AlertDialog

/**
 * The two buttons of a dialog built with [createDialog], labelled with the platform's OK and
 * Cancel; [onClick] runs when the button is pressed (the dialog then closes).
 */
fun AlertDialog.Builder.setPositiveButton(onClick: () -> Unit): AlertDialog.Builder =
    setPositiveButton(android.R.string.ok) { _, _ -> onClick() }

fun AlertDialog.Builder.setNegativeButton(onClick: () -> Unit): AlertDialog.Builder =
    setNegativeButton(android.R.string.cancel) { _, _ -> onClick() }
