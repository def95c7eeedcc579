/*
 * Empty interface whose nested implementation only stores a CoreApi service.
 */
package api

import api2.CoreApi

interface PreSignedUrlApi {
    class PreSignedUrlApiImpl(private val service: CoreApi) : PreSignedUrlApi
}
