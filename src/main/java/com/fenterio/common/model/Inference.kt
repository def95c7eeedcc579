/*
 * Holds one inference record with its prompts, weights, dimensions, source image key, status, step
 * count, workflow and audit fields; only id is non-null.
 */
package com.fenterio.common.model

data class Inference(
    val id: String,
    val createdBy: String?,
    val createdAt: String?,
    val generatedPrompt: String?,
    val width: Int?,
    val height: Int?,
    val inputPrompt: String?,
    val inputPromptWeight: Int?,
    val ratio: String?,
    val session: String?,
    val sourceImageKey: String?,
    val sourceImageWeight: Int?,
    val status: String?,
    val totalSteps: Int?,
    val updatedAt: String?,
    val updatedBy: String?,
    val workflow: Workflow?,
)
