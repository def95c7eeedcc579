/*
 * Stores a hit flag and a nullable RetryAfter in a java.io.Serializable value.
 */
package com.fenterio.core.model.common

import com.fenterio.core.model.network.RetryAfter

import java.io.Serializable

data class Usable(
    val isHit: Boolean,
    val retryAfter: RetryAfter?
) : Serializable
