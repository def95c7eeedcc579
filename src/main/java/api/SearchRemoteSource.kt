/*
 * Impl holds a SearchApi, but the interface declares no calls to forward.
 */
package api

import app.api2.SearchApi

interface SearchRemoteSource {
    class Impl(val service: SearchApi) : SearchRemoteSource
}
