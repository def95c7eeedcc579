/*
 * Pairs an id with a nullable auto-save flag; unlike LongTermMemories it does not implement
 * Serializable.
 */
package com.fenterio.core.model.common.long_term_memories

data class LongTermMemoriesAutoSave(
    val id: String?,
    val isLTMAutoSave: Boolean?,
) {
    override fun toString(): String {
        return "LongTermMemoriesAutoSave(id=$id, isLTMAutoSave=$isLTMAutoSave)"
    }
}
