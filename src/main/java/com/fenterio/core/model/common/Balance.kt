/*
 * Adds paid and bonus credits into a total that is recomputed on every read.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class Balance(
    val paidBalance: Int,
    val bonusBalance: Int
): Serializable {
    val total: Int
        get() = paidBalance + bonusBalance
}
