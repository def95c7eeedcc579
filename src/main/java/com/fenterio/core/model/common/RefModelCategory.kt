/*
 * Serializable wrapper holding a single nullable code string.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class RefModelCategory(
    val code: String?
):Serializable
