/*
 * Declares a view model built from a SavedStateHandle, adding no members.
 */
package chatbot.tutorial.factory

import androidx.lifecycle.SavedStateHandle
import com.fenterio.common.component.BaseViewModel

class ChatBotTutorialSavedStateViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(null)
