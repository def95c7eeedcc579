/*
 * Holds a chapter title's required id plus a nullable title, owner, status, type and sales
 * configuration.
 */
package com.fenterio.common.model

import java.io.Serializable

data class ChapterTitle(
    val id: String,
    val title: String?,
    val userId: String?,
    val status: TitleStatus?,
    val type: TitleType?,
    val salesConfiguration: SalesConfiguration?
) : Serializable
