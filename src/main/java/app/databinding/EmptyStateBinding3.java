/*
 * Empty state view with no variables, made of the root FrameLayout and one text view, both mapped
 * once in the constructor. executeBindings only clears the dirty flag because nothing here is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class EmptyStateBinding3 extends TextViewBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Two views are mapped to slots 1 and 2, and slot 2 becomes the text view passed to the base
    // class.
    sViewsWithIds.put(2131362714, 1);
    sViewsWithIds.put(2131362937, 2);
  }
  /**
   * The starting value of -1 is replaced by 1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public EmptyStateBinding3(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private EmptyStateBinding3(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (AppCompatTextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves one pass pending, and that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    switch(localFieldId) {
      default: return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
