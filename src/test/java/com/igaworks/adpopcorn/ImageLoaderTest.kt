package com.igaworks.adpopcorn

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reward SDK's image loader: a bitmap it has put in a view stays drawable when a later decode
 * runs out of memory and the loader drops its cache.
 */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun aShownBitmapStaysDrawableWhenALaterDecodeRunsOutOfMemory() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val shown = ImageLoader.loadBitmap(context, "arrow_back.png", ImageView(context), false)
        val starved = object : ContextWrapper(context) {
            override fun getResources(): Resources = throw OutOfMemoryError()
        }

        assertNull(ImageLoader.loadBitmap(starved, "bg_publish_option.png", null, false))
        assertFalse(shown.isRecycled)
    }
}
