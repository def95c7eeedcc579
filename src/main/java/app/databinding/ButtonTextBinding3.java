package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding3 extends ButtonTextBaseBinding {

  /**
   * Slots 2 and 3 for views looked up by id.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.title_badge, 2);
    VIEW_IDS.put(2131363243, 3);
  }

  /**
   * No refresh is requested here. The flags start at zero, so the dot is set only after invalidateAll runs.
   */
  public ButtonTextBinding3(DataBindingComponent bindingComponent, View root,
      MaterialButton button, AppCompatTextView titleDot) {
    super(bindingComponent, root, button, titleDot);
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
        // Bit 1 is the only flag tested in executeBindings. It marks a full refresh.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock, so requests made mid-pass are kept.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    long invalidated = dirtyFlags & 0x1L;
    if (invalidated != 0) {
        boolean tabletEnabled = this.titleDot.getResources().getBoolean(2131034118);
        if (invalidated != 0) {
            dirtyFlags |= tabletEnabled ? 0x4L : 0x2L;
        }
    }
    // Visibility is reread from resources on every full refresh. GONE frees the dot's layout
    // space.
    if ((dirtyFlags & 0x1L) != 0) {
        // shown only where the bool resource is set
        View dot = this.titleDot;
        dot.setVisibility(dot.getResources().getBoolean(2131034118)
            ? View.VISIBLE : View.GONE);
    }
  }
  // dirty flag
  public long dirtyFlags;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
