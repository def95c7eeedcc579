package updateuniverse

import java.io.Serializable

/**
 * The universe the update screen edits; it travels in the screen's arguments under this class's
 * qualified name.
 */
data class UpdateUniverseArgs(val universeId: String?) : Serializable
