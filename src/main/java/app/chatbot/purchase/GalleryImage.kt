/*
 * Serializable value wrapping a single persona ID string.
 */
package app.chatbot.purchase

import java.io.Serializable

data class GalleryImage(val personaId: String) : Serializable
