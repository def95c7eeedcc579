package app.censorship

import com.fenterio.common.component.widget.censorship.CensorshipEditText
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable
import com.fenterio.common.component.widget.censorship.CensorshipFullEditText
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText

/*
 * The view component's per-widget injectors that app.di2.CensorshipInjector implements (one for each
 * censorship edit text). The widgets themselves inject through CensorshipViewInjector.
 */

interface LargeEditTextInjector {
    fun injectLargeEditText(view: CensorshipLargeEditText)
}

interface DrawableEditTextInjector {
    fun injectDrawableEditText(view: CensorshipEditTextWithDrawable)
}

interface FullEditTextInjector {
    fun injectFullEditText(view: CensorshipFullEditText)
}

interface EditTextInjector {
    fun injectEditText(view: CensorshipEditText)
}
