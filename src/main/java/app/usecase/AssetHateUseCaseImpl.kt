package app.usecase

import app.data.repository.AssetHateRepository
import sorting.SortOrder

class AssetHateUseCaseImpl(
    private val assetHateRepository: AssetHateRepository,
) : AssetHateUseCase() {
    /**
     * All filters are nullable and passed through as given.
     */
    override suspend fun findMyPersonaBlocks(
        page: Int?,
        limit: Int?,
        order: SortOrder?,
        isAdult: Boolean?,
    ) = runSuspendCatching {
        assetHateRepository.findMyAssetHates(page, limit, order, isAdult)
    }

    /**
     * Wraps the repository call for personaId in requestPagedFlow.
     */
    override suspend fun observePersonaBlocks(personaId: String?) = requestPagedFlow {
        assetHateRepository.updateAssetHate(personaId)
    }

    override suspend fun updatePersonaUnblock(personaId: String?) = requestPagedFlow {
        assetHateRepository.updateAssetHate(personaId)
    }
}
