/*
 * Models gallery rows as a sealed AdapterItem type whose only case, CommonItem, carries image
 * URLs, size, pricing and a mutable click flag. The view type comes from the subclass.
 */
package app.cyrerel

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.TriggerImages
import com.fenterio.core.model.common.TriggerImages.Type

sealed class CyreRelItem : AdapterItem {

    /**
     * The when covers every case of the sealed class, so each new subclass needs its own branch
     * here.
     */
    override val viewType: Int
        get() = when (this) {
            is CommonItem -> CommonItem.VIEW_TYPE
        }

    data class CommonItem(
        override val id: String,
        val name: String?,
        val triggerWord: String?,
        val type: Type?,
        val staticLockUrl: String?,
        val staticUnlockUrl: String?,
        val animatedUnlockUrl: String?,

        val width: Int?,
        val height: Int?,
        val price: Int?,
        val purchasedPrice: Int?,
        val unlockType: TriggerImages.UnlockType?,
        var isClick: Boolean
    ) : CyreRelItem() {
        /**
         * LOCK picks staticLockUrl, while UNLOCK and a null type both return staticUnlockUrl. For
         * example, type = null gives the unlocked URL.
         */
        fun getStaticUrl() = when (type) {
            Type.LOCK -> staticLockUrl
            Type.UNLOCK -> staticUnlockUrl
            null -> staticUnlockUrl
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
