package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_email_verify, built by DataBinderMapperImpl: the mapper maps the four
 * slots with {@link #sViewsWithIds}, hands in slot 3 (the OK text) and sets {@link #dirtyFlags} before invalidateAll.
 * The layout has no variables, so only the dirty-flag bookkeeping is kept.
 */
public final class SingleTextBinding2 extends ViewDataBinding {

    /** Slots of the views found by id: 1 title, 2 message, 3 the OK text. */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenterio.R.id.emailVerifyTitle, 1);
        sViewsWithIds.put(com.fenterio.R.id.emailVerifyMessage, 2);
        sViewsWithIds.put(com.fenterio.R.id.imageOk, 3);
    }

    /** Dirty flags. */
    public long dirtyFlags = -1L;

    public final AppCompatTextView imageOk;

    public SingleTextBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView imageOk) {
        super(bindingComponent, root, 0);
        this.imageOk = imageOk;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
