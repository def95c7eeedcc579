/*
 * Keeps a second pager in step with this one: each selected position is shown in pagerSecond at
 * once, without animation.
 */
package app.chatbot.callbacks2

import androidx.viewpager2.widget.ViewPager2
import app.databinding.ChatBotFragmentBinding
import com.fenterio.chatbot.ChatBotFragment

class ChatBotPageCallback(private val fragment: ChatBotFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        (fragment.binding!! as ChatBotFragmentBinding).pagerSecond.setCurrentItem(position, false)
    }
}
