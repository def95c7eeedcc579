/*
 * Binds one String to the label view: the text is copied into it, and the label shows only when
 * the text is non-empty. setText and setVariable mark bit 1 and request a rebind, and
 * invalidateAll marks bit 2. executeBindings snapshots and clears the bits under the object lock
 * before writing the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.ViewExtKt;

public final class TitleLabelBindingImpl extends ImageContainerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits are set at construction; the constructor's invalidateAll then leaves only bit 2.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView label;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Two views reached only by id fill binding slots 2 and 3.
        VIEWS_WITH_IDS.put(2131363759, 2);
        VIEWS_WITH_IDS.put(2131362385, 3);
    }

    public TitleLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the container, 1 the label, 2 and 3 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private TitleLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
        AppCompatTextView titleView = (AppCompatTextView) bindings[2];
        label = (AppCompatTextView) bindings[1];
        // Clears the label and container tags the mapper matched on; setRootTag then ties the root
        // to this binding.
        label.setTag(null);
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressWarnings({"unchecked", "checkstyle:LongMethod"})
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        long changed = dirtyFlags & 3L;
        boolean labelVisibility = false;
        // Bit 1 is setText and bit 2 is invalidateAll. The label shows only for non-empty text:
        // null or "" hide it, while "Hi" shows it.
        if (changed != 0L && (text != null ? text.length() : 0) > 0) {
            labelVisibility = true;
        }
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, text);
            ViewExtKt.setVisible(label, labelVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 102 is the text variable id, which setText also notifies.
        if (variableId == 102) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
