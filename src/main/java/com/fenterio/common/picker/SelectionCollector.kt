/*
 * Turns a successful update emission into an UpdateSuccess event holding the selected item's id,
 * and queues it for the UI.
 */
package com.fenterio.common.picker

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.evvador.ReturnEvvaDor

class SelectionCollector(private val viewModel: EvvaDorViewModel) : FlowCollector<Unit> {
	override suspend fun emit(value: Unit) {
		val event = EvvaDorViewModel.ViewEvent.UpdateSuccess(
			ReturnEvvaDor(
				id = viewModel.selectedItem.value?.id
			)
		)
		// Runs in a new coroutine, so emit returns without waiting on the channel.
		viewModel.viewModelScope.launch {
			viewModel.eventChannel.send(event)
		}
	}
}
