package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;


/**
 * onFieldChange always returns false, so no observed field ever marks this binding dirty.
 */
public final class AvatarBinding8 extends ItemBindingBase2 {

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int element) {
        return false;
    }

    public AvatarBinding8(
        View view,
        AppCompatImageView iconView,
        AppCompatTextView titleView,
        AppCompatTextView subtitleView,
        AppCompatTextView countView,
        androidx.databinding.DataBindingComponent component,
        ShapeableImageView imageView
    ) {
        super(view, iconView, titleView, subtitleView, countView, component, imageView);
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        boolean visibleFlag = false;

        synchronized (AvatarBinding8.this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // No variables are bound, so the views only get their empty defaults
        if ((currentFlags & 0x3L) != 0L) {
            // 0x3 includes the 0x2 set by invalidateAll, so every full rebind resets title, subtitle, count
            // and image to null. visibleFlag is never reassigned, so the icon always receives
            // false.
            app.extension.TextViewExtensionsKt.setRelativeTimeText(mTitleView, null, null, false, true);
            app.extension.ViewExtKt.setVisible(mIconView, visibleFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mSubtitleView, null);
            app.image.ImageBindings.loadImage(mCoverImage, null, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mCountView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (AvatarBinding8.this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (AvatarBinding8.this) {
            // Nothing in this class sets 0x1. 0x2 alone is enough to pass the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
