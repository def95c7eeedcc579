/*
 * Binds a label string into a single text view. setLabel, or setVariable with id 68, stores the
 * string, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings reads
 * and clears the flags under the lock and writes the text whenever either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SubtitleTextBinding extends LabelBinding {
    public long dirtyFlags;
    public final AppCompatTextView mboundView1;

    public SubtitleTextBinding(DataBindingComponent bindingComponent, View view) {
        // With no id table, mapBindings fills only the two tagged slots: the ConstraintLayout root
        // in slot 0 and the text view in slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SubtitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // -1 is replaced at once by invalidateAll, which leaves only bit 2 and schedules the first
        // bind.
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
    public final void setLabel(String label) {
        // Stored before the flag is raised, so the rebind reads the new label.
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        // Mask 3 covers both bits; for example, setLabel("Hi") gives flags 1, 1 & 3 = 1, and the
        // text becomes "Hi". A null label clears the text.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 68 through setLabel so the flag and rebind match a direct call; other ids
        // return false.
        if (variableId == 68) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
