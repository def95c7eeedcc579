package api

import api2.PreSignedUrlService

interface PreSignedUrlApi {
    /**
     * Declares no methods, and the service is kept private.
     */
    class PreSignedUrlApiImpl(private val service: PreSignedUrlService) : PreSignedUrlApi
}
