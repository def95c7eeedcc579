package chatbotui

import adapter.DiffListAdapter
import app.chat.message.AvatarHelper2
import app.chat.message.AvatarItem

/** The chat room's background avatar pager's list: the avatars, one full page each, not clickable. */
class BackgroundAvatarAdapterProvider(private val kind: Int) : () -> DiffListAdapter<AvatarItem> {
    override fun invoke(): DiffListAdapter<AvatarItem> = DiffListAdapter(AvatarHelper2())
}
