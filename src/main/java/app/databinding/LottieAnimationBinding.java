package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The view_progress include (ChatBotBinding6's progressLayout): the loading overlay. Its layout binds
 * no variable and no view, so nothing is written on a pass.
 */
public final class LottieAnimationBinding extends BaseBinding2 {
    public long dirtyFlags = -1L;

    public LottieAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
