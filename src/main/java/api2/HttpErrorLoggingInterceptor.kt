/*
 * OkHttp interceptor that lets each request proceed and then reports some responses to Firebase
 * Analytics as an http_error event. A response is reported when it is not JSON or its status is
 * 500 or higher. Either way, the response is passed back to the caller unchanged.
 */
package api2

import android.os.Bundle
import app.extension.isTrue
import app.bundle.emptyBundle

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HttpErrorLoggingInterceptor(

    private val app: Application

): Interceptor
{
    @Throws(IOException::class) override fun intercept(chain: Interceptor.Chain): Response
    {
        val response = chain.proceed(chain.request())

        val headers = response.headers

        // OkHttp header lookup ignores case, so a server sending Content-Type also matches here.
        val isJson = headers["content-type"]?.contains("application/json").isTrue()

        val statusCode = response.code

        // Only non-JSON responses and server errors are reported to analytics
        if (isJson && statusCode < 500)
        {
            return response
        }

        // peekBody copies the body into a separate buffer, so the caller can still read the
        // original stream. With Long.MAX_VALUE, the whole body is held in memory.
        val responseBody = response.peekBody(Long.MAX_VALUE).string()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(app)

        val bundle: Bundle = emptyBundle().apply {

            val request = response.request

            putString("request_url", request.url.toString())

            putString("request_method", request.method)

            // This key receives the reason phrase, while the numeric status goes to
            // response_error_code below.
            putString("response_status_code", response.message)

            putInt("response_error_code", statusCode)

            putString("response_body", responseBody)

            putString("response_content_type", headers["content-type"])

            putString("fenterio_context", headers["X-Fenterio-Context"])

            putString("fenterio_device", headers["X-Fenterio-Device"])
        }

        firebaseAnalytics.logEvent("http_error", bundle)

        return response
    }
}
