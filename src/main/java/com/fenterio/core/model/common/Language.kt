/*
 * Describes one language and whether it is used for display, for stories, or both.
 */
package com.fenterio.core.model.common

data class Language(
    val code: String, val isDisplayLanguage: Boolean, val isStoryLanguage: Boolean, val name: String,
)
