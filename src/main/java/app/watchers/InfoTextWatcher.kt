package app.watchers

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment

/**
 * mode decides which fragment type is cast to, so a mismatched pair throws ClassCastException on
 * the first edit.
 */
class InfoTextWatcher(private val fragment: Fragment, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any mode other than 0, 1 or 2 falls to the else branch and calls validateInputs() on every
        // change.
        when (mode) {
            // mode 0 is handled in afterTextChanged, which sees the edited content.
            0 -> { /* handled in afterTextChanged */ }
            1 -> { /* no-op */ }
            2 -> { /* no-op */ }
            else -> (fragment as RegisterQnAFragment).validateInputs()

        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> EditPostFragment.resetRefreshFlag(fragment as EditPostFragment, editable.toString())
        }
    }

}
