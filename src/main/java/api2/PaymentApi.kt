/*
 * Creates a payment, confirms it by id with a PUT, and lists products with free-form query
 * parameters.
 */
package api2

import com.fenterio.common.model.Product
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.*

import java.util.HashMap

interface PaymentApi
{
    // The reply is untyped: a Gson LinkedTreeMap read by key rather than a model class.
    @POST("payments")
    suspend fun postPayment(

        @Body body: HashMap<String,Any>

    ): Response<com.google.gson.internal.LinkedTreeMap<String, Any>>

    // paymentId fills the {id} path segment, and nothing is parsed from the reply body.
    @PUT("payments/{id}/confirm")
    suspend fun confirmPayment(

        @Path("id") paymentId: String

    ): Response<Unit>

    @GET("products")
    suspend fun getProducts(

        @QueryMap queries: Map<String,String>

    ): Response<ApiResult<Product>>
}
