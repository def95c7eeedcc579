/*
 * Stand-in for the vendored image cropper (com.fenterio.common.cropiwa; no registry serves it): what its two
 * configs (app.image.RequestQueue for the crop frame, app.image.RenderState for the image) call on each listener
 * when they are applied.
 */
package com.fenterio.common.cropiwa

fun interface ConfigListener {
    fun update()
}
