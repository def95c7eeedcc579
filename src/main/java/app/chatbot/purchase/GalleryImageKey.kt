package app.chatbot.purchase

import java.io.Serializable

/**
 * The gallery screen's argument: the persona whose trigger images it shows.
 */
data class GalleryImageKey(val personaId: String?) : Serializable
