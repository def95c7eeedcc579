/*
 * Holds one non-null reply id, the same shape as DeleteReply, though equality never matches across
 * the two types.
 */
package com.fenterio.data.request.reply

data class UpdateReply(
  val replyId: String
)
