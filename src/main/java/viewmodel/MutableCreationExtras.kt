package viewmodel

/**
 * A [CreationExtras] whose store starts as a copy of [initialExtras]
 *
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        // Copies the entries of initialExtras into this store when constructed.
        map.putAll(initialExtras.map)
    }
}
