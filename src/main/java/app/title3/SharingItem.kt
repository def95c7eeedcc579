/*
 * Share actions for link copy, Kakao and Instagram, each holding the SharingUrls to share. Each
 * uses view type 1, the text row built by TextItemHelper.
 */
package app.title3

import app.attachment.ActionItem
import app.attachment.ActionType
import com.fenterio.common.model.SharingUrls

sealed class SharingItem : ActionItem() {

    override val viewType: Int = 1

    /**
     * The defaults fix each variant's id and ActionType, so callers usually pass only sharingUrls.
     */
    data class ShareLinkUrl(
        override val id: String = "link",
        override val resource: ActionType = ActionType.ShareLinkCopy,
        val sharingUrls: SharingUrls
    ) : SharingItem()

    data class ShareKakao(
        override val id: String = "kakao",
        override val resource: ActionType = ActionType.ShareKakao,
        val sharingUrls: SharingUrls
    ) : SharingItem()

    data class ShareInstagram(
        override val id: String = "instagram",
        override val resource: ActionType = ActionType.ShareInstagram,
        val sharingUrls: SharingUrls
    ) : SharingItem()
}
