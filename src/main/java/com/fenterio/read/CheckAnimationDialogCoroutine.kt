/*
 * Emits ShowCheckAnimationDialog on the model's eventFlow only when isDialogSuppressed is false.
 */
package com.fenterio.read

suspend fun _checkAnimationDialog(
    isDialogSuppressed: Boolean,
    model: ReadViewModel
) {
    if (!isDialogSuppressed) {
        model.eventFlow.emit(ReadViewModel.Event.ShowCheckAnimationDialog)
    }
}
