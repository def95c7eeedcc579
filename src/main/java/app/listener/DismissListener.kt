package app.listener

/** Told when a dialog that holds it has been dismissed (SuperShampooRefillAlertFragment.dismiss()). */
fun interface DismissListener {
    fun onDismiss()
}
