/*
 * Holds a nullable id alongside a required, non-null review string; both properties are read-only.
 */
package com.fenterio.data.request.reply

data class InsertReply(
  val id: String?,
  val review: String
)
