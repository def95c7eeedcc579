/*
 * Serializable value type bundling a scene's four text fields, compared and copied by value.
 */
package scene.model

import java.io.Serializable

data class ScenePlaceHolder(
    val name: String,
    val place: String,
    val timeFrame: String,
    val otherDetails: String,
) : Serializable
