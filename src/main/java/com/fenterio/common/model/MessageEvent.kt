/*
 * Wraps a single message string as an event value.
 */
package com.fenterio.common.model

data class MessageEvent(val message: String)
