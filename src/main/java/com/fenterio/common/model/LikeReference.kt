/*
 * Pairs an id with a like count parsed from text, empty meaning zero.
 */
package com.fenterio.common.model

import java.math.BigInteger

data class LikeReference(
    val id: String,
    private val like: String = ""
) {
    val likeCount: BigInteger get() = BigInteger(like.takeIf { it.isNotEmpty() } ?: "0")
}
