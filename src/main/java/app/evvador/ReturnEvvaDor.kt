/*
 * Serializable wrapper carrying a single id, which may be null.
 */
package app.evvador

import java.io.Serializable

data class ReturnEvvaDor(
    val id: String?
) : Serializable
