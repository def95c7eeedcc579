/*
 * Holds one persona id in a Serializable data class so it can be passed as an argument.
 */
package app.persona

import java.io.Serializable

data class UpdatePersonaArgument(val personaId: String) : Serializable
