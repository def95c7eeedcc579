package app.usecase

import app.forgotpassword.ForgotPasswordSubmit
import app.model.MetaEntity
import app.model.PostDetailItem
import app.model.PostStats
import app.signin.MetaSyncInit
import kotlinx.coroutines.flow.Flow

abstract class RemoteUseCaseBase : FlowUseCase() {
    abstract fun saveRecord(createdAt: String?, updatedAt: String?, createdBy: String?, updatedBy: String?, s: String?, email: String?, firstName: String?, lastName: String?, memo: String?, insongSongId: Long?): Flow<Result<PostDetailItem>>
    abstract fun deleteItem(id: String?): Flow<Result<Unit>>
    abstract fun getAll(): Flow<Result<List<MetaEntity>>>
    /**
     * The suspend fetch functions return one page directly, without a Result, so their failures
     * are thrown. The observe functions deliver pages as Results in a Flow.
     */
    abstract suspend fun fetchItemPage(id: String?, phone: String?, page: Int, size: Int, refresh: Boolean?): PagingData<MetaEntity>
    abstract fun getDetail(uuid: String): Flow<Result<PostDetailItem>>
    abstract fun submitForm(otpUuid: String?, userUuid: String?, tempKey: ForgotPasswordSubmit?): Flow<Result<Any>>

    /**
     * A success here may hold a null list, so callers must tell null apart from empty.
     */
    abstract fun getHistory(uuid: String, init: MetaSyncInit): Flow<Result<List<MetaEntity>?>>
    abstract fun getSummary(uuid: String): Flow<Result<PostStats>>
    abstract fun requestItems(id: String?, init: String?, filter: String?, sort: String?): Flow<Result<List<MetaEntity>?>>
    /**
     * Returns nothing, so failures can surface only as thrown exceptions.
     */
    abstract suspend fun syncAll()

    abstract fun observeItemPage(phone: String?, refresh: Boolean?): Flow<Result<PagingData<MetaEntity>>>

    abstract fun clearAll(): Flow<Result<Unit>>

    abstract fun observeItem(uuid: String?): Flow<Result<PostDetailItem>>

    abstract suspend fun fetchItemPageBy(id: String?, phone: String?, page: Int, size: Int, refresh: Boolean?): PagingData<MetaEntity>

    abstract fun observeItemPageBy(id: String?, refresh: Boolean?): Flow<Result<PagingData<MetaEntity>>>

    /**
     * Unlike the other fetch functions, this one may return null. observeItemPageFor may also
     * return no Flow at all.
     */
    abstract suspend fun fetchItemPageFor(id: String?, phone: String?, page: Int, size: Int, refresh: Boolean?): PagingData<MetaEntity>?

    abstract fun observeItemPageFor(id: String?, refresh: Boolean?): Flow<Result<PagingData<MetaEntity>>>?

}
