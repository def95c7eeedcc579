/*
 * Fixed set of nine toolbar kinds; declaration order sets each constant's ordinal.
 */
package com.fenterio.common.model

enum class ToolbarType {
    APPLY,
    CREATE,
    UPDATE,
    COMPLETE,
    EDIT,
    SAVE,
    HISTORIES,
    DELETE,
    UNBLOCK,
}
