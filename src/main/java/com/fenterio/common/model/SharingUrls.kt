package com.fenterio.common.model

import java.io.Serializable

/**
 * One share link of a title: the channel it is meant for ("instagram", "kakaotalk", or another
 * that is shared as a plain link) and its url.
 */
data class SharingUrls(
  val channel: String?,
  val url: String,
) : Serializable
