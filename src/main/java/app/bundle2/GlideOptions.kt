/*
 * Builds Glide request options that show a drawable resource while an image loads; every call
 * creates a fresh options object for callers to extend.
 */
package app.bundle2

import com.fenterio.R
import com.bumptech.glide.request.RequestOptions

object GlideOptions {
  @JvmStatic fun placeholderCover(): RequestOptions = RequestOptions().placeholder(R.drawable.no_cover)
  @JvmStatic fun placeholderAvatar(): RequestOptions = RequestOptions().placeholder(R.drawable.no_avatar)
  @JvmStatic fun placeholderBackground(): RequestOptions = RequestOptions().placeholder(R.drawable.no_background)
  @JvmStatic fun placeholderNarrative(): RequestOptions = RequestOptions.placeholderOf(R.drawable.placeholder1)
  /**
   * Also center-crops the loaded image to fill its target.
   */
  @JvmStatic fun centerCroppedImage() = RequestOptions.placeholderOf(R.drawable.nocover).centerCrop()

  @Suppress("unused")
  @JvmStatic fun placeholderImage() = RequestOptions.placeholderOf(R.drawable.ic_image_48dp)
}
