package app.attachment

import com.fenterio.R

/**
 * The action a menu row stands for, with the text it shows: a string, or else a plural (read
 * with quantity 0). Region entries give their label through code.
 */
enum class ActionType(val stringResId: Int?, val pluralResId: Int? = null) {
    Report(R.string.action_report),
    Block(R.string.action_block),
    Unblock(R.string.action_unblock),
    Delete(R.string.action_delete),
    Edit(R.string.action_edit),
    Modify(R.string.action_modify),
    ChatBotContentCopy(R.string.action_chatbot_content_copy),
    ChatBotDeleteChatRoom(R.string.action_chatbot_delete_chat_room),
    AssetsBlock(R.string.action_assets_block),
    FromGallery(R.string.action_from_gallery),
    TakePicture(R.string.action_take_picture),
    Original(R.string.action_original),
    ShareLinkCopy(R.string.action_share_link_copy),
    ShareKakao(R.string.action_share_kakao),
    ShareInstagram(R.string.action_share_instagram),
    SortByAll(R.string.action_sort_by_all),
    SortByWeekly(R.string.action_sort_by_weekly),
    SortByMonthly(R.string.action_sort_by_monthly),
    SortByPlay2(R.string.action_sort_by_play),
    SortByLatest4(R.string.action_sort_by_latest),
    SortByOldest(R.string.action_sort_by_oldest),
    SortByLiked3(R.string.action_sort_by_liked),
    RepublicOfKorea(R.string.action_region_korea),
    ThaiLand(R.string.action_region_thailand),
    Japan(R.string.action_region_japan),
    Taiwan(R.string.action_region_taiwan);

    val code: Int?
        get() = stringResId
}
