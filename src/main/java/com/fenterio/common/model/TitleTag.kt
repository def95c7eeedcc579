/*
 * A title tag that fills Tag's id and name and adds display order, language and timestamps.
 */
package com.fenterio.common.model

import java.io.Serializable

/**
 * titleTagCategory defaults to null, so callers may omit it.
 */
data class TitleTag(
    override val id: String,
    val displayOrder: Int,
    override val name: String,
    val languageCode: String,
    val createdAt: String,
    val updatedAt: String,
    val titleTagCategory: TitleTagCategory? = null
) : Tag, Serializable
