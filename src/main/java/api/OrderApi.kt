/*
 * Puts the payment service behind order-named calls. createOrder forwards the caller's map to
 * getProducts, and createPayment packs its five arguments into a request body for postPayment.
 * getOrderDetail passes the id to confirmPayment. Each method returns the raw Retrofit Response,
 * which leaves status checks and error bodies to the caller.
 */
package api

import api2.PaymentApi as PaymentService
import com.fenterio.common.model.Product
import com.fenterio.core.model.common.ApiResult
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Response

interface OrderApi {
    suspend fun createOrder(request: HashMap<String, @JvmSuppressWildcards Any?>): Response<ApiResult<Product>>

    suspend fun createPayment(
        paymentMethodCode: String,
        price: Double,
        currencyCode: String,
        purchasedToken: String,
        productId: String
    ): Response<LinkedTreeMap<String, Any>>

    suspend fun getOrderDetail(orderId: String): Response<Unit>

    class OrderApiImpl(private val service: PaymentService) : OrderApi {
        override suspend fun createOrder(request: HashMap<String, Any?>): Response<ApiResult<Product>> {
            return service.getProducts(request as Map<String, String>)
        }

        override suspend fun createPayment(
            paymentMethodCode: String,
            price: Double,
            currencyCode: String,
            purchasedToken: String,
            productId: String
        ): Response<LinkedTreeMap<String, Any>> {
            // Keys are the literal field names of the request body; price stays a Double rather
            // than formatted text.
            val request = hashMapOf<String, Any>(
                "paymentMethodCode" to paymentMethodCode,
                "price" to price,
                "currencyCode" to currencyCode,
                "purchasedToken" to purchasedToken,
                "productId" to productId
            )
            return service.postPayment(request)
        }

        override suspend fun getOrderDetail(orderId: String): Response<Unit> {
            return service.confirmPayment(orderId)
        }
    }
}
