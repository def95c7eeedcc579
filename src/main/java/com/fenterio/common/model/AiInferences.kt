/*
 * Holds one AI image inference record and derives typed views from its raw string fields. The
 * status, ratio and workflow type strings are each matched to enums, and any value that is not
 * recognized yields null. Whether a prompt and a source image are present decides the generation
 * kind. Being Serializable, the record can be passed whole wherever Java serialization is used.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.FileConfiguration
import java.io.Serializable

data class AiInferences(
    val id: String,
    val session: String?,
    val status: String?,
    val otherDetails: AiInferencesOtherDetails?,
    val inputPrompt: String?,
    /**
     * Source image weight is similarity.
     */
    val sourceImageWeight: Float?,
    val sourceImageKey: String?,
    val ratio: String?,
    val workflow: AiInferencesWorkFlow,
    val fileConfiguration: FileConfiguration?,
    ) : Serializable {
    val aiInferencesStatus: AiInferencesStatus?
        get() = status?.toAiInferences()

    /**
     * Scales the weight to a percentage and truncates it, so 0.756 becomes "75"; a null weight
     * gives the text "null".
     */
    val similarity: String
        get() = ((sourceImageWeight?.times(100))?.toInt()).toString()

    val ratioType: RatioType?
        get() = when (ratio) {
            RatioType.OneByOne.value -> RatioType.OneByOne
            RatioType.FourByThree.value -> RatioType.FourByThree
            RatioType.SixteenByNine.value -> RatioType.SixteenByNine
            RatioType.ThreeByFour.value -> RatioType.ThreeByFour
            RatioType.NineBySixteen.value -> RatioType.NineBySixteen
            else -> null
        }

    val aiImageType: AiImageType?
        get() = when (workflow.type) {
            "avatar" -> AiImageType.AVATAR
            "cover" -> AiImageType.COVER
            "narrative" -> AiImageType.NARRATIVE
            "background" -> AiImageType.BACKGROUND
            else -> null
        }

    /**
     * Matching is case-sensitive, so "Completed" or any unlisted text maps to null.
     */
    private fun String.toAiInferences(): AiInferencesStatus? = when (this) {
        "pending" -> AiInferencesStatus.PENDING
        "running" -> AiInferencesStatus.RUNNING
        "completed" -> AiInferencesStatus.COMPLETED
        "failed" -> AiInferencesStatus.FAILED
        "enqueued" -> AiInferencesStatus.ENQUEUED
        else -> null
    }


    /**
     * The presence of the prompt and the source key chooses the kind: neither gives RANDOM, key
     * only gives IMG, prompt only gives TXT, and both give TXT_IMG.
     */
    val generationType: AiImageGenerationType
        get() {
            return if (inputPrompt == null) {
                if (sourceImageKey == null) AiImageGenerationType.RANDOM
                else AiImageGenerationType.IMG
            } else {
                if (sourceImageKey == null) AiImageGenerationType.TXT
                else AiImageGenerationType.TXT_IMG
            }
        }

}
