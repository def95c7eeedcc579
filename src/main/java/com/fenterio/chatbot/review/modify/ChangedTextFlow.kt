/*
 * Turns a stream of edited review text into a stream of flags telling whether saving would change
 * anything. Collecting it collects the source StateFlow through a private collector, which
 * compares each text with the view model's current review at the moment that text arrives.
 */
package com.fenterio.chatbot.review.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ChangedTextFlow(
    private val source: StateFlow<String?>,
    private val viewModel: ChatBotReviewModifyViewModel,
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(ChangedTextCollector(collector, viewModel))
    }


    // Emits null for null text, otherwise whether the trimmed text is non-empty and differs from the current review.
    private class ChangedTextCollector(
        private val collector: FlowCollector<Boolean?>,
        private val viewModel: ChatBotReviewModifyViewModel,
    ) : FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            collector.emit(
                value?.let {
                    // With a stored review of "Good", the text " Good " trims to "Good" and gives
                    // false, "   " gives false and "Great" gives true; if no review is loaded, any
                    // non-blank text gives true.
                    it.trim().isNotEmpty() && it.trim() !=
                            viewModel.review.value?.review
                }
            )
        }
    }

}
