package app.extension

/** The item's position, or null for a null or absent item (where indexOf gives -1). */
fun List<*>.indexOfOrNull(item: Any?): Int? {
    item ?: return null
    return indexOf(item).takeIf { it != -1 }
}
