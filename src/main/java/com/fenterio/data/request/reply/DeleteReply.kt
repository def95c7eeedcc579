/*
 * Holds one non-null reply id string as a read-only value.
 */
package com.fenterio.data.request.reply

data class DeleteReply (
  val replyId: String
)
