package app.chatbot.flow

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A source observer of [mediator]: on every change of a source it runs [check] in the view model's scope and sets the
 * mediator to its answer (the edit-post screen's submit button follows its text and attachment this way).
 */
class MediatorSourceObserver(
    private val viewModel: ViewModel,
    private val mediator: MediatorLiveData<Boolean>,
    private val check: suspend () -> Boolean
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        viewModel.viewModelScope.launch { mediator.value = check() }
    }
}
