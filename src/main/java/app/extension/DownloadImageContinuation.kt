/*
 * Downloads a URL with a new OkHttpClient, traced through Firebase Performance, into one fixed
 * file in internal storage. Each call overwrites the previous download.
 */
package app.extension

import com.fenterio.App
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun downloadImageToInternalStorage(url: String, app: App): File? {
    val client = OkHttpClient()
    val request = Request.Builder().url(url).build()

    return try {
        // execute blocks the calling thread, and nothing here switches dispatcher.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // A non-2xx response is closed and yields null.
        if (!response.isSuccessful) {
            response.close()
            return null
        }

        val inputStream = response.body?.byteStream()
        val file = File(app.filesDir, "downloaded_image.webp")
        val outputStream = FileOutputStream(file)
        inputStream?.use { input ->
            outputStream.use { output -> input.copyTo(output) }
        }
        file
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
