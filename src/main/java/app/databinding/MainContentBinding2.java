/*
 * Binding for a screen layout with no variables. invalidateAll marks bit 0x1, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Eight views are looked up by id but none has a bound expression, so executeBindings only clears the dirty
 * flags.
 */
public final class MainContentBinding2 extends ScreenBindingBase {
  /**
   * The eight ids map to binding slots 1 to 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363080, 1);
    sViewsWithIds.put(2131363712, 2);
    sViewsWithIds.put(2131363545, 3);
    sViewsWithIds.put(2131362606, 4);
    sViewsWithIds.put(2131362589, 5);
    sViewsWithIds.put(2131363362, 6);
    sViewsWithIds.put(2131363340, 7);
    sViewsWithIds.put(2131362518, 8);
  }

  public long mDirtyFlags;

  /**
   * Unlike the other bindings here, the component is typed as Object and the local field count is
   * passed through from the caller.
   */
  public MainContentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No fields are observed, so every change is refused.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared: every id returns false, so this binding cannot be given data
        // through setVariable.
        return false;
    }
}
