/*
 * Holds one image entry's data in serializable form and derives enum states from its raw string
 * and boolean fields. The lock state comes from type through cyreRelType, and the unlock condition
 * comes from unlockCondition. unLockType combines the two, while multiImageType depends only on
 * isPublic.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class TriggerImages(
    val id: String,
    val name: String?,
    val staticLockUrl: String?,
    val staticUnlockUrl: String?,
    val animatedUnlockUrl: String?,
    val unlockHints: List<String>?,
    private val unlockCondition: String?,
    val triggerWord: String?,
    val width: Int?,
    val height: Int?,
    val displayOrder: Int?,
    val isActive: Boolean?,
    private val type: String?,
    val isPublic: Boolean?,
    val price: Int?,
    val purchasedPrice: Int?,
) : Serializable {

    val multiImageType: Type
        get() = when (isPublic) {
            // Only true yields UNLOCK; false and null both give LOCK.
            true -> Type.UNLOCK
            else -> Type.LOCK
        }

    /**
     * Comparison is against lowercase text, so "lock" maps to LOCK, while "LOCK" or null map to
     * null.
     */
    val cyreRelType: Type?
        get() = when (type) {
            "LOCK".lowercase() -> Type.LOCK
            "UNLOCK".lowercase() -> Type.UNLOCK
            else -> null
        }


    enum class UnlockCondition {
        NONE,
        OWNER,
        TRIGGER,
        PURCHASE
    }

    enum class Type {
        LOCK,
        UNLOCK
    }

    enum class UnlockType {
        COMPLETE,
        ABLE,
        BLOCK
    }

    /**
     * Matching is exact and lowercase; any other value, or null, gives null.
     */
    val unlockConditionType: UnlockCondition?
        get() = when (unlockCondition) {
            "trigger" -> UnlockCondition.TRIGGER
            "none" -> UnlockCondition.NONE
            "owner" -> UnlockCondition.OWNER
            "purchase" -> UnlockCondition.PURCHASE
            else -> null
        }


    // Locked images can only be unlocked by purchase; unlocked ones are complete.
    val unLockType: UnlockType?
        get() = when (cyreRelType) {
            // For example, type "lock" with condition "purchase" gives ABLE, "owner" gives BLOCK,
            // and an unknown condition gives null.
            Type.LOCK -> when (unlockConditionType) {
                UnlockCondition.TRIGGER, UnlockCondition.NONE, UnlockCondition.OWNER -> UnlockType.BLOCK
                UnlockCondition.PURCHASE -> UnlockType.ABLE
                else -> null
            }

            // Unlocked entries are COMPLETE whatever unlockCondition holds.
            Type.UNLOCK -> UnlockType.COMPLETE
            else -> null
        }


}
