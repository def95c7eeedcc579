/*
 * Wraps AssetHateRepository for persona blocks. findMyPersonaBlocks builds a query from whichever
 * filters are non-null and passes it to reportAssetHate inside runSuspendCatching. The two
 * personaId methods each forward one repository call inside requestFlow.
 */
package app.usecase

import app.data.repository.AssetHateRepository
import sorting.SortOrder

class AssetHateUseCaseImpl(
    private val assetHateRepository: AssetHateRepository,
) : AssetHateUseCase() {
    override suspend fun findMyPersonaBlocks(
        page: Int?,
        limit: Int?,
        order: SortOrder?,
        isAdult: Boolean?,
    ) = runSuspendCatching {
        // Only the filters given go into the query.
        val query = HashMap<String, Any>()
        page?.let { query["page"] = it }
        limit?.let { query["limit"] = it }
        // The query stores the order's value property, not the SortOrder itself.
        order?.let { query["order"] = it.value }
        isAdult?.let { query["isAdult"] = it }
        assetHateRepository.reportAssetHate(query)
    }

    /**
     * Blocks personaId; the one result arrives through a Flow.
     */
    override suspend fun observePersonaBlocks(personaId: String?) = requestFlow {
        // A null personaId throws NullPointerException here, before the repository is called.
        assetHateRepository.getAssetHate(personaId!!)
    }

    override suspend fun updatePersonaUnblock(personaId: String?) = requestFlow {
        assetHateRepository.updateAssetHate(personaId!!)
    }
}
