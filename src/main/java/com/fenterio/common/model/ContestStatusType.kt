/*
 * Five named states a contest can be in, CREATED through REVIEW.
 */
package com.fenterio.common.model

enum class ContestStatusType {
    CREATED, PENDING, CLOSED, OPENED, REVIEW
}
