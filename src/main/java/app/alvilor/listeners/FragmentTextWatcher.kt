package app.alvilor.listeners

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment

/**
 * With code 0 the fragment must be an EditAlviLorFragment, updated after each change.
 * Otherwise it is an InverseBindingListener notified on each change.
 */
class FragmentTextWatcher(
    val fragment: Any?,
    val code: Int
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (code) {
            else -> {}
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when(code){
            0 -> {}
            else ->{
                (fragment as InverseBindingListener?)?.onChange()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (code) {
            0 -> {
                fragment as EditAlviLorFragment
                // Empty text is stored as null, not as an empty string.
                fragment.viewModel.inputText.setValue(editable.toString().takeIf { it.isNotEmpty() })
            }
            else -> {}
        }
    }
}
