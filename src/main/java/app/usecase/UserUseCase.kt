package app.usecase

import kotlinx.coroutines.flow.Flow

abstract class UserUseCase : BaseFlowUseCase() {
    /**
     * Flow<*> leaves the element type to each implementation.
     */
    abstract fun fetchPersona(personaId: String): Flow<*>

    abstract fun updatePersona(personaId: String, assetHateId: String): Flow<*>

    abstract fun fetchAssetHateList(): Flow<*>
}
