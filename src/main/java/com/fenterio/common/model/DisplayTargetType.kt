/*
 * Three lowercase constants whose name values read exactly as declared.
 */
package com.fenterio.common.model

enum class DisplayTargetType {
    chapter,
    title,
    user,
}
