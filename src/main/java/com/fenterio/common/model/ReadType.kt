/*
 * Classifies chapter access modes: reading and previewing count as chapter types, while editing
 * stands alone.
 */
package com.fenterio.common.model

enum class ReadType {

    READ_CHAPTER,
    PREVIEW_CHAPTER,
    EDIT_CHAPTER;

    fun isChapterType(): Boolean {
        return this == READ_CHAPTER || this == PREVIEW_CHAPTER
    }

    fun isEditType(): Boolean {
        return this == EDIT_CHAPTER
    }
}
