package extensions

/**
 * True when [other] holds equal elements in the same order; a null [other] is never equal.
 */
fun <T> List<T>.equalsTo(other: List<T>?): Boolean = this == other
