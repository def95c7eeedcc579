/*
 * Groups censorship words by category and turns any missing list into an empty one.
 */
package com.fenterio.core.model.common

data class CensorshipKeyword(
    private val generalCensorshipKeywords: List<String>?,
    // Adult mode dedicated keywords
    private val adultCensorshipKeywords: List<String>?,
    private val exceptionCensorshipKeywords: List<String>?
) {
    val adult: List<String>
        get() = adultCensorshipKeywords ?: emptyList()

    val general: List<String>
        get() = generalCensorshipKeywords ?: emptyList()

    val exception: List<String>
        get() = exceptionCensorshipKeywords ?: emptyList()
    /**
     * Joins the general, adult and exception lists in that order and keeps duplicates, so lists of
     * sizes 2, 1 and 0 give 3 words.
     */
    val all: List<String>
        get() = general + adult + exception
}
