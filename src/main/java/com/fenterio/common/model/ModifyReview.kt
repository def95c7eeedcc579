/*
 * Carries a review id with its edited text, serializable as one object.
 */
package com.fenterio.common.model

import java.io.Serializable

data class ModifyReview(val reviewId: String, val review: String) : Serializable
