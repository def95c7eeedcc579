package bindingadapter

import android.widget.TextView

/**
 * Binding adapter for UserInfoBinding's description. The styled form elsewhere takes a text size and a
 * font; this two-argument form carries neither, so it sets the text alone.
 */
object TextBindingAdapter {
    @JvmStatic
    fun setStyledText(view: TextView, text: String?) {
        view.text = text
    }
}
