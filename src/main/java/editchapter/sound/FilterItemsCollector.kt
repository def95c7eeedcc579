/*
 * Wraps a downstream collector and forwards each emitted list with ListItem.ClearFilter appended,
 * but an empty list passes through unchanged.
 */
package editchapter.sound

import app.listing.ListItem
import kotlinx.coroutines.flow.FlowCollector

class FilterItemsCollector<T>(private val downstream: FlowCollector<@JvmSuppressWildcards Any?>) :
    FlowCollector<@JvmSuppressWildcards Any?> {

    // Appends the clear-filter entry to every non-empty list
    override suspend fun emit(value: Any?) {
        var items = value as List<ListItem>
        if (items.isNotEmpty()) {
            // Copies first so the upstream list is not modified.
            items = items.toMutableList()
            items.add(ListItem.ClearFilter)
        }
        downstream.emit(items)
    }

}
