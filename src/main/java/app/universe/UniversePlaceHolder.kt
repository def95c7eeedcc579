/*
 * Immutable, Serializable holder of four strings, with value equality from the data class.
 */
package app.universe

import java.io.Serializable

data class UniversePlaceHolder(
    val name: String,
    val introduction: String,
    val relationships: String,
    val otherDetails: String,
):Serializable
