/*
 * ViewPager2 callback that, on each page selection, syncs the view model's selected room avatar
 * and arrow buttons.
 */
package app.chatbot.callbacks2

import androidx.viewpager2.widget.ViewPager2
import app.chat.message.AvatarItem
import com.fenterio.chatbot.ChatBotFragment

class ChatPageChangeListener(private val fragment: ChatBotFragment) :
    ViewPager2.OnPageChangeCallback() {
    public override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        val currentList = this.fragment.avatarAdapter2.getCurrentList()
        // getOrNull gives null past the list end, so out-of-range or non-room pages keep the prior
        // selection.
        val currentItem: Any? = currentList.getOrNull(position)
        if (currentItem is AvatarItem.ChatBotRoomAvatar) {
            this.fragment.viewModel.selectedRoomAvatar.value = currentItem
        }

        fragment.viewModel.updateArrowButtons(position, fragment.avatarAdapter2.getItemCount())
    }
}
