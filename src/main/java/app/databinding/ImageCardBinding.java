/*
 * Binds a static card layout with no variables and no observed fields. Four views are mapped,
 * three of them found by id, and executeBindings writes nothing to them, only clearing the dirty
 * flags. setVariable rejects every id, so the binding's work ends once the constructor has mapped
 * and untagged the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends TitleBinding4 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * The initializer's -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(2131362094, 1);
        VIEWS_WITH_IDS.put(2131361936, 2);
        VIEWS_WITH_IDS.put(2131361869, 3);
    }

    public ImageCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed on.
    private ImageCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Index 2, the text view, is handed to the superclass.
        super(component, view, (AppCompatTextView) bindings[2]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        AppCompatImageView otherImageView = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here, so hasPendingBindings returns false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
