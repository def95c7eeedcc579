package com.fenterio.common.model

/**
 * Represent the queue position of AiInferences
 *  @param position -> The actual position of your inference
 *  @param totalQueueCount -> The total queue of inferences
 *  @param workflowVersion -> The version of the workflow
 * */
data class AiInferencesQueuePosition(
    val position: Int?,
    val totalQueueCount: Int,
    val workflowVersion: String,
) {
    /**
     * Count of inferences ahead: position 3 gives "2". A null position gives the string "null".
     */
    val positionWithOutMe: String
        get() = (position?.let {
            it - 1
        }).toString()
}
