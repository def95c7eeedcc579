package com.fenterio.common.model

/**
 * The kind of a title; the constant names are the values the server sends.
 */
enum class TitleType {
    default,
    bubbleverse,
    original
}
