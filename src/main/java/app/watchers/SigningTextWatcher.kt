/*
 * Dispatches text changes by mode to one of several fragments, casting the fragment to the type
 * that mode expects.
 */
package app.watchers

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.signing.terms.SigningNicknameFragment
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment

class SigningTextWatcher(private val fragment: Fragment, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Mode 0 reports the new text to EditPostFragment on every change, modes 1 to 3 ignore it
     * here, and any other mode revalidates the RegisterQnAFragment inputs.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> EditPostFragment.resetRefreshFlag(fragment as EditPostFragment, s.toString())
            1 -> { /* no-op */ }
            2 -> { /* no-op */ }
            3 -> { /* no-op */ }
            else -> (fragment as RegisterQnAFragment).validateInputs()
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> { /* handled in onTextChanged */ }
            // For mode 3 the final text becomes the nickname input and the registering flag is set
            // to false, so each edit clears any registering state.
            3 -> {
                val bindingFragment = fragment as SigningNicknameFragment
                val text = editable.toString()
                bindingFragment.viewModel.nameInput.value = text
                bindingFragment.viewModel.isRegistering.value = false
            }
        }
    }

}
