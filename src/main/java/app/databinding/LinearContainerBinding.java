/*
 * Binds a linear container that has a single mapped root view. setItem stores an item without
 * binding it, and executeBindings only clears the dirty flags, so no view is updated from the
 * item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearContainerBinding extends SimpleItemBinding {
  public long mDirtyFlags = -1L;

  public LinearContainerBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LinearContainerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Zero local fields means nothing is observed, which matches the constant false returned by
    // onFieldChange.
    super(bindingComponent, root, 0);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setItem(app.content2.CursorLeft Item) {
    this.item = Item;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
