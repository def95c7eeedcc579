package app.usecase

import app.data.repository.UserRepository
import app.forgotpassword.ForgotPasswordSubmit
import app.signin.MetaSyncInit

/**
 * Flow methods emit the repository value, or null when its Result fails (getOrNull). Suspend
 * methods return a Result built by runSuspendCatching.
 */
class UserUseCaseImpl(
  internal val userRepository: UserRepository
) : RemoteUseCaseBase() {
  /**
   * Only userId reaches the repository. metaSyncInit is not forwarded.
   */
  override fun getHistory(userId: String, metaSyncInit: MetaSyncInit): Flow<PagingData<ChatHistory>> {
    return requestPagedFlow {
      userRepository.getHistory(userId)
    }
  }

  override fun updateProfile(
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
  ): Flow<User?> {
    // A failed update is emitted as null rather than thrown, so collectors must handle a null
    // User.
    return requestFlow { userRepository
      .updateDeviceToken(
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
      ).getOrNull() }
  }

  override fun deleteItem(id: String): Flow<Unit?> {
    return requestFlow { userRepository.disableNsfw(id).getOrNull() }
  }

  override fun getDetail(id: String): Flow<User?> {
    return requestFlow { userRepository.enableNsfw(id).getOrNull() }
  }

  override fun register(displayLanguageCode: String, externalId: String, writerName: String, data: String): Flow<User?> {
    return requestFlow { userRepository
      .createUser(displayLanguageCode, externalId, writerName, data).getOrNull() }
  }

  override fun getAll(): Flow<List<User>> {
    // There is no getOrNull here, so findMyEnableNsfw's value is emitted as the list directly.
    return requestFlow { userRepository.findMyEnableNsfw() }
  }

  override suspend fun connect(
    timeInterval: String,
    order: String,
    page: Int,
    limit: Int,
    isAdult: Boolean?
  ): Result<Long> {
    return runSuspendCatching {
      // Keeps only the total count, and any thrown exception becomes a failed Result. limit is
      // passed first, ahead of timeInterval.
      userRepository.findMyPersonaTimeSeries(limit, timeInterval, order, page, isAdult).total
    }
  }

  override fun setFlag(key: String, enabled: Boolean?): Flow<Unit?> {
    return requestFlow { userRepository.unregisterDevice(deviceToken = key, deviceId = enabled).getOrNull() }
  }

  override fun clearAll(): Flow<User?> {
    return requestFlow { userRepository.findMyProfile().getOrNull() }
  }

  override suspend fun refresh(
    timeInterval: String,
    order: String,
    page: Int,
    limit: Int,
    isAdult: Boolean?
  ): Result<Long> {
    return runSuspendCatching {
      // Keeps only fenteRioTotal from the series response.
      userRepository.findMySceneTimeSeries(limit, timeInterval, order, page, isAdult).fenteRioTotal
    }
  }

  override fun setEnabled(key: String, enabled: Boolean?): Flow<Unit?> {
    return requestFlow { userRepository.cancelUnregisterDevice(deviceToken = key, deviceId = enabled).getOrNull() }
  }

  override suspend fun syncSettings(
    timeInterval: String,
    order: String,
    page: Int,
    limit: Int,
    isAdult: Boolean?
  ): Result<Long> {
    return runSuspendCatching {
      // Keeps only askpendTotal from the series response.
      userRepository.findMyUniverseTimeSeries(limit, timeInterval, order, page, isAdult).askpendTotal
    }
  }

  override fun setNotify(key: String, enabled: Boolean?): Flow<Unit?> {
    // The key is sent as the field name and enabled as its value. A null enabled is passed
    // through.
    return requestFlow { userRepository.upsertNotifySettings(field = key, value = enabled).getOrNull() }
  }

  override fun deleteAccount(id: String): Flow<ChatReplyHistory> {
    return requestFlow { userRepository.findUserStatistics(id).getOrNull() }
  }

  override fun changePassword(username: String, email: String, forgotPasswordSubmit: ForgotPasswordSubmit): Flow<List<ChatReply>> {
    // Only username and email are sent. forgotPasswordSubmit is not forwarded.
    return requestPagedFlow { userRepository.sendPasswordResetEmail(username, email) }
  }

  override fun getSummary(id: String): Flow<ApiResponse> {
    return requestFlow { userRepository.identityVerifications(id).getOrNull() }
  }

  override suspend fun syncAll(): Result<Unit> {
    return runSuspendCatching {
      // map {} replaces the loaded value with Unit, so callers see only success or failure.
      userRepository.loadIdentityVerifications().map {}
    }
  }
}
