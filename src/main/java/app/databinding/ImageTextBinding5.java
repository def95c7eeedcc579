/*
 * Binding for an icon-and-text layout that has no variables or observed fields. invalidateAll sets
 * bit 2 and requests a rebind, and executeBindings only clears the bits, so the views keep
 * whatever the layout gave them.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding5 extends IconTextBinding2 {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Three view ids map to slots 1 to 3; the second id is given as a raw number.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badge, 1);
    sViewsWithIds.put(2131363344, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
  }

  /**
   * No refresh is requested here. The flags stay zero until invalidateAll runs.
   */
  public ImageTextBinding5(View root, AppCompatImageView iconBadge, AppCompatTextView labelBadge, AppCompatTextView labelText, DataBindingComponent bindingComponent) {
    super(root, iconBadge, labelBadge, labelText, bindingComponent);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        // True from invalidateAll until the next executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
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
    // Returns false for every id because no variables are declared.
    return false;
  }
}
