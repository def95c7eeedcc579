package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The image at url, fetched through Glide off the main thread; null when it cannot be had. */
suspend fun Context.downloadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
    runCatching { Glide.with(this@downloadBitmap).asBitmap().load(url).submit().get() }.getOrNull()
}

/** The image at uri decoded with the given options; null when it cannot be opened or decoded. */
fun Context.uriToBitmap(uri: Uri, options: BitmapFactory.Options? = null): Bitmap? =
    runCatching { contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } }.getOrNull()
