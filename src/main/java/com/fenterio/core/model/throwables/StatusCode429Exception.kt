package com.fenterio.core.model.throwables

/**
 * The server refused the stream with HTTP 429 (too many requests).
 */
class StatusCode429Exception : Exception()
