/*
 * Declares no operations; the implementation only holds a SettingsApi.
 */
package api

import api2.SettingsApi

interface SettingsRepository {

    class SettingsRepositoryImpl(
        private val service: SettingsApi
    ) : SettingsRepository {
    }
}
