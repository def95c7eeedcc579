/*
 * A serializable reroll record whose three nullable flags are read only through accessors that
 * turn null into false.
 */
package com.fenterio.core.model.common

import com.fenterio.core.model.network.RetryAfter
import java.io.Serializable

data class Reroll(
    val id : String,
    val displayOrder: String,
    val retryAfter: RetryAfter?,
    val content: List<Content>,
    val cyreRel: TriggerImages?,
    private val isFirstUnlock: Boolean?,
    private val upShampooAlert: Boolean?,
    val shampoo: Shampoo?,
    private val isNewbieUser: Boolean?,
    val deletedBy: String?
) : Serializable{
    /**
     * Gives false whenever isFirstUnlock is null.
     */
    fun isFirstImageUnlock() = isFirstUnlock ?: false
    fun isUpShampooAlert() = upShampooAlert ?: false
    fun isNewbie() = isNewbieUser ?: false
    /**
     * Gives true for a null deletedBy and for an empty one alike.
     */
    fun isDeleteByNull() = deletedBy.isNullOrEmpty()
}
