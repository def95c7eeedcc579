/*
 * Two-state flag that tells creating a new item apart from modifying one.
 */
package com.fenterio.common.model

enum class EditType {
    Create, Modify
}
