/*
 * A Fresco SimpleDraweeView that plays animated images once. Each controller handed to
 * setController gets dataSourceSubscriber attached. When the final image arrives as an
 * AnimatedDrawable2, the subscriber stores it in animatedDrawable and hooks up animationListener.
 * On every frame the listener compares the frame number with that drawable's frame count and stops
 * it on the last one. The drawable reference is the state shared between the two listeners.
 */
package com.fenterio.chatbot.common.widget

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.facebook.imagepipeline.image.ImageInfo

class BelviViaAnimatedView(context: Context, attrs: AttributeSet?) :
    SimpleDraweeView(context, attrs) {

    /**
     * Holds the most recent final image that was an AnimatedDrawable2; a later non-animated image
     * leaves it unchanged.
     */
    var animatedDrawable: AnimatedDrawable2? = null

    private val dataSourceSubscriber =
        object : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)
                // Still images arrive with no animatable, and other Animatable types have no frame
                // callbacks, so both are ignored.
                if (animatable == null) {
                    return
                }
                if (animatable !is AnimatedDrawable2) {
                    return
                }
                animatedDrawable = animatable
                animatedDrawable!!.setAnimationListener(animationListener)
            }
        }

    val animationListener: AnimationListener =
        object : AnimationListener {
            override fun onAnimationStart(drawable: Drawable) {
            }

            override fun onAnimationStop(drawable: Drawable) {
            }

            override fun onAnimationReset(drawable: Drawable) {
            }

            override fun onAnimationRepeat(drawable: Drawable) {
            }

            // For a 12-frame drawable the stop fires when frameNumber is 11; with no drawable
            // stored the fallback target is 0, but the safe call then does nothing.
            override fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {
                // Stop on the last frame so the animation plays only once
                if (frameNumber == (animatedDrawable?.frameCount ?: 1) - 1) {
                    animatedDrawable?.stop()
                }
            }

            override fun onAnimationLoaded() {
                super.onAnimationLoaded()
            }
        }

    override fun setController(draweeController: DraweeController?) {
        // Only AbstractDraweeController instances can take the listener; any other controller, or
        // null, goes to super untouched.
        @Suppress("UNCHECKED_CAST")
        (draweeController as? AbstractDraweeController<*, ImageInfo>)?.let {
            // Removing before adding keeps a controller that is set again from getting the same
            // listener twice, which would otherwise run onFinalImageSet twice per image.
            it.removeControllerListener(dataSourceSubscriber)
            it.addControllerListener(dataSourceSubscriber)
        }
        super.setController(draweeController)
    }

    companion object {
        private val PIVOT = PointF(0f, 0f)
    }

}
