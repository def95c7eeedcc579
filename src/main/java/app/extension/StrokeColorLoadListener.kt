/*
 * Glide request listener that gives a ShapeableImageView a 1-pixel stroke once its image loads
 * successfully. It uses the given color resource for that stroke. A failed load leaves the stroke
 * as it was. Both callbacks return false, so Glide still updates the target itself.
 */
package app.extension

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fenterio.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView

class StrokeColorLoadListener(
    val shapeableImageView: ShapeableImageView,
    @ColorRes val strokeColorRes: Int?,
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        shapeableImageView.apply {
            strokeWidth = 1f
            // With no color given, the stroke falls back to R.color.launch_transparent.
            strokeColor = ContextCompat.getColorStateList(context, strokeColorRes ?: R.color.launch_transparent)
        }
        return false
    }
}
