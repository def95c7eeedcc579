package com.fenterio.core.model.common

/**
 * One item of a chat message stream: a parsed message chunk ([ChatMessages]) or a stream
 * failure ([StreamUnknownError]).
 */
interface StreamEntity
