/*
 * Binds one FollowListItem to a follow-list row: a shortened count with a plural word, the writer
 * name, the avatar, and three views whose visibility depends on whether the entry is the user's
 * own and whether it is followed. setItem sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock; if either was set, it rewrites every view from
 * the item.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.bundle2.AppKoinHolder
import app.bundle2.GlideOptions
import app.extension.setShortenedNumber
import app.extension.setVisible
import app.follow.items.FollowListItem
import app.image.ImageBindings as ImageLoader
import com.fenterio.App
import com.fenterio.core.model.common.User
import com.google.android.material.imageview.ShapeableImageView
import java.math.BigInteger

class UserInfoBinding3(
    containingBinding: DataBindingComponent?,
    view: View,
    titleView: AppCompatTextView,
    subtitleView: AppCompatTextView,
    dateView: AppCompatTextView,
    container: FrameLayout,
    countView: AppCompatTextView,
    imageView: ShapeableImageView
) : UserInfoBindingBase(
    containingBinding,
    view,
    titleView,
    subtitleView,
    dateView,
    container,
    countView,
    imageView
) {

    /**
     * Starts at 0, so nothing is pending until invalidateAll or setItem sets a bit.
     */
    @JvmField var dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        _object: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setItem(item: FollowListItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        // Uses the same id 59 that setVariable accepts.
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item
        val dirtyFlags_item = dirtyFlags and 0x3L
        var isFollowing = false
        var isMine = false
        var user: User? = null
        var count: BigInteger? = null
        // Center-crop options are built only for a non-null item; otherwise null options go to
        // loadImage.
        val imageOptions = if (dirtyFlags_item != 0L && item != null) {
            isFollowing = item.isFollowing()
            isMine = item.isMine()
            GlideOptions.centerCroppedImage()
        } else {
            null
        }
        var notFollowing = false
        var notMine = false
        var writername: String? = null
        var avatar: String? = null
        if (dirtyFlags_item != 0L) {
            if (item != null) {
                user = item.getUser()
                count = item.getCount()
            }
            // With a null item both flags stay false, so subtitleView and container show and
            // dateView hides. For an own, followed entry, subtitleView and container hide and
            // dateView shows.
            notFollowing = !isFollowing
            notMine = !isMine
            // A null user leaves avatar and writer name null, which clears the name and loads a
            // null image path.
            if (user != null) {
                avatar = user.avatar
                writername = user.writername
            }
        }
        if (dirtyFlags_item != 0L) {
            // The plural word is taken at quantity 2 from the application's resources, not the
            // view's context.
            val quantityString = AppKoinHolder.appInstance.resources
                .getQuantityString(2131820576, 2)
            titleView.setShortenedNumber(count, null, quantityString, null, null)
            subtitleView.setVisible(notMine)
            dateView.setVisible(isMine)
            container.setVisible(notFollowing)
            // countView receives the writer name, not the count; the count goes to titleView
            // above.
            TextViewBindingAdapter.setText(countView, writername)
            ImageLoader.loadImage(imageView, avatar, imageOptions, null, false)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 59 is handled, and the cast throws for a value that is neither a FollowListItem
        // nor null.
        if (59 == variableId) {
            setItem(variable as FollowListItem?)
            return true
        }
        return false
    }
}
