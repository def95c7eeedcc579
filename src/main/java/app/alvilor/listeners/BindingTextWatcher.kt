/*
 * Keeps a CensorshipEditTextBase in step with what the user types. After each edit the new text is
 * stored, pushed to the binding, checked for censorship and passed to the listener. The
 * before-change and on-change callbacks do nothing for any code.
 */
package app.alvilor.listeners

import android.text.Editable
import android.text.TextWatcher
import app.censorship.CensorshipEditTextBase
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * With code 0 the fragment must be an EditAlviLorFragment, and with any other code a
 * CensorshipEditTextBase.
 */
class BindingTextWatcher(val fragment: GeneratedComponentManagerHolder?,  val code :Int): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when(code){
            else ->{

            }
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when(code){
            else ->{

            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (code) {
            else -> {
                val setText = editable?.toString()
                (fragment as CensorshipEditTextBase).apply {
                    // Comparing with the stored _text means an edit that leaves the text unchanged
                    // runs no check and no listener call.
                    if (_text != setText) {
                        _text = setText
                        setBindingText(setText)
                        checkCensorship()
                        // A null editable reaches the listener as an empty string, while _text
                        // keeps the null.
                        onTextChangedListener?.invoke(setText.orEmpty())
                    }
                }
            }
        }
    }


}
