/*
 * Impl holds a ReviewApi, but the interface declares no calls to forward.
 */
package api

import app.api2.ReviewApi

interface ReviewRemoteSource {
    class Impl(val service: ReviewApi) : ReviewRemoteSource
}
