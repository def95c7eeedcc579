package com.fenterio.common.model

import app.transaction.ui.ShopHistoryItem
import java.io.Serializable

/**
 * What the shampoo purchase sheet offers: the product rows it lists. It travels in the sheet's
 * arguments, so it is Serializable like the rows themselves.
 */
data class ShampooPurchase(val topupItems: List<ShopHistoryItem>) : Serializable
