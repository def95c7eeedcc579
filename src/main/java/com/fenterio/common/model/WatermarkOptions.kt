/*
 * Groups a watermark image resource's size, color and opacity; both margins default to 16.
 */
package com.fenterio.common.model

data class WatermarkOptions(
    val imageResId: Int,
    val width: Int,
    val height: Int,
    val color: Int,
    val opacity: Float,
    val marginLeft: Int = 16,
    val marginBottom: Int = 16
)
