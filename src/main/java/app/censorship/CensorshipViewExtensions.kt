package app.censorship

import androidx.appcompat.widget.AppCompatTextView
import com.fenterio.common.model.CensorshipEditTextColorScheme
import com.fenterio.common.model.CensorshipEditTextTheme
import com.google.android.material.card.MaterialCardView

// =============================================================================================
//  Styling Extensions
// =============================================================================================

/**
 * Applies the background tint of the [CensorshipEditTextTheme]'s color scheme to a [MaterialCardView] (Card Container).
 */
fun MaterialCardView.applyCardTheme(theme: CensorshipEditTextTheme?) {
    // A null theme leaves the card's current background color unchanged.
    theme?.let {
        val colors = CensorshipEditTextColorScheme.fromTheme(it)
        setCardBackgroundColor(context.getColor(colors.backgroundTint))
    }
}

/**
 * Applies the label color of the [CensorshipEditTextTheme]'s color scheme to an [AppCompatTextView] (Label).
 */
fun AppCompatTextView.applyLabelTheme(theme: CensorshipEditTextTheme?) {
    // A null theme leaves the label's current text color unchanged.
    theme?.let {
        val colors = CensorshipEditTextColorScheme.fromTheme(it)
        setTextColor(context.getColor(colors.labelColor))
    }
}
