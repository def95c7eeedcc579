/*
 * Turns a StateFlow of result counts into tab labels for the search screen. Collecting this flow
 * wraps the downstream collector in TabNameCollector and collects the upstream count flow with it.
 * Each count is mapped to a plural string resource chosen by the tab index, then forwarded. Each
 * call to collect starts its own collection of the upstream StateFlow.
 */
package app.search.inject

import com.fenterio.R
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class TabNameFlow(
    private val flow: StateFlow<Int>,
    private val fragment: ChatBotSearchFragment,
    private val tabIndex: Int
) : Flow<String?> {

    class TabNameCollector(
        private val collector: FlowCollector<String?>,
        private val fragment: ChatBotSearchFragment,
        private val tabIndex: Int
    ) :
        FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Tabs 0, 1 and 2 use the character, universe and scene plurals, with the count
            // selecting the quantity form. Any other tab index emits null for every count.
            val nameId = when (tabIndex) {
                0 -> fragment.resources.getQuantityString(
                    R.plurals.character_label,
                    value
                )
                1 -> fragment.resources.getQuantityString(
                    R.plurals.universe_label,
                    value
                )
                2 -> fragment.resources.getQuantityString(
                    R.plurals.scene_label,
                    value
                )
                else -> null
            }
            collector.emit(nameId)
        }
    }

    override suspend fun collect(collector: FlowCollector<String?>) {
        val c = TabNameCollector(collector, fragment, tabIndex)
        // A StateFlow collection does not complete on its own, so this suspends until the
        // collecting coroutine is cancelled.
        flow.collect(c)
    }
}
