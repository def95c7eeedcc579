/*
 * Declares no operations; the implementation only holds a ReviewApi.
 */
package api

import app.api2.ReviewApi

interface ReviewRepository {

    class ReviewRepositoryImpl(
        private val service: ReviewApi
    ) : ReviewRepository {
    }
}
