package com.fenterio.common.model

/**
 * What an AI-made image is used as.
 */
enum class AiImageType {
    AVATAR,
    COVER,
    NARRATIVE,
    BACKGROUND
}
