package app.connectivity

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsKeysCoroutine {

    /**
     * Keys are overwritten on every call and hold enum names, so renaming a ConnectionStatus or
     * ConnectionType constant changes the reported values.
     */
    operator fun invoke(status: NetworkSnapshot) {
        // Translate the Boolean into the enum constant for clarity.
        val statur = if (status.connected) ConnectivityMonitor.ConnectionStatus.CONNECTED else ConnectivityMonitor.ConnectionStatus.DISCONNECTED

        // Update Crashlytics' custom key for connection status using the enum name.
        FirebaseCrashlytics.getInstance().setCustomKey("network_status", statur.name)

        // Update Crashlytics' custom key for the connection type using the enum name.
        FirebaseCrashlytics.getInstance().setCustomKey("network_type", status.type.name)
    }
}
