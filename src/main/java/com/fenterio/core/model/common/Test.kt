package com.fenterio.core.model.common

import java.io.Serializable

/**
 * @property text 텍스트
 * @property isFinal 최종 text 여부.
 */
data class Test(
    val text: String,
    val isFinal: Boolean,
) : Serializable
