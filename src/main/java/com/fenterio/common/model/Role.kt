/*
 * Serializable role record pairing an optional code and name with nullable Joda-Time timestamps.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.RoleCode
import java.io.Serializable
import org.joda.time.DateTime

data class Role(
    val code: RoleCode?,
    val name: String?,
    val createdAt: DateTime?,
    val updatedAt: DateTime?
) : Serializable
