/*
 * Concrete binding for a row with an image view and a title text. It has no variables; its one
 * bound effect is showing or hiding the image from a boolean resource each time invalidateAll has
 * run. The constructor maps three slots (root, image, title), clears their mapping tags, tags the
 * root and invalidates, so the first executeBindings applies the resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ImageTextBinding2 extends TitleBinding2 {
    public static final SparseIntArray sIdViews = new SparseIntArray();
    public long mDirtyFlags;
    public final AppCompatImageView imageView;

    static {
        // The title's id maps to slot 2; the image in slot 1 is located by mapBindings without an
        // entry here.
        sIdViews.put(2131362937, 2);
    }

    public ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 root layout, 1 image, 2 title.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sIdViews));
    }

    private ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatTextView) objects[2]);

        // All bits are set until invalidateAll() below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) objects[0]).setTag(null);
        this.imageView = (AppCompatImageView) objects[1];
        // Its mapping tag is cleared after the cast, like the root's.
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only one executeBindings tests before touching the image, so
            // invalidateAll is what reapplies the visibility.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean imageVisible;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll and the constructor's -1, so no other trigger changes
        // the image.
        long visibilityDirty = flags & 1;
        if (visibilityDirty != 0) {
            imageVisible = this.imageView.getResources().getBoolean(2131034118);
            if (visibilityDirty != 0) {
                if (imageVisible) {
                    flags |= 4;
                } else {
                    flags |= 2;
                }
            }
        } else {
            imageVisible = false;
        }
        if ((flags & 1) != 0) {
            // A true resource gives View.VISIBLE and a false one gives View.GONE.
            this.imageView.setVisibility(this.imageView.getResources().getBoolean(2131034118) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
