package com.fenterio.core.model.common

import java.io.Serializable

/**
 * The reference (AI) model a chat uses: its settings for the user's country and its category.
 */
data class ChatRefModel(
    val refModelSettings: List<RefModelSettingByCountryModel>?,
    val refModelCategory: RefModelCategory?
) : Serializable
