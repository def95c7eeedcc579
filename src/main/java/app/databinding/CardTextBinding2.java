/*
 * Shows a RerollPageState as a page counter: the current page goes in titleText and "/max" in
 * subtitleText, and cardView is visible only when there is more than one page. setItem sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and rewrites
 * all three views if bit 0x1 or 0x2 was set. Nothing is observed, so updates arrive only through
 * setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.chatbot.model2.RerollPageState;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding2 extends CardItemBinding4 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  /**
   * Bit 0x1 means the item was replaced and 0x2 means a full invalidate; both fall inside mask 3
   * used by executeBindings.
   */
  public long dirtyFlags = 0L;
  
  static {
    VIEW_IDS.put(2131363241, 4);
    VIEW_IDS.put(2131363153, 5);
    VIEW_IDS.put(2131363029, 6);
  }
  
  public CardTextBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView firstImage, MaterialCardView cardView, AppCompatImageView secondImage, AppCompatImageView thirdImage) {
    super(bindingComponent, root, titleText, subtitleText, firstImage, cardView, secondImage, thirdImage);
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }
  
  @Override
  public final void setItem(RerollPageState item) {
    this.item = item;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    // 96 is the variable id that setVariable routes to setItem.
    notifyPropertyChanged(96);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RerollPageState item = this.item;
    long changed = flags & 3L;
    boolean multiplePages = false;
    String currentPageText;
    String maxPageText;
    if (changed != 0L) {
      int maxPage;
      int currentPage;
      if (item != null) {
        maxPage = item.getMaxPage();
        currentPage = item.getCurrentPage();
      } else {
        // A null item renders as "0" and "/0", with the card hidden because 0 is not greater than
        // 1.
        maxPage = 0;
        currentPage = 0;
      }
      String maxPageValue = String.valueOf(maxPage);
      // Example: currentPage 2 and maxPage 5 give "2" and "/5" with the card visible, while
      // maxPage 1 gives "/1" and hides the card.
      if (maxPage > 1) {
        multiplePages = true;
      }
      currentPageText = String.valueOf(currentPage);
      maxPageText = "/" + maxPageValue;
    } else {
      currentPageText = null;
      maxPageText = null;
    }
    if (changed != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, currentPageText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, maxPageText);
      app.extension.ViewExtKt.setVisible(this.cardView, multiplePages);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 96) {
      setItem((RerollPageState) variable);
    } else {
      return false;
    }
    return true;
  }
}
