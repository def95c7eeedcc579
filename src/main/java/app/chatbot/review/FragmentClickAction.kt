/*
 * One click callback shared by two fragments and chosen by type. With 0 the review fragment
 * relaunches its refresh; any other value clears the confirm-password field.
 */
package app.chatbot.review

import android.view.View
import androidx.fragment.app.Fragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment

class FragmentClickAction(
    private val fragment: Fragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument and the fragment are cast per branch, so a type that doesn't match the
        // fragment throws ClassCastException.
        when (type) {
            0 -> {
                val key = p1 as Boolean
                val fragment = fragment as ChatBotReviewFragment
                fragment.launchRefresh()
            }
            else -> {
                val p1 = p1 as View
                val fragment = fragment as ChangePasswordFragment
                fragment.viewModel.setTextField(fragment.viewModel.confirmPassword, "")
            }
        }
    }
}
