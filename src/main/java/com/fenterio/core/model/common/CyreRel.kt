/*
 * Serializable holder of a trigger word, unlock hints and condition, three image URLs, display
 * order and size; only unlockHints is non-nullable.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class CyreRel(
    val id: String?,
    val name: String?,
    val triggerWord: String?,
    val unlockHints: List<String>,
    val unlockCondition: String?,
    val staticLockUrl: String?,
    val staticUnlockUrl: String?,
    val animatedUnlockUrl: String?,
    val displayOrder: Int?,
    val width: Int?,
    val height: Int?
): Serializable
