/*
 * Enumerates five image path kinds that carry no data.
 */
package com.fenterio.common.model

enum class MyAiImagePathType {
    AI_IMAGE,
    PROFILE,
    COMMUNITY,
    MY,
    GALLERY
}
