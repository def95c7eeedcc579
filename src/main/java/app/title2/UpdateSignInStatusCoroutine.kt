/*
 * Emits UpdateSignInStatus on the view model's action flow.
 */
package app.title2

import app.title2.TitleViewModel.Action

suspend fun TitleViewModel.updateSignInStatus() {
    actionFlow.emit(Action.UpdateSignInStatus)
}
