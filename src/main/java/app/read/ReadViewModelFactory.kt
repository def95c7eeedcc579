/*
 * A BaseUseCase subclass that keeps a PreferenceStore in a private property.
 */
package app.read

import app.chatbot.flow.BaseUseCase
import api.PreferenceStore

internal class ReadViewModelFactory(private val repository: PreferenceStore) : BaseUseCase()
