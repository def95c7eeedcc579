package editchapter.sound

import app.listing.ListItem

class ExcludeItemsTransform {

    // Keeps only the items whose id is not among the excluded ones
    suspend operator fun invoke(items: List<ListItem>, excluded: List<ListItem>): List<ListItem> {
        val actual = mutableListOf<ListItem>()
        // Keeps the input order and any duplicates. Each item is checked against every excluded
        // item.
        items.forEach { item ->
            if (excluded.none { it.id == item.id }) {
                actual.add(item)
            }
        }
        return actual
    }
}
