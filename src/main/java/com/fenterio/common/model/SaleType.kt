/*
 * Sale kinds: only free, free and paid, only paid, or not applicable.
 */
package com.fenterio.common.model

enum class SaleType {
    ONLY_FREE,
    FREE_CHARGE_AND_PAID,
    ONLY_PAID,
    NOT_APPLICABLE
}
