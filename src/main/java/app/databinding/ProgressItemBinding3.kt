/*
 * Binds a ProgressAdapterItem.ProgressItem to a row of avatar, title, subtitle, rank icon and
 * progress bar drawn from six view slots. setAvatarModel and invalidateAll only mark mDirtyFlags
 * and request a rebind. executeBindings takes and clears the flags under the lock, then derives
 * everything in one pass. The rank icon, its visibility and the bar tint all depend on model.order
 * and model.index, and the bar's range comes from numBubbles over totalNumBubbles.
 */
package app.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.extension.*
import app.progress.ProgressAdapterItem
import app.progress.SortMode
import com.google.android.material.imageview.ShapeableImageView

class ProgressItemBinding3 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    AvatarBinding5(root, bindings[2] as AppCompatImageView, bindings[4] as AppCompatTextView, bindings[3] as AppCompatTextView,
        bindingComponent, bindings[1] as ShapeableImageView) {

    /**
     * -1 has every bit set, so a bind is pending from construction.
     */
    var mDirtyFlags: Long = -1L
    val progressBar: ProgressBar

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    init {
        avatar.setTag(null as Any?)
        title.setTag(null as Any?)
        subtitle.setTag(null as Any?)
        icon.setTag(null as Any?)
        val rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null as Any?)
        progressBar = bindings[5] as ProgressBar
        progressBar.setTag(null as Any?)
        // View tags are reset before the root is tagged. invalidateAll then queues the first bind.
        setRootTag(root)
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 2, which still passes the mask 3 test.
            mDirtyFlags = 2L
        }

        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setAvatarModel(model: ProgressAdapterItem.ProgressItem?) {
        avatarModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }

        // 59 is the id that setVariable routes here.
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a setAvatarModel during binding re-marks
            // bit 1 and schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val model = avatarModel
        val changed = dirtyFlags and 3L
        // The default tint colour resource, kept when the model is null or the list is not sorted
        // by play.
        var tintColor = 2131100060
        var imagePath: String? = null
        var numBubbles: Int? = null
        var iconVisible = false
        var iconRes: Int? = null
        var name: String? = null
        var progress = 0
        var max = 0
        if (changed != 0L) {
            var totalNumBubbles: Int? = null
            if (model != null) {
                val sortByPlay = SortMode.SortByPlay
                tintColor = 2131100060
                // Under SortByPlay, index 0 takes one tint, indexes 1 and 2 share another, and any
                // other index keeps the default. For example, index 2 gives 2131101018.
                if (model.order == sortByPlay) {
                    val index = model.index
                    if (index != 0) {
                        if (index == 1 || index == 2) {
                            tintColor = 2131101018
                        }
                    } else {
                        tintColor = 2131100931
                    }
                }

                imagePath = model.coverImages?.getOrNull(0)?.imagePath
                numBubbles = model.numBubbles
                // The icon shows only under SortByPlay for indexes 0 to 2, so icons picked below
                // for other sort modes stay hidden.
                if (model.order == sortByPlay) {
                    val index = model.index
                    if (index == 0 || index == 1 || index == 2) {
                        iconVisible = true
                    } else {
                        iconVisible = false
                    }
                } else {
                    iconVisible = false
                }

                // Rank icon for the first three places
                val rank = model.index
                // Indexes 0, 1 and 2 select three different drawables, and any other index gives
                // null.
                iconRes = if (rank != 0) if (rank != 1) if (rank != 2) null else 2131231300 else 2131231299 else 2131231298
                name = model.name
                totalNumBubbles = model.totalNumBubbles
            }

            // safeUnbox turns null counts into 0, so a null model gives a bar with max 0 and
            // progress 0.
            progress = ViewDataBinding.safeUnbox(numBubbles)
            max = ViewDataBinding.safeUnbox(totalNumBubbles)
        }

        if (changed != 0L) {
            app.image.ImageBindings.loadImage(this.avatar, imagePath, app.bundle2.GlideOptions.placeholderAvatar(), null as String?, false)
            // The title receives the raw numBubbles, which may be null, not the unboxed progress
            // value.
            this.title.setFormattedInteger(numBubbles)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, name)
            this.icon.setImageResourceIfNotNull(iconRes)
            setVisible(this.icon, iconVisible)
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 100, progress 300 set first would become 100 before max rose to
            // 500.
            this.progressBar.setMax(max)
            // getColorStateList resolves tintColor as a colour resource in the bar's context.
            this.progressBar.setProgressTintList(androidx.core.content.ContextCompat.getColorStateList(this.progressBar.getContext(), tintColor))
            this.progressBar.setProgress(progress)
        }

    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns true only for id 59. A value of another type makes the cast throw.
        when (variableId) {
            59 -> setAvatarModel(variable as ProgressAdapterItem.ProgressItem?)
            else -> return false
        }
        return true
    }
}
