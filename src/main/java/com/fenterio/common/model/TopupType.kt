package com.fenterio.common.model

/** The top-up screen's tabs, in tab order (the tab index is the ordinal). */
enum class TopupType {
    PAID,
    FREE,
    SHAMPOO,
}
