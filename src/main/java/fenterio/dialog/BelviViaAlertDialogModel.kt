/*
 * Describes an alert dialog: title, message and two button labels, each as optional text or a
 * resource id, plus cancel and go-back flags defaulting to false.
 */
package fenterio.dialog

data class BelviViaAlertDialogModel(
    val title: String? = null,
    val titleRes: Int? = null,
    val message: String? = null,
    val messageRes: Int? = null,
    val positiveTitle: String? = null,
    val positiveTitleRes: Int? = null,
    val negativeTitle: String? = null,
    val negativeTitleRes: Int? = null,
    val isCancelable : Boolean = false,
    val isGoBack: Boolean = false,
)
