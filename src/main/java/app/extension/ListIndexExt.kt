package app.extension

/** The item's position, or null for a null or absent item (where indexOf gives -1). */
fun List<*>.indexOfOrNull(item: Any?): Int? {
    item ?: return null
    return indexOf(item).takeIf { it != -1 }
}

/** The position of the first item matching [predicate], or null where indexOfFirst gives -1. */
fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it != -1 }

/** The same, in the form that names the list first. */
@JvmName("indexOfFirstOrNullIn")
fun <T> indexOfFirstOrNull(list: List<T>, predicate: (T) -> Boolean): Int? = list.indexOfFirstOrNull(predicate)

/** [indexOfOrNull] in the form that names the list first. */
@JvmName("indexOfOrNullIn")
fun indexOfOrNull(list: List<*>, item: Any?): Int? = list.indexOfOrNull(item)
