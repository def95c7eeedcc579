/*
 * Binds a title string into a single text view. setTitle, or setVariable with id 101, stores it,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings reads
 * and clears the flags under the lock, then writes the text whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class TitleTextBinding extends TitleBinding {
    /**
     * Maps three layout view ids to slots 2, 3 and 4, after the tagged root in slot 0 and text
     * view in slot 1.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final AppCompatTextView mboundView1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363756, 2);
        viewIds.put(2131363753, 3);
        viewIds.put(2131363755, 4);
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the ConstraintLayout found in slot 3; a different view class at that
        // id fails with ClassCastException here.
        super(bindingComponent, view, ((ConstraintLayout) bindings[3]));

        // -1 lasts only until invalidateAll below, which sets bit 2 and requests the first bind.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.mboundView1 = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // Stored before the flag is raised, so the following rebind reads the new title.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Mask 3 covers both bits; for example, setTitle("Menu") gives flags 1, 1 & 3 = 1, and the
        // text becomes "Menu", while a null title clears it.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 101 is accepted and goes through setTitle; any other id returns false.
        if (101 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
