package api

import api2.PaymentService

interface OrderApi {
    /**
     * The annotation keeps Any? from becoming a wildcard in the JVM signature.
     */
    suspend fun createOrder(request: HashMap<String, @JvmSuppressWildcards Any?>): ProductResponse

    suspend fun createPayment(
        paymentMethodCode: String,
        price: Double,
        currencyCode: String,
        purchasedToken: String,
        productId: String
    ): PaymentDetailResponse

    suspend fun getOrderDetail(orderId: String): OrderDetailResponse

    class OrderApiImpl(private val service: PaymentService) : OrderApi {
        override suspend fun createOrder(request: HashMap<String, Any?>): ProductResponse {
            // The request map is forwarded unchanged.
            return service.getProducts(request)
        }

        override suspend fun createPayment(
            paymentMethodCode: String,
            price: Double,
            currencyCode: String,
            purchasedToken: String,
            productId: String
        ): PaymentDetailResponse {
            // Price goes in as a Double without rounding or conversion.
            val request = hashMapOf<String, Any>(
                "paymentMethodCode" to paymentMethodCode,
                "price" to price,
                "currencyCode" to currencyCode,
                "purchasedToken" to purchasedToken,
                "productId" to productId
            )
            return service.postPayment(request)
        }

        override suspend fun getOrderDetail(orderId: String): OrderDetailResponse {
            // orderId is forwarded unchanged, and the response is the detail result.
            return service.confirmPayment(orderId)
        }
    }
}
