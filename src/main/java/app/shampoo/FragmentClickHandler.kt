package app.shampoo

import android.view.View
import androidx.fragment.app.Fragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectFavoriteFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment

/**
 * One callback shared by four fragments. kind selects the branch, and both fragment and p1 must
 * have the types that branch casts to, or a ClassCastException is thrown.
 */
class FragmentClickHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val fragment = this.fragment

        return when (kind) {
            0 -> {
                val view = p1 as View
                val fragment1 = fragment as SuperShampooRefillAlertFragment
                fragment1.dismissOnClick(view)
                Unit
            }
            1 -> {
                val position = p1 as Int
                val fragment1 = fragment as SoundEffectFavoriteFragment
                fragment1.getAudioController().select(position)
                Unit
            }
            2 -> {
                p1 as View
                val fragment1 = fragment as CharacterBlockListFragment
                fragment1.onButtonClick()
                Unit
            }
            else -> {
                p1 as Boolean
                val fragment1 = fragment as ChatBotReviewFragment
                fragment1.onOptionChanged()
                Unit
            }
        }
    }

}
