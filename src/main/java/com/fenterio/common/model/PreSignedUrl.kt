/*
 * Pairs a presigned URL string with its key; both are required.
 */
package com.fenterio.common.model

data class PreSignedUrl(
    val presignedUrl: String,
    val key: String
)
