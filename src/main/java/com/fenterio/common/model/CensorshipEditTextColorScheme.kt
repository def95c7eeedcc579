package com.fenterio.common.model

import androidx.annotation.ColorRes
import com.fenterio.R

/**
 * The colours an input takes under each [CensorshipEditTextTheme]: its card's background, its
 * label and its character count. The COUNT_COLOR themes highlight the count; the
 * TRANSPARENT_BACKGROUND themes leave the card clear.
 */
data class CensorshipEditTextColorScheme(
    @ColorRes val backgroundTint: Int,
    @ColorRes val labelColor: Int,
    @ColorRes val countColor: Int
) {
    companion object {
        fun fromTheme(theme: CensorshipEditTextTheme): CensorshipEditTextColorScheme = when (theme) {
            CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT -> CensorshipEditTextColorScheme(
                R.color.censorship_input_background, R.color.censorship_input_label, R.color.censorship_input_count)
            CensorshipEditTextTheme.COUNT_COLOR_EDIT_TEXT_INPUT -> CensorshipEditTextColorScheme(
                R.color.censorship_input_background, R.color.censorship_input_label, R.color.censorship_input_count_highlight)
            CensorshipEditTextTheme.TRANSPARENT_BACKGROUND_EDIT_TEXT_INPUT -> CensorshipEditTextColorScheme(
                R.color.censorship_input_transparent, R.color.censorship_input_label, R.color.censorship_input_count)
            CensorshipEditTextTheme.TRANSPARENT_BACKGROUND_COUNT_COLOR_EDIT_TEXT_INPUT -> CensorshipEditTextColorScheme(
                R.color.censorship_input_transparent, R.color.censorship_input_label, R.color.censorship_input_count_highlight)
        }
    }
}
