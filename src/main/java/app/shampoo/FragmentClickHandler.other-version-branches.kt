// Branches of FragmentClickHandler's id switch (kind) for another version's screens: no file of this tree builds FragmentClickHandler with these ids,
// and they call members no file holds (audio controller select, onButtonClick, onOptionChanged). Moved verbatim out of FragmentClickHandler.kt.
// Moved ids: 1, 2, else.
package app.shampoo

import android.view.View
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectFavoriteFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment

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
