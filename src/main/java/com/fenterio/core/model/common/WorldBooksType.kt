/*
 * Lists world book kinds, each carrying its string form; TEXT maps to "text".
 */
package com.fenterio.core.model.common

enum class WorldBooksType(val value: String) {
    TEXT("text")
}
