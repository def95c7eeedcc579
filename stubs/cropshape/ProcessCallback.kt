/*
 * Stand-in for the vendored image cropper's crop shape (no registry serves the cropper): draws the frame over
 * the image and hands the mask for the saved region. It listens to the frame config it is made for.
 */
package cropshape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.image.RequestQueue
import com.fenterio.common.cropiwa.ConfigListener

abstract class ProcessCallback(protected val config: RequestQueue) : ConfigListener {

    init {
        config.listeners.add(this)
    }

    abstract fun drawCropFrame(canvas: Canvas, rect: RectF?, paint: Paint?)

    abstract fun drawCropBorder(canvas: Canvas, rect: RectF?, paint: Paint?)

    /** Punches the crop region out of the dimmed overlay (the paint clears). */
    open fun drawClippedRegion(canvas: Canvas, rect: RectF?, paint: Paint?) {
        canvas.drawRect(rect!!, paint!!)
    }

    abstract fun createTransformer(): CropTransformer

    override fun update() = Unit
}
