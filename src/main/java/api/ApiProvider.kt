/*
 * Empty interface whose nested implementation only keeps the AppApi it is given.
 */
package api

import com.fenterio.App
import api2.AppApi

interface ApiProvider {
    class ApiProviderImpl(app: App, val service: AppApi) : ApiProvider {
    }
}
