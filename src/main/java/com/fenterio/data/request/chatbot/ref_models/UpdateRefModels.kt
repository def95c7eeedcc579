/*
 * Pairs a required code string with an optional id that defaults to null when omitted.
 */
package com.fenterio.data.request.chatbot.ref_models

data class UpdateRefModels(
    val id: String? = null,
    val refModelCode: String
)
