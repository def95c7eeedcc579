/*
 * Toast content with title and body as MessageLanguage values, plus an optional deep link and
 * icon.
 */
package com.fenterio.common.model

data class ToastMessage(
    val title: MessageLanguage,
    val body: MessageLanguage,
    val deepLink: String?,
    val icon: Icon?
)
