package logging

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Where the component's HTTP logging interceptor (id 12) writes its lines. */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttp", message)
    }
}
