/*
 * Holds one required identifier string as an immutable data-class value.
 */
package com.fenterio.data.request.chatbot.ref_models

data class FetchRefModel(val refModelSettingByCountryId: String)
