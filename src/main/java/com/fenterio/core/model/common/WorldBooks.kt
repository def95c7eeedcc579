/*
 * Immutable, Java-serializable record of one world book entry; every field is nullable and
 * toString prints all four.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class WorldBooks(
    val id: String?,
    val title: String?,
    val content: String?,
    val type: String?,
): Serializable {
    override fun toString(): String {
        return "WorldBooks(id=$id, title=$title, content=$content, type=$type)"
    }
}
