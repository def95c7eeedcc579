/*
 * Binding for a layout with a root ConstraintLayout and two text views; it has no variables and
 * observes nothing. Construction maps the views, clears the root's tag, tags the root with this
 * binding and invalidates. Each pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SimpleTextBinding2 extends BaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at -1 so that hasPendingBindings() reports pending before the constructor's invalidateAll() runs.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(2131363551, 1);
    VIEW_IDS.put(2131362448, 2);
  }

  public SimpleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills three slots: the root at index 0 and the two ids from VIEW_IDS at indices
    // 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  // the views are mapped before the base constructor runs
  private SimpleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    final AppCompatTextView titleText = (AppCompatTextView) bindings[2];
    final AppCompatTextView subtitleText = (AppCompatTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding, after the layout's own tag on it was cleared above.
    setRootTag(root);
    // Sets 0x1 and requests one pass, which only clears the flags.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no change can mark the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
          dirtyFlags = 0;
    }
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false.
    return false;
  }
}
