// Stand-in for the BlurView library (not served by the registry): a FrameLayout that lays out its
// children and keeps its blur settings; it draws no blur.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The view whose content would be blurred behind this one; null until setupWith. */
    var blurTarget: ViewGroup? = null
        private set

    fun setupWith(rootView: ViewGroup): BlurViewFacade {
        blurTarget = rootView
        return BlurViewFacade(this)
    }
}

class BlurViewFacade(val blurView: BlurView) {
    var frameClearDrawable: Drawable? = null
        private set
    var blurRadius: Float = 0f
        private set

    fun setFrameClearDrawable(drawable: Drawable?): BlurViewFacade {
        frameClearDrawable = drawable
        return this
    }

    fun setBlurRadius(radius: Float): BlurViewFacade {
        blurRadius = radius
        return this
    }
}
