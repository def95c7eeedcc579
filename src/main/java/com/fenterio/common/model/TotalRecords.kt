package com.fenterio.common.model

import app.chatbot.tags.AssetsType

/**
 * A list's total count together with the kind of asset it counts; both are null until the first
 * page arrives.
 */
data class TotalRecords(
  val totalRecords: Int?,
  val totalType: AssetsType?,
)
