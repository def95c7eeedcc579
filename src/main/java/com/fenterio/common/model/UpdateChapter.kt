/*
 * Holds chapter edit fields; each is nullable, so any may be left out.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image

data class UpdateChapter(
    val name: String?,
    val content: List<Content>?,
    val images: List<Image>?,
    val audios: List<Audio>?,
    val isAutoSave: Boolean?
)
