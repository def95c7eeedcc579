/*
 * Maps each CensorshipEditTextTheme to three colour resource ids: background tint, label colour
 * and count colour. All four themes share one label colour, so they differ only in background and
 * count colour.
 */
package com.fenterio.common.model

import androidx.annotation.ColorRes
import com.fenterio.R

/** The colours a censorship edit text draws with under a [CensorshipEditTextTheme]. */
data class CensorshipEditTextColorScheme(
    @ColorRes val backgroundTint: Int,
    @ColorRes val labelColor: Int,
    @ColorRes val countColor: Int,
) {
    companion object {
        /** The count themes highlight the character count; the transparent ones drop the card colour. */
        fun fromTheme(theme: CensorshipEditTextTheme): CensorshipEditTextColorScheme = when (theme) {
            // The baseline: opaque background and plain count colour.
            CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT ->
                CensorshipEditTextColorScheme(R.color.censorship_edit_background, R.color.censorship_edit_label, R.color.censorship_edit_count)
            // NORMAL with only the count colour switched to the highlight.
            CensorshipEditTextTheme.COUNT_COLOR_EDIT_TEXT_INPUT ->
                CensorshipEditTextColorScheme(R.color.censorship_edit_background, R.color.censorship_edit_label, R.color.censorship_edit_count_highlight)
            CensorshipEditTextTheme.TRANSPARENT_BACKGROUND_EDIT_TEXT_INPUT ->
                CensorshipEditTextColorScheme(R.color.censorship_edit_background_transparent, R.color.censorship_edit_label, R.color.censorship_edit_count)
            // Both changes at once; a new theme needs its own branch, as this when has no else.
            CensorshipEditTextTheme.TRANSPARENT_BACKGROUND_COUNT_COLOR_EDIT_TEXT_INPUT ->
                CensorshipEditTextColorScheme(R.color.censorship_edit_background_transparent, R.color.censorship_edit_label, R.color.censorship_edit_count_highlight)
        }
    }
}
