/*
 * Carries one progress report for an inference, turning its raw status string into a ComfyUiStatus
 * each time comfyUiStatus is read.
 */
package com.fenterio.common.model

data class ComfyUiProgressResult(
    val status: String,
    val progress: ComfyUiProgress?,
    val userId: String?,
    val inferenceId: String,
    val errors: List<Errors>?
) {
    /**
     * Exact, case-sensitive match: "Completed" or "failed" yields null.
     */
    private fun String.toComfyUiStatus(): ComfyUiStatus? =
        when (this) {
            "progress" -> ComfyUiStatus.PROGRESS
            "completed" -> ComfyUiStatus.COMPLETED
            "fail" -> ComfyUiStatus.FAILED
            else -> null
        }

    val comfyUiStatus: ComfyUiStatus?
        get() = status.toComfyUiStatus()
}
