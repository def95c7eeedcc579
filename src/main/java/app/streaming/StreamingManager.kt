package app.streaming

import com.fenterio.core.network.annotations.StreamingOkHttp
import com.google.gson.Gson
import ib.BackgroundEventSource
import okhttp3.OkHttpClient

class StreamingManager(
    @StreamingOkHttp val client: OkHttpClient,
    val gson: Gson
) {
    var call: BackgroundEventSource? = null

    fun start() {
        call?.apply {
            synchronized(this) {
                // Once either flag is set this does nothing; setting started under the lock allows only
                // one execute.
                if (closed.get() || started.get()) return
                started.set(true)
                executor.execute(BackgroundEventSource.Runner(this))
            }
        }
    }
}
