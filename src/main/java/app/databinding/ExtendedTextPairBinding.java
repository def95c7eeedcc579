/*
 * Concrete binding for a two-text layout that binds no variables, so its dirty bits only record
 * that a refresh was requested. invalidateAll sets bit 1 and asks for a rebind, and
 * executeBindings simply clears the bits, so hasPendingBindings turns false again after each pass.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ExtendedTextPairBinding extends TextPairBinding5 {

  /**
   * Maps three view ids to binding array slots 1 to 3.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.title_text, 1);
    VIEW_IDS.put(R.id.desc_end, 2);
    VIEW_IDS.put(R.id.desc_text, 3);
  }

  /**
   * No refresh is requested here, so the flags stay zero until invalidateAll runs.
   */
  public ExtendedTextPairBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(bindingComponent, root, primaryText, secondaryText);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    // There are no observed fields, so no change is ever accepted.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }
}
