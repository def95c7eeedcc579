/*
 * Binds a layout with a ConstraintLayout root and one text view; its only work is setting the
 * root's visibility.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extension.ViewExtKt;

/**
 * Root visibility binding with no observed flows. onFieldChange always returns false, so only invalidateAll sets bits.
 */
public final class ProgressLabelBinding extends ScreenBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public final ConstraintLayout root;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any pass runs.
     */
    public long dirtyFlags = -1L;


    public ProgressLabelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root_) {
        // Two mapped views: index 0 is the root, and index 1 is the text view found through
        // sViewsWithIds. There are no includes.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, null, sViewsWithIds));
    }

    private ProgressLabelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        super(bindingComponent, root_, 0
                );
        AppCompatTextView textView = (AppCompatTextView) bindings[1];
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.root.setTag(null);
        this.setRootTag(root_);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass after invalidateAll applies the root
                // visibility.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a later invalidateAll sets a bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // safeUnbox of a null Boolean is false. The value is therefore false whether or not a bit
        // of 0x3 is set, and that is what setVisible receives.
        final boolean progressBarIsVisibleGetValue = (dirtyFlags & 0x3L) != 0 ? ViewDataBinding.safeUnbox((Boolean) null) : false;

        if ((dirtyFlags & 0x3L) != 0) {


                ViewExtKt.setVisible(this.root, progressBarIsVisibleGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
