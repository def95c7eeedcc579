package app.remoteconfig

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The keys of the last remote-config update, for screens that react to a changed value, and the
 * remote-config values the screens read.
 */
object RemoteConfigStore {
    /** Set from the config-update listener with the keys that changed. */
    val updatedKeysFlow = MutableStateFlow<Set<String>>(emptySet())
    val keys: StateFlow<Set<String>> = updatedKeysFlow.asStateFlow()

    fun instance(): FirebaseRemoteConfig = Firebase.remoteConfig

    /** The page a forced update sends the user to; blank when remote config sets none. */
    fun getStoreUrl(): String = instance().getString("aos_force_update_url")

    /** A minimum version code the store's build must reach. */
    sealed class UpdateKey(val minVersionCode: Long) {
        class UpdateAndroid(minVersionCode: Long) : UpdateKey(minVersionCode)
        class UpdateOneStore(minVersionCode: Long) : UpdateKey(minVersionCode)
    }
}
