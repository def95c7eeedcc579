package args

import java.io.Serializable

/**
 * What the long-term-memory histories screen opens on: the memory and the character it belongs
 * to, handed over in the screen's arguments under this class's simple name.
 */
data class HistoriesArgs(
    val memoryId: String?,
    val characterId: String?,
) : Serializable
