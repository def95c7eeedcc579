package app.censorship

import android.view.View

/** Hands the edit text's focus changes to its censorship view; losing focus also fires its focus-out listener. */
class CensorshipFocusListener(private val view: CensorshipEditTextBase) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        view.onFocusStateChanged(hasFocus)
        if (!hasFocus) view.onFocusOutListener?.invoke()
    }
}
