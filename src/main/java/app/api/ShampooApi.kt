/*
 * Retrofit endpoints that list shampoo products, read the refill threshold and the user's shampoo,
 * and create a purchase. Every path begins with a slash, so each resolves from the host root
 * rather than under the base URL's path.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.ShampooProduct

import java.util.HashMap

interface ShampooApi {
    @GET("/shampoo-products")
    suspend fun getShampooProducts(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<ShampooProduct>>

    @GET("/shampoo-products/refill-threshold")
    suspend fun getRefillThreshold(): Response<RefillThreshold>

    /**
     * The purchase body is a string-to-string map, and the reply body is discarded.
     */
    @POST("/shampoo-purchases")
    suspend fun createShampooPurchase(@Body body: HashMap<String, String>): Response<Unit>

    @GET("/my/shampoo/v2")
    suspend fun getShampoo(): Response<Shampoo>
}
