/*
 * Enumerates four named style choices for a text input field.
 */
package com.fenterio.common.model

enum class CensorshipEditTextTheme {
    NORMAL_EDIT_TEXT_INPUT,
    COUNT_COLOR_EDIT_TEXT_INPUT,
    TRANSPARENT_BACKGROUND_EDIT_TEXT_INPUT,
    TRANSPARENT_BACKGROUND_COUNT_COLOR_EDIT_TEXT_INPUT
}
