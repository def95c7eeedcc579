/*
 * Holds one non-null user id string as a read-only value with data-class equality.
 */
package com.fenterio.data.request.identify_verifications

data class FetchIdentifyVerifications (
  val userId: String
)
