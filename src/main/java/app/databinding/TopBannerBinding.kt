/*
 * Binds one top banner item to a header: a background colour, an image loaded with Glide, and two
 * text views. setViewModel stores the item, sets a dirty bit and requests a rebind.
 * executeBindings reads name, context, image and box colour from the item's banner. It then paints
 * the colour, loads the image at a size capped at 1440 px per side, and sets the texts. Full
 * invalidation and the item change share one mask, so any change reapplies all of these.
 */
package app.databinding

import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import banner.adapter.TopBannerItem
import app.extension.OomLoadFailureListener as ImageLoadListener
import com.fenterio.common.component.widget.TopCropImageView
import com.fenterio.common.model.TopBanner
import com.fenterio.core.model.common.Image
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.math.min

class TopBannerBinding(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    rootLayout: ConstraintLayout,
    bannerImage: TopCropImageView,
    contextView: AppCompatTextView,
    nameView: AppCompatTextView
) : ProfileHeaderBinding(dataBindingComponent, root, rootLayout, bannerImage, contextView, nameView) {

    /**
     * Bits: 0x1 view model, 0x2 full rebind.
     */
    @JvmField
    var mDirtyFlags = 0L

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps one view id to binding slot 5.
            sViewsWithIds.put(2131362699, 5)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered here, so this always reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }


    override fun setViewModel(banner: TopBannerItem?) {
        this.viewModel = banner
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // 59 is the id that setVariable maps back to this setter.
        notifyPropertyChanged(59)
        super.requestRebind()
    }


    override fun executeBindings() {
        var name: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val selectedBanner = viewModel
        var color = 0
        var context: String? = null
        var url: Image? = null
        if (dirtyFlags and 0x3L != 0L){
            // With no item or no banner, the fields stay at their defaults: color 0, no image and
            // null texts.
            val topBanner: TopBanner? = selectedBanner?.banner
            if (topBanner != null) {
                name = topBanner.name
                context = topBanner.context
                url = topBanner.image
                color = topBanner.boxColor
            }
        }
        if (dirtyFlags and 0x3L != 0L){
            // A colour of 0 is fully transparent in ARGB, so a missing banner leaves the
            // background clear.
            rootLayout.background = ColorDrawable(color)
            // A null image yields the string "null" here, because toString on a null receiver
            // returns "null".
            val path = url?.path.toString()
            try {
                val options = RequestOptions()
                // A fresh RequestOptions has no transformation, so the size cap is applied.
                if (!options.isTransformationSet) {
                    // limit the requested size to the view size, at most 1440 px per side
                    val width = photoImage.width
                    // A view not laid out yet (width 0) requests 1440; a width of 720 requests 720
                    // and 2000 is cut to 1440.
                    val targetWidth = min((if (width > 0) width else null) ?: 1440, 1440)
                    val height = photoImage.height
                    val targetHeight = min((if (height > 0) height else null) ?: 1440, 1440)
                    options.override(targetWidth, targetHeight)
                }
                // The listener is attached to the request before it is loaded into the image view.
                val request = Glide.with(photoImage.context).load(path)
                (request.apply(options) ?: request).listener(ImageLoadListener()).into(photoImage)
            } catch (e: Exception) {
                // image loading failures are ignored
            }
            // The texts are set after the try block, so a failed image load does not skip them;
            // context goes to nameText and name to bioText.
            TextViewBindingAdapter.setText(nameText, context)
            TextViewBindingAdapter.setText(bioText, name)
        }
    }

    /**
     * Unknown ids return false; a value of another type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (59 == variableId) {
            setViewModel(variable as TopBannerItem?)
            return true
        }
        return false
    }
}
