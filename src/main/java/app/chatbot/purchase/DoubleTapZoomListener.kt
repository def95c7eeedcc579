/*
 * Toggles zoom on double tap: below 2.5x it animates to 2.5x at the tap point, else back to the
 * minimum scale; the other tap callbacks just consume the event.
 */
package app.chatbot.purchase

import android.view.GestureDetector
import android.view.MotionEvent
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.github.chrisbanes.photoview.PhotoView

/**
 *  ダブルタップズーム処理
 */
class DoubleTapZoomListener(
    val photoView: PhotoView,
    val fragment: GalleryImageFragment
) : GestureDetector.OnDoubleTapListener {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if(photoView.scale < 2.5f) {
            photoView.setScale(2.5f,e.x,e.y,true)
        }else{
            // The minimum scale is read through the fragment's binding, which must be non-null
            // here or this line throws.
            photoView.setScale(
                fragment.binding!!.photoView.minimumScale,
                e.x,e.y,true
            )
        }
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return true
    }

}
