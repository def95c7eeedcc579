/*
 * A view model with no members of its own, extending BaseViewModel with null.
 */
package app.chatbot.fragments

import androidx.lifecycle.SavedStateHandle
import com.fenterio.common.component.BaseViewModel

class ShampooRefillAlertStubViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(null) {
}
