// Moved verbatim from ServiceDefinitions.kt: orderedItemComparator: no file names it, and ordering.OrderedItem is held by no file

import ordering.OrderedItem


/** Compares two items by their order. */
val orderedItemComparator: (OrderedItem, OrderedItem) -> Int = { first, second ->
    first.order.compareTo(second.order)
}
