/*
 * Binds a LinearLayoutCompat root with one image and sets the image to VISIBLE or GONE from a
 * boolean resource. There are no variables or observed fields, so this happens only after
 * invalidateAll, which the constructor calls. executeBindings copies and clears the mask under the
 * lock before reading the resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleImageBinding extends PlaceholderBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Maps a view resource id to slot 2; that view is mapped but not stored in a field.
        VIEW_IDS.put(2131362937, 2);
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public final AppCompatImageView image;

    public SingleImageBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 3 slots: 0 is the root, 1 is the tagged image and 2 comes from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private SingleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.image = (AppCompatImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only trigger for the visibility update.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean imageResourcesGetBooleanFile2131034118 = false;

        if ((dirtyFlags & 0x1L) != 0) {

                // read image.resources.getBoolean(2131034118)
                imageResourcesGetBooleanFile2131034118 = this.image.getResources().getBoolean(2131034118);
                if ((dirtyFlags & 0x1L) != 0) {
                    if (imageResourcesGetBooleanFile2131034118) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }
        }
        // The resource is read again here from the image's resources. For example, a true resource
        // gives VISIBLE and a false one gives GONE, which removes the image from the layout.
        if ((dirtyFlags & 0x1L) != 0) {

            this.image.setVisibility(this.image.getResources().getBoolean(2131034118) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
