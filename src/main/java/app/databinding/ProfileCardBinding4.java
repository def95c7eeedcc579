/*
 * Concrete binding for a comment card with an icon, a cover image, count texts and other text
 * views. setItem stores the item in viewModel and marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings resets the views whenever either bit is set: it hides the icon, sets the texts
 * to null, deselects the thumbnail icon and gives the cover a null image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.click.CommentItem;

public final class ProfileCardBinding4 extends ChatBotCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is pending until
     * setItem or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        // Two views are matched by id into slots 9 and 10.
        sViewsWithIds.put(2131362864, 9);
        sViewsWithIds.put(2131362951, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this bit and the setItem bit are ever tested, through the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(CommentItem.MostItem Item) {
        this.viewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The writes below use only constants, so they are the same for any item. Either bit 0x1
        // or bit 0x2 triggers them.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setVisible(this.iconView, false);
            TextViewExtensionsKt.setShortenedNumber(this.subtitleView, null, null, null, null, null);
            this.thumbnailIcon.setSelected(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, null);
            TextViewExtensionsKt.setShortenedNumber(this.thumbnailText, null, null, null, null, null);
            app.image.ImageBindings.loadImage(this.coverImage, null, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, null);
        }
    }

    public ProfileCardBinding4(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView,
                               AppCompatImageView iconView, ConstraintLayout container,
                               AppCompatTextView subtitleView, AppCompatImageView thumbnailIcon,
                               AppCompatTextView countText, AppCompatImageView badgeIcon,
                               AppCompatTextView thumbnailText, ShapeableImageView coverImage,
                               AppCompatTextView footerView) {
        // The views are passed to ChatBotCardBinding in the same order they were received.
        super(bindingComponent, root, titleView, iconView, container, subtitleView, thumbnailIcon, countText,
                badgeIcon, thumbnailText, coverImage, footerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a value of the wrong type fails the cast.
        if (variableId == 59) {
            setItem((CommentItem.MostItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
