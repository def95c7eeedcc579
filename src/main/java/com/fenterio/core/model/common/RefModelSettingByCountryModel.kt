/*
 * Serializable record that carries only a required id string.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class RefModelSettingByCountryModel(
    val id: String,
):Serializable
