/*
 * Binds a small layout of a linear container and a text view, both inherited from
 * InputFormBinding, with no variables to feed it. The constructors map four slots and clear their
 * tags, invalidateAll sets bit 4, and executeBindings then hides the container and passes a null
 * resource to the text view, because every input it could read is a null constant.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

public final class SimpleTextBinding3 extends InputFormBinding {
    /**
     * Maps one view id to slot 3; slots 0 to 2 are tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public SimpleTextBinding3(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIdMap));
    }

    // Receives the views mapped by the public constructor.
    private SimpleTextBinding3(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) this.firstChild).setTag(null);
        ((AppCompatTextView) this.secondChild).setTag(null);
        setRootTag(rootView);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With the flags at 4, 5 & 4 = 4 and 6 & 4 = 4, so one full invalidation runs both
        // branches.
        long textFlags = 5L & dirtyFlags;
        long visibilityFlags = dirtyFlags & 6L;
        // safeUnbox of a null Boolean yields false, so the container is always hidden when this
        // branch runs.
        boolean visible = visibilityFlags != 0L ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        if (visibilityFlags != 0L) {
            ViewExtKt.setVisible((LinearLayoutCompat) this.firstChild, visible);
        }
        if (textFlags != 0L) {
            TextViewExtensionsKt.setStringResourceOrEmpty((AppCompatTextView) this.secondChild, null);
        }
    }

    static {
        viewIdMap.put(2131363171, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
