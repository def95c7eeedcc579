package com.fenterio.common.model

/**
 * Which top-up page opens first: paid products, free charges, or shampoo.
 */
enum class TopupType {
  PAID,
  FREE,
  SHAMPOO,
}
