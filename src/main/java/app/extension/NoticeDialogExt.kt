package app.extension

import androidx.fragment.app.Fragment

/**
 * The sound-effect screens' notice (ApplyEvent): a dialog whose OK runs [action]; [cancelable] decides whether
 * back/outside taps may dismiss it without the action. Written once for both callers.
 */
fun Fragment.showNotice(cancelable: Boolean, action: () -> Any?) {
    createDialog {
        setCancelable(cancelable)
        setPositiveButton(android.R.string.ok) { _, _ -> action() }
    }
}
