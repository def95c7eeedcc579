/*
 * Lists the lifecycle states that an inference status string is parsed into.
 */
package com.fenterio.common.model

enum class AiInferencesStatus {
    PENDING,
    ENQUEUED,
    RUNNING,
    COMPLETED,
    FAILED
}
