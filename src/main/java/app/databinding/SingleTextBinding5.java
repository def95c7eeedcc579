/*
 * Binding for a single label bound to a ListItem.Filter variable with id 59. setItem sets bit 1
 * and invalidateAll sets bit 2, and either one makes the next executeBindings pass write null as
 * the label text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.listing.ListItem;

public final class SingleTextBinding5 extends SingleTextBaseBinding {

  /**
   * No refresh is requested here. The flags start at zero until invalidateAll or setItem sets a bit.
   */
  public SingleTextBinding5(DataBindingComponent bindingComponent, View root,
      AppCompatTextView label) {
    super(bindingComponent, root, label);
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ListItem.Filter item = mItem;

    // Mask 3 covers bit 1 (new item) and bit 2 (full refresh).
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, null);
    }
  }

  @Override
  public final void setItem(ListItem.Filter Item) {
    // The item is stored before the bit is set, so any pass after this sees the new item.
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 59 matches the id that setVariable routes to setItem.
    notifyPropertyChanged(59);
    requestRebind();
  }
  // dirty flag
  public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (59 == variableId) {
            setItem((ListItem.Filter) variable);
            return true;
        }
        return false;
    }
}
