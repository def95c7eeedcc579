/*
 * A serializable reply holding an id, a content list and an optional parent message.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class Reply(
    val id: String,
    val content : List<Content>,
    val parentMessage: ParentMessage?,
) : Serializable
