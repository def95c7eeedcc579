package api

import com.fenterio.App
import api2.AppService

interface ApiProvider {
    /**
     * Exposes the service as a property, while app is only a constructor parameter.
     */
    class ApiProviderImpl(app: App, val service: AppService) : ApiProvider {
    }
}
