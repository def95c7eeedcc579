/*
 * Declares no operations; the implementation only holds a ProgressApi.
 */
package api

import api2.ProgressApi

interface ProgressRepository {

    class ProgressRepositoryImpl(
        private val service: ProgressApi
    ) : ProgressRepository {
    }
}
