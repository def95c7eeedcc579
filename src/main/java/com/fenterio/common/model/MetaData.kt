/*
 * Pairs a mime type string with a format string.
 */
package com.fenterio.common.model

data class MetaData(val mime: String, val format: String)
