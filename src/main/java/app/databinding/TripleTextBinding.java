/*
 * Binding for a layout with three text views and no variables or expressions; the superclass
 * exposes the views, and this class never writes them. The dirty flag only tracks whether a pass
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class TripleTextBinding extends ThreeLabelBinding2 {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags = 0L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131363551, 1);
    VIEW_IDS.put(2131362578, 2);
    VIEW_IDS.put(2131363763, 3);
  }
  
  public TripleTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(bindingComponent, root, firstText, secondText, thirdText);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting bit 0x1 makes hasPendingBindings report true until the next executeBindings clears
      // it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only clears the pending flag.
      this.dirtyFlags = 0L;
      return;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every call reports that the variable was not
        // handled.
        return false;
    }
}
