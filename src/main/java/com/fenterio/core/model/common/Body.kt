/*
 * Wraps a single text value so it can be serialized.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class Body(
    val text: String
): Serializable
