package app.report.ui

import app.item.ListItem
import lanvelin.indexOfFirstOrNull

fun notifyAdapter(item: ListItem?, fragment: ReportPicker) {
    // A null item, or one whose contentId is not in the list, changes nothing. The item is passed
    // as payload.
    item ?: return
    fragment.adapter.currentList.indexOfFirstOrNull { it.contentId == item.contentId }
        ?.let { fragment.adapter.notifyItemChanged(it, item) }
}
