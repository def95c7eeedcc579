package app.usecase

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.PersonaBlock
import kotlinx.coroutines.flow.Flow
import sorting.SortOrder

/**
 * Blocking characters (personas): the block list and the block/unblock calls the character screens make.
 */
abstract class AssetHateUseCase : BaseFlowUseCase() {
    /** One page of the signed-in user's blocked characters. */
    abstract suspend fun findMyPersonaBlocks(page: Int?, limit: Int?, order: SortOrder?, isAdult: Boolean?): Result<ApiResult<PersonaBlock>>

    /** Blocks the character [personaId]. */
    abstract suspend fun observePersonaBlocks(personaId: String?): Flow<Result<Unit>>

    /** Unblocks the character [personaId]. */
    abstract suspend fun updatePersonaUnblock(personaId: String?): Flow<Result<Unit>>
}
