package app.connectivity

// Internal model representing the current network state for publishing.
internal data class NetworkSnapshot(
    val connected: Boolean,
    val type: ConnectivityMonitor.ConnectionType
)
