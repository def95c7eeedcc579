/*
 * Lists the three statuses that ComfyUiProgressResult can derive from raw status strings.
 */
package com.fenterio.common.model

enum class ComfyUiStatus {
    PROGRESS,
    COMPLETED,
    FAILED
}
