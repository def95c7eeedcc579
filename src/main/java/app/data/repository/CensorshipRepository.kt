package app.data.repository

interface CensorshipRepository {
    suspend fun findCensorshipKeywords(): Any
    /**
     * Keywords saved by findCensorshipKeywords can be read back here without fetching.
     */
    suspend fun getCachedCensorshipKeywords(): Any
}
