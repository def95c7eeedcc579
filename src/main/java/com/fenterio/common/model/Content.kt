package com.fenterio.common.model

import java.io.Serializable

/**
 * One block of a chapter: what it is ([key]), what it shows ([body]), the character who speaks
 * it and the bundle image it shows, if any.
 */
data class Content(
    val key: Key,
    val body: Body?,
    val uuid: String,
    val characterUuid: String? = null,
    val imageId: String? = null,
) : Serializable {

    /** The kinds of block; the name is the value the server sends. */
    enum class Key {
        ERROR,
        CLEAR,
        BG_COLOR,
        BG_IMG_UPLOAD,
        BG_MUSIC,
        BG_MUSIC_OFF,
        OVERLAY_ANIMATED_IMG,
        NARRATIVE_TXT,
        NARRATIVE_IMG,
        NARRATIVE_ANIMATED_IMG,
        CHARACTER_TXT,
        CHARACTER_IMG,
        CHARACTER_ANIMATED_IMG
    }

    data class Body(
        val text: String? = null,
        val colorHex: String? = null,
        val options: Options? = null,
    ) : Serializable

    /** How a block plays: how often, with which sounds and background, and how it fades in. */
    data class Options(
        val playCount: Int? = null,
        val isMonologue: Boolean? = null,
        val soundEffects: List<AudioRef>? = null,
        val bgMusics: List<AudioRef>? = null,
        val bgImages: List<ImageRef>? = null,
        val transitionDuration: Double? = null,
    ) : Serializable

    data class AudioRef(val audioId: String?) : Serializable

    data class ImageRef(val imageId: String?) : Serializable

    fun isBGM(): Boolean = key == Key.BG_MUSIC

    fun isBackground(): Boolean = key == Key.BG_COLOR || key == Key.BG_IMG_UPLOAD

    fun isOverlay(): Boolean = key == Key.OVERLAY_ANIMATED_IMG

    fun isMonologue(): Boolean = body?.options?.isMonologue == true

    fun getFirstAudioId(): String? = body?.options?.soundEffects?.firstOrNull()?.audioId

    fun getFirstBGAudioId(): String? = body?.options?.bgMusics?.firstOrNull()?.audioId
}
