package app.datastore

/**
 * Keeps one value of type T on the device: [load] gives what was saved last, or null when nothing
 * has been saved; [save] replaces it.
 */
interface DataStoreManager<T> {
    suspend fun load(): T?

    suspend fun save(value: T)
}
