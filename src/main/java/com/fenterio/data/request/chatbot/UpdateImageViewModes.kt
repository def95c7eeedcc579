/*
 * Wraps a single persona chat id, so data-class equality compares only that id.
 */
package com.fenterio.data.request.chatbot

data class UpdateImageViewModes(
    val personaChatId: String,
)
