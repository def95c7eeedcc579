/*
 * Holds when a free charge was last used, as a nullable String.
 */
package com.fenterio.common.model

import java.io.Serializable

data class FreeCharge(
  val lastUsedAt: String?,
) : Serializable
