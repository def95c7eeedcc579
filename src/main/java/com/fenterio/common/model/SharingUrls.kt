package com.fenterio.common.model

/**
 * The link a title is shared under.
 */
data class SharingUrls(val url: String)
