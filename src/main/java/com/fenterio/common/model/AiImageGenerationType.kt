package com.fenterio.common.model

/**
 * How an AI image was made: from nothing, from an image, from text, or from text and an image.
 */
enum class AiImageGenerationType {
    RANDOM,
    IMG,
    TXT,
    TXT_IMG
}
