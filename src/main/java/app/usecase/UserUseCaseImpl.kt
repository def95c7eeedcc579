/*
 * Implements the user use-case contract by handing every call to a block, lambda or continuation
 * that receives this instance, which carries userRepository as an internal field. Each method only
 * forwards its arguments. The calls cover device tokens, NSFW settings, registration, profile,
 * statistics, identity verification, password reset, and time-series lists and totals. The class
 * keeps no state beyond that repository, so calls need no order.
 */
package app.usecase

import app.data.repository.UserRepository
import com.fenterio.core.model.common.IdentityVerifications
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PersonaTimeSeries
import com.fenterio.core.model.common.SceneTimeSeries
import com.fenterio.core.model.common.TimeSeriesTotal
import com.fenterio.core.model.common.UniverseTimeSeries
import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserId
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.core.model.common.UserPushToken
import com.fenterio.data.response.NsfwResponse
import kotlinx.coroutines.flow.Flow

/**
 * Flow methods emit the repository value as a Result (requestFlow). Suspend methods return a
 * Result built by runSuspendCatching.
 */
class UserUseCaseImpl(
  internal val userRepository: UserRepository
) : RemoteUseCaseBase() {
  /**
   * Only userId reaches the repository.
   */
  override fun getHistory(userId: String): Flow<Result<Unit>> {
    return requestFlow {
      metaSyncInitContinuation(this, userId)
    }
  }

  override fun updateFcmTokenAndDeviceInfo(
    userId: String,
    deviceId: String,
    token: String,
    timezoneId: String,
    country: String,
    language: String,
    deviceModel: String,
    osVersion: String,
    appVersion: String,
    appVersionCode: Long?
  ): Flow<Result<UserPushToken>> {
    // Passes this instance and then all ten arguments in their declared order; appVersionCode is
    // the only nullable one and goes through unchanged.
    return requestFlow { UpdateDeviceTokenBlock(
        this,
        userId,
        deviceId,
        token,
        timezoneId,
        country,
        language,
        deviceModel,
        osVersion,
        appVersion,
        appVersionCode
      )() }
  }

  override fun deleteItem(id: String): Flow<Result<NsfwResponse>> {
    // deleteItem runs UpdateDisableNsfwBlock with id, while enableNsfw below runs the enable
    // counterpart; both emit an NsfwResponse.
    return requestFlow { UpdateDisableNsfwBlock(this, id)() }
  }

  override fun enableNsfw(id: String): Flow<Result<NsfwResponse>> {
    return requestFlow { UpdateEnableNsfwBlock(this, id)() }
  }

  override fun register(displayLanguageCode: String, externalId: String, writerName: String, data: String): Flow<Result<UserId>> {
    // The four strings keep their declared order after this instance, and the Flow yields the new
    // UserId.
    return requestFlow { CreateUserBlock(this, displayLanguageCode, externalId, writerName, data)() }
  }

  override fun getAll(): Flow<Result<NsfwResponse>> {
    // FindMyEnableNsfwBlock takes only this instance, so no id or filter is passed.
    return requestFlow { FindMyEnableNsfwBlock(this)() }
  }

  override suspend fun getPersonaTimeSeries(
    timeInterval: String?,
    order: String,
    page: Int,
    limit: Int,
    isAdult: Boolean?
  ): Result<ListResult<PersonaTimeSeries>> {
    return runSuspendCatching {
      // Any thrown exception becomes a failed Result. limit is passed first, ahead of
      // timeInterval.
      FindMyPersonaTimeSeriesBlock(this, limit, timeInterval, order, page, isAdult)()
    }
  }

  override fun fetchCharacterTotal(timeInterval: String?, isAdult: Boolean?): Flow<Result<TimeSeriesTotal>> {
    // Here isAdult comes before timeInterval, and this instance is passed first, unlike the scene
    // and universe totals.
    return requestFlow { FindMyPersonaTimeSeriesTotalBlock(this, isAdult, timeInterval)() }
  }

  override fun clearAll(): Flow<Result<User>> {
    // clearAll runs FindMyProfileLambda and emits the User it returns.
    return requestFlow { FindMyProfileLambda(this)() }
  }

  override suspend fun getSceneTimeSeries(
    timeInterval: String?,
    order: String,
    page: Int,
    limit: Int,
    isAdult: Boolean?
  ): Result<ListResult<SceneTimeSeries>> {
    return runSuspendCatching {
      // Uses the same argument order as the persona list: this, limit, timeInterval, order, page,
      // isAdult.
      FindMySceneTimeSeriesLambda(this, limit, timeInterval, order, page, isAdult)()
    }
  }

  override fun fetchSceneTotal(timeInterval: String, isAdult: Boolean?): Flow<Result<TimeSeriesTotal>> {
    // This instance is passed last here, and timeInterval is non-null, whereas the persona and
    // universe totals accept null.
    return requestFlow { FindMySceneTimeSeriesTotalLambda(isAdult, timeInterval, this)() }
  }

  override suspend fun getUniverseTimeSeries(
    timeInterval: String?,
    order: String,
    page: Int,
    limit: Int,
    isAdult: Boolean?
  ): Result<ListResult<UniverseTimeSeries>> {
    return runSuspendCatching {
      FindMyUniverseTimeSeriesLambda(this, limit, timeInterval, order, page, isAdult)()
    }
  }

  override fun fetchUniverseTotal(timeInterval: String?, isAdult: Boolean?): Flow<Result<TimeSeriesTotal>> {
    // Uses the same order as the scene total, with this instance last, but timeInterval may be
    // null here.
    return requestFlow { FindMyUniverseTimeSeriesTotalLambda(isAdult, timeInterval, this)() }
  }

  override fun getStatistics(id: String): Flow<Result<User.Statistics>> {
    // The id goes to findUserStatisticsContinuation, and the Flow yields the User.Statistics it
    // returns.
    return requestFlow { findUserStatisticsContinuation(this, id) }
  }

  override fun requestPasswordReset(username: String, email: String): Flow<Result<Unit>> {
    // Only username and email are sent.
    return requestFlow { forgotPasswordContinuation(this, username, email) }
  }

  override fun getSummary(id: String): Flow<Result<IdentityVerifications>> {
    // getSummary routes id to identityVerificationsContinuation, which yields
    // IdentityVerifications.
    return requestFlow { identityVerificationsContinuation(this, id) }
  }

  override suspend fun syncAll(): Result<UserIdentityVerification> {
    // Takes no arguments; any exception from loadIdentityVerificationsContinuation becomes a
    // failed Result instead of propagating.
    return runSuspendCatching {
      loadIdentityVerificationsContinuation(this)
    }
  }
}
