/*
 * Holds a current page number, the total page count and an init flag.
 */
package com.fenterio.common.model

data class Page(
    val page: Int,
    val totalPages: Int,
    val init: Boolean
)
