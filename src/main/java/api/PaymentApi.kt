/*
 * Maps four payment-named calls onto the popup-banner endpoints of two services; each call fixes
 * platform to "mobile" and returns BelteMex. requestMobileWithParams and fetchMobileDetail go
 * through publicService, while postMobileRequest and fetchMobileOrder go through service. The
 * phone-based pair forwards phone, secureNumber and inventoryNumber by name. The location-based
 * pair sends its location argument as inventoryNumber. No state is kept, and each call is a single
 * suspended request.
 */
package api

import api2.BelteMexApi
import api2.PublicBelteMexApi

interface PaymentApi {
    suspend fun requestMobileWithParams(
        phone: String,
        secureNumber: String,
        inventoryNumber: String
    ): BelteMex

    suspend fun postMobileRequest(
        phone: String,
        secureNumber: String,
        inventoryNumber: String
    ): BelteMex

    suspend fun fetchMobileOrder(location: String): BelteMex

    suspend fun fetchMobileDetail(location: String): BelteMex

    class PaymentApiImpl(
        private val service: BelteMexApi,
        private val publicService: PublicBelteMexApi
    ) : PaymentApi {
        override suspend fun requestMobileWithParams(
            phone: String,
            secureNumber: String,
            inventoryNumber: String
        ): BelteMex {
            return publicService.getPublicOpenPopupBanners(
                platform = "mobile",
                phone = phone,
                secureNumber = secureNumber,
                inventoryNumber = inventoryNumber
            )
        }

        /**
         * Same endpoint family and service as postMobileRequest, but keyed only by location, so
         * phone and secureNumber are not sent.
         */
        override suspend fun fetchMobileOrder(location: String): BelteMex {
            return service.getOpenPopupBannersByLocation(
                platform = "mobile",
                inventoryNumber = location
            )
        }

        override suspend fun fetchMobileDetail(location: String): BelteMex {
            return publicService.getPublicOpenPopupBannersByLocation(
                platform = "mobile",
                inventoryNumber = location
            )
        }

        override suspend fun postMobileRequest(
            phone: String,
            secureNumber: String,
            inventoryNumber: String
        ): BelteMex {
            return service.getOpenPopupBanners(
                platform = "mobile",
                phone = phone,
                secureNumber = secureNumber,
                inventoryNumber = inventoryNumber
            )
        }
    }
}
