/*
 * Two nullable Boolean flags; unlike its sibling models it is not Serializable.
 */
package com.fenterio.core.model.common

data class StreamingMode(
    val android: Boolean?,

    val androidMarkdown: Boolean?
)
