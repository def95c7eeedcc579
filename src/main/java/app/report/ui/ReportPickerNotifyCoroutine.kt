package app.report.ui

import app.item.ListItem

fun notifyAdapter(item: ListItem?, fragment: ReportPicker) {
    // A null item, or one whose id is not in the list, changes nothing. The item is passed
    // as payload.
    item ?: return
    fragment.adapter.currentList.indexOfFirst { it.id == item.id }.takeIf { it >= 0 }
        ?.let { fragment.adapter.notifyItemChanged(it, item) }
}
