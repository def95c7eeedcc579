package app.chatbot.purchase

import java.io.Serializable

/**
 * 画像購入情報
 *
 * @property selectedId 選択されたTriggerImage
 * @property price 購入する画像の価格
 * @property unlockableImageIds アンロックIDs
 * @property totalPrice 全画像ロック解除合計金額
 * @property completedUnlockImageCount 全アンロック画像数
 */
data class ImagePurchase(
    val selectedId: String,
    val price: Int,
    val unlockableImageIds : List<String>,
    val totalPrice : Int,
    val completedUnlockImageCount: Int,
    val unlockableImageCount: Int,
    val blockUnlockImageCount: Int
) : Serializable
