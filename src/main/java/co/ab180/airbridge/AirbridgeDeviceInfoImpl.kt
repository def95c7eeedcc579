/*
 * Exposes device identifiers, install-referrer details, attribution results and device aliases by
 * delegating to four injected collaborators. Each lookup comes in two forms: a suspend function
 * that does the mapping, and a callback overload that runs the suspend form in a coroutine on the
 * main dispatcher. Alias changes go straight to the device preferences on the caller's thread. No
 * state is held here beyond the collaborators.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionHandler
import co.ab180.airbridge.internal.device.InstallReferrerSource
import co.ab180.airbridge.internal.device.UuidProvider
import co.ab180.airbridge.internal.storage.preferences.DevicePreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements AirbridgeDeviceInfo as a thin adapter, so callers get the SDK's own result types
 * instead of the internal source objects.
 */
class AirbridgeDeviceInfoImpl(
    private val uuidProvider: UuidProvider,
    private val referrerSource: InstallReferrerSource,
    private val attributionHandler: AttributionHandler,
    private val preferences: DevicePreferences
) : AirbridgeDeviceInfo {

    /**
     * Reads the provider's property without suspending, unlike getUUID, which calls a different
     * provider member.
     */
    override fun getAirbridgeGeneratedUUID(): String = uuidProvider.generatedUUID

    /**
     * The callback overloads all share this shape. GlobalScope ties the work to no lifecycle, and
     * Dispatchers.Main means onSuccess and onComplete run on the main thread, in that order. If
     * the suspend call throws, neither callback method is reached.
     */
    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getAttributionResult())
            callback.onComplete()
        }
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGalaxyStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getOneStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getUUID(callback: AirbridgeCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getUUID())
            callback.onComplete()
        }
    }

    /**
     * Returns whatever the attribution handler yields, including null, unchanged.
     */
    override suspend fun getAttributionResult(): Map<String, String>? = attributionHandler.getAttributionResult()

    /**
     * A null referrer from the source gives null here. Otherwise the three fields are copied into
     * ReferrerDetails, and the Google, Huawei and One Store variants below follow the same
     * pattern.
     */
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        return referrerSource.getGalaxyStoreReferrer()?.let {
            ReferrerDetails(it.installReferrer, it.referrerClickTimestamp, it.installBeginTimestamp)
        }
    }

    /**
     * The result is never null. If the provider returns null, you get advertisingId "" and
     * isLimitAdTrackingEnabled false, so callers must treat an empty id as "unavailable".
     */
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo = uuidProvider.getGoogleAdvertisingId().let {
        AdvertisingIdInfo(
            advertisingId = it?.advertisingId ?: "",
            isLimitAdTrackingEnabled = it?.isLimitAdTrackingEnabled ?: false
        )
    }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        return referrerSource.getGoogleReferrer()?.let {
            ReferrerDetails(it.installReferrer, it.referrerClickTimestamp, it.installBeginTimestamp)
        }
    }

    /**
     * Uses the same null fallback as the Google variant, but reads from the Huawei lookup.
     */
    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo = uuidProvider.getHuaweiAdvertisingId().let {
        AdvertisingIdInfo(
            advertisingId = it?.advertisingId ?: "",
            isLimitAdTrackingEnabled = it?.isLimitAdTrackingEnabled ?: false
        )
    }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        return referrerSource.getHuaweiReferrer()?.let {
            ReferrerDetails(it.installReferrer, it.referrerClickTimestamp, it.installBeginTimestamp)
        }
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        return referrerSource.getOneStoreReferrer()?.let {
            ReferrerDetails(it.installReferrer, it.referrerClickTimestamp, it.installBeginTimestamp)
        }
    }

    override suspend fun getUUID(): String = uuidProvider.getUUID()

    /**
     * The alias methods are not suspend functions and launch no coroutine, so they run
     * synchronously on the calling thread.
     */
    override fun clearDeviceAlias() {
        preferences.clearDeviceAlias()
    }

    override fun removeDeviceAlias(key: String) {
        preferences.removeDeviceAlias(key)
    }

    /**
     * Stores the pair through the preferences. Calling it again with an existing key goes through
     * the same call, and what happens to the old value depends on the preferences implementation.
     */
    override fun setDeviceAlias(key: String, value: String) {
        preferences.setDeviceAlias(key, value)
    }

}
