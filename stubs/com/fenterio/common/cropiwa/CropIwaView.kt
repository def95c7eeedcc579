/*
 * Stand-in for the image cropper view the app vendored as com.fenterio.common.cropiwa (no registry serves it):
 * shows the image fitted in the view, dims all but a centred frame of the frame config's aspect ratio and crop
 * scale, and on crop() cuts that region out of the image, passes it through the shape's mask and writes it to a
 * file, reporting its uri (or the failure) to the listeners. No pinch or drag: the frame stays centred.
 */
package com.fenterio.common.cropiwa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import app.image.ImageSaveOptions
import app.image.RenderState
import app.image.RequestQueue
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

class CropIwaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ConfigListener {

    /** Listener for a saved crop: the uri of the written file. */
    fun interface CropSaveCompleteListener {
        fun onCroppedRegionSaved(uri: Uri?)
    }

    /** Listener for a failed load or crop. */
    fun interface ErrorListener {
        fun onError(e: Throwable?)
    }

    /** The crop frame's config: aspect ratio, crop scale, shape. */
    @JvmField
    val overlayConfig: RequestQueue = RequestQueue().apply {
        listeners = ArrayList<Any>()
        pending = ArrayList<Any>()
        cropScale = 0.8f
    }

    /** The image's config: its smallest scale. */
    @JvmField
    val imageConfig: RenderState = RenderState().apply {
        listeners = ArrayList<Any>()
        minScale = 0.01f
    }

    private var bitmap: Bitmap? = null
    private var saveListener: CropSaveCompleteListener? = null
    private var errorListener: ErrorListener? = null
    private val imageMatrix = Matrix()
    private val frame = RectF()
    private val imagePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.argb(128, 255, 255, 255)
        strokeWidth = 1f * resources.displayMetrics.density
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
    }

    init {
        overlayConfig.listeners.add(this)
        imageConfig.listeners.add(this)
    }

    fun setCropSaveCompleteListener(listener: CropSaveCompleteListener?) {
        saveListener = listener
    }

    fun setErrorListener(listener: ErrorListener?) {
        errorListener = listener
    }

    fun setImageUri(uri: Uri) {
        try {
            val decoded = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("not an image: $uri")
            bitmap = decoded
            layoutImage()
        } catch (e: Exception) {
            errorListener?.onError(e)
        }
    }

    /** Cuts the framed region out of the image and writes it as the options say (uri null: a file in the cache). */
    fun crop(options: ImageSaveOptions) {
        try {
            val image = bitmap ?: throw IllegalStateException("no image to crop")
            val inverse = Matrix().also { imageMatrix.invert(it) }
            val region = RectF(frame).also { inverse.mapRect(it) }
            val left = region.left.toInt().coerceIn(0, image.width - 1)
            val top = region.top.toInt().coerceIn(0, image.height - 1)
            val width = (region.right.toInt() - left).coerceIn(1, image.width - left)
            val height = (region.bottom.toInt() - top).coerceIn(1, image.height - top)
            var cropped = Bitmap.createBitmap(image, left, top, width, height)
                .copy(Bitmap.Config.ARGB_8888, true)
            if (options.width > 0 && options.height > 0) {
                cropped = Bitmap.createScaledBitmap(cropped, options.width, options.height, true)
            }
            overlayConfig.currentTarget?.let { cropped = it.createTransformer().clearOutside(cropped) }
            val target = options.uri ?: Uri.fromFile(File(context.cacheDir, "crop_${System.currentTimeMillis()}.png"))
            val format = options.format ?: Bitmap.CompressFormat.PNG
            val out = if (target.scheme == "file") FileOutputStream(File(target.path!!))
            else context.contentResolver.openOutputStream(target) ?: throw IllegalStateException("cannot write $target")
            out.use { cropped.compress(format, if (options.quality > 0) options.quality else 100, it) }
            saveListener?.onCroppedRegionSaved(target)
        } catch (e: Exception) {
            errorListener?.onError(e)
        }
    }

    override fun update() {
        layoutImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    /** Fits the image into the view (never below the image config's smallest scale) and centres the frame. */
    private fun layoutImage() {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        val ratio = overlayConfig.aspectRatio
        val frameRatio = if (ratio == null || ratio.isFree()) w / h else ratio.width.toFloat() / ratio.height
        val scale = if (overlayConfig.cropScale > 0f) min(overlayConfig.cropScale, 1f) else 1f
        var fw = w * scale
        var fh = fw / frameRatio
        if (fh > h * scale) {
            fh = h * scale
            fw = fh * frameRatio
        }
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2)
        bitmap?.let { image ->
            // the image covers the frame, as a crop takes nothing from outside the image
            val fit = max(max(fw / image.width, fh / image.height), imageConfig.minScale)
            imageMatrix.setScale(fit, fit)
            imageMatrix.postTranslate((w - image.width * fit) / 2, (h - image.height * fit) / 2)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, imageMatrix, imagePaint) }
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        val shape = overlayConfig.currentTarget
        if (shape != null) shape.drawClippedRegion(canvas, frame, clearPaint) else canvas.drawRect(frame, clearPaint)
        canvas.restoreToCount(layer)
        if (shape != null) {
            shape.drawCropFrame(canvas, frame, framePaint)
            shape.drawCropBorder(canvas, frame, borderPaint)
        } else {
            canvas.drawRect(frame, borderPaint)
        }
    }
}
