/*
 * Lists the two plans a ShampooProduct can carry in its plan field.
 */
package com.fenterio.core.model.common

enum class ShampooProductPlan {
    REFILL,
    SUBSCRIPTION,
}
