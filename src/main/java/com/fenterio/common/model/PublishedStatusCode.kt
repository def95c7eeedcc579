/*
 * Three publication status codes; their ordinals follow this declaration order.
 */
package com.fenterio.common.model

enum class PublishedStatusCode {
    UNPUBLISHED,
    PUBLISH_REQUESTED,
    PUBLISHED
}
