/*
 * Sealed, serializable settings for turning rolling on and its period; Banner is the only subtype
 * declared here and overrides each field unchanged.
 */
package com.fenterio.common.model

import java.io.Serializable

sealed class RollingConfig : Serializable {
    abstract val id: String
    abstract val enableRolling: Boolean
    /**
     * Plain Int, with no range checked here.
     */
    abstract val rollingPeriod: Int
    abstract val createdAt: String
    abstract val updatedAt: String

    data class Banner(
        override val id: String,
        override val enableRolling: Boolean,
        override val rollingPeriod: Int,
        override val createdAt: String,
        override val updatedAt: String
    ) : RollingConfig()
}
