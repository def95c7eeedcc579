/*
 * Entry-set membership and removal that work on the backing map, with the set cast to MapEntries,
 * so removing from the set removes from the map.
 */
package app.maps

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override fun contains(element: E): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (this as MapEntries<K, V>).map.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        @Suppress("UNCHECKED_CAST")
        val map = (this as MapEntries<K, V>).map
        map.checkIsMutable()
        // Only remove when the key is present and maps to the entry's value
        val index = map.findKey(element.key)
        if (index < 0) return false
        // When the key is found but its value differs by equals, the entry is not in the map, so
        // the map stays unchanged and false is returned.
        if (map.valuesArray!![index] != element.value) return false
        map.removeKeyAt(index)
        return true
    }

}
