package com.fenterio.common.model

import java.io.Serializable

/**
 * A label of an audio, by its name.
 */
data class AudioLabel(
    val name: String
) : Serializable
