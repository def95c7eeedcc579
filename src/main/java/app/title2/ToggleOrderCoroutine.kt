/*
 * Flips whether the order list is open, then emits ToggleOrder to observers.
 */
package app.title2

import app.extension.toggle
import app.title2.TitleViewModel.Action

suspend fun TitleViewModel.toggleOrder() {
    orderListOpen.toggle()

    actionFlow.emit(Action.ToggleOrder)
}
