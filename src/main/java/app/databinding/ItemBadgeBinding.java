/*
 * Binding with no variables and no bound expressions. Its flags only track whether a pass is due,
 * and each pass clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemBadgeBinding extends ScreenBindingBase {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  /**
   * The component arrives typed as Object, and the local field count goes unchanged to the
   * superclass.
   */
  public ItemBadgeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // A pass only clears the flags, so hasPendingBindings stays true after invalidateAll until executeBindings runs.
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  static {
    // Maps four ids to binding indices 1 to 4 for mapBindings.
    sViewsWithIds =
            new SparseIntArray();
    sViewsWithIds.put(2131363551, 1);
    sViewsWithIds.put(2131362937, 2);
    sViewsWithIds.put(2131363499, 3);
    sViewsWithIds.put(2131363502, 4);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
