/*
 * Extends the header-text binding with an icon whose visibility follows the boolean resource
 * md_is_iconPortrait. The constructor maps three views, hands the flipper view to the base, clears
 * binding tags and calls invalidateAll. The first executeBindings pass then reads the resource and
 * shows or hides the icon.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconBinding extends HeaderTextBinding {
    public final AppCompatImageView iconView;
    public long dirtyFlags;
    /**
     * Only the flipper is found by id, into slot 2; mapBindings fills slots 0 and 1 from views
     * carrying binding tags.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.flipper, 2);
    }

    public IconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and then clearing under the lock means an invalidateAll arriving mid-pass
            // sets the bit again for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1) != 0) {
            boolean iconPortrait = this.iconView.getResources().getBoolean(R.bool.md_is_iconPortrait);
            if ((dirty & 1) != 0) {
                dirty |= iconPortrait ? 4L : 2L;
            }
            // A false resource gives View.GONE, which removes the icon from
            // layout.
            this.iconView.setVisibility(iconPortrait ? View.VISIBLE : View.GONE);
        }
    }

    private IconBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2, registered under R.id.flipper, becomes the base's text view.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll, at the end of this constructor, narrows
        // it to 1.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.iconView = appCompatImageView;
        appCompatImageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
