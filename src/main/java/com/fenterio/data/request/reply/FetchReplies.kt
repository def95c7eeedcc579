/*
 * Pairs a non-null review id with a mutable map whose query values can be of any type.
 */
package com.fenterio.data.request.reply

data class FetchReplies (
  val reviewId: String,
  val queriesAny: HashMap<String, Any>
)
