package app.product.list

/** A two-argument comparison (such as ProductComparator) as the java.util.Comparator that sortWith takes. */
class ComparatorAdapter<T>(private val comparison: (T, T) -> Int) : Comparator<T> {
    override fun compare(first: T, second: T): Int = comparison(first, second)
}
