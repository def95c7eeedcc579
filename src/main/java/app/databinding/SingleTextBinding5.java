package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.listing.ListItem;

public final class SingleTextBinding5 extends SingleTextBaseBinding {

  /**
   * No refresh is requested here. The flags start at zero until G or setItem sets a bit.
   */
  public SingleTextBinding5(DataBindingComponent bindingComponent, View root,
      AppCompatTextView label) {
    super(bindingComponent, root, label);
  }

  @Override
  public final boolean E() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void G() {
    synchronized(this) {
        // Bit 2 alone marks a full refresh.
        dirtyFlags = 0x2L;
    }
    L();
  }

  @Override
  public final boolean J(int localFieldId, int index, Object object) {
    return false;
  }

  @Override
  public final void z() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ListItem.Filter2 item = mItem;

    // Either bit 1 (new item) or bit 2 (full refresh) passes null for the label.
    if ((dirtyFlags & 0x3L) != 0) {
        X0.d_2.c(this.label, null);
    }
  }

  @Override
  public final void setItem(ListItem.Filter2 Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 1 marks a new item and falls inside mask 3.
      dirtyFlags |= 0x1L;
    }
    s(59);
    L();
  }
  // dirty flag
  public long dirtyFlags;
}
