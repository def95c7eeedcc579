package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binds a title and an image whose visibility comes from a boolean resource. It has no variables,
 * so bit 1, the full rebind, is its only dirty bit.
 */
public final class ImageTextBinding2 extends TitleBinding2 {
    public static final SparseIntArray sIdViews = new SparseIntArray();
    public long mDirtyFlags;
    public final AppCompatImageView imageView;

    static {
        sIdViews.put(2131362937, 2);
    }

    public ImageTextBinding2(androidx.databinding.d_2 bindingComponent, View view) {
        // Slot 0 is the root, slot 1 the image and slot 2 the title. The single id in sIdViews
        // maps to slot 2.
        Object[] objects = I(bindingComponent, view, 3, null, sIdViews);
        super(bindingComponent, view, (AppCompatTextView) objects[2]);
        // All bits are set until G() below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) objects[0]).setTag(null);
        this.imageView = (AppCompatImageView) objects[1];
        this.imageView.setTag(null);
        P(view);
        G();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void z() {
        long flags;
        boolean etGone2;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long j2 = flags & 1;
        if (j2 != 0) {
            etGone2 = this.imageView.getResources().getBoolean(2131034118);
            if (j2 != 0) {
                if (etGone2) {
                    flags |= 4;
                } else {
                    flags |= 2;
                }
            }
        } else {
            etGone2 = false;
        }
        if ((flags & 1) != 0) {
            // A true resource gives 0 (View.VISIBLE) and a false one gives 8 (View.GONE).
            this.imageView.setVisibility(this.imageView.getResources().getBoolean(2131034118) ? 0 : 8);
        }
    }
}
