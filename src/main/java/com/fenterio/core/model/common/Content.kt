package com.fenterio.core.model.common

import java.io.Serializable

/**
 * One block of a chat message: its kind ([key], e.g. "USER_TXT", "CHARACTER_TXT", "NARRATIVE_TXT"),
 * its text and its uuid.
 */
data class Content(
    val key: String,
    val body: Body,
    val uuid: String
) : Serializable
