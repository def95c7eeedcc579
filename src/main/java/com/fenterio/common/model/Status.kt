package com.fenterio.common.model

import java.io.Serializable

/**
 * The publication status of a chapter.
 */
data class Status(
    val code: PublishedStatusCode?
) : Serializable
