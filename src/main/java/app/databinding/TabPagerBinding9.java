/*
 * Ties the isRefreshing StateFlow of a NotificationViewModel to whether the ViewPager2 accepts
 * swipes. setViewModel sets 0x2, emissions from the flow set 0x1 through onFieldChange, and
 * invalidateAll sets 0x4; each requests a rebind. executeBindings clears the bits under the lock,
 * re-registers slot 0 on the current view model's flow, and passes the flow's unboxed value to
 * setUserInputEnabled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import app.notification2.NotificationViewModel;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding9 extends ViewPagerTabBinding {
  public static final SparseIntArray VIEW_IDS;
  
  /**
   * Dirty bits guarded by the lock on this: 0x1 means a flow emission, 0x2 means a new view model,
   * and 0x4 means everything is invalid.
   */
  public long dirtyFlags = 0L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131363060, 3);
    VIEW_IDS.put(2131363059, 4);
    VIEW_IDS.put(2131363058, 5);
    VIEW_IDS.put(2131363057, 6);
    VIEW_IDS.put(2131363063, 7);
  }
  
  public TabPagerBinding9(DataBindingComponent bindingComponent, View root, ConstraintLayout container, TabLayout tabLayout, TopupFragmentBinding topup, AppCompatTextView titleView, ViewPager2 pager) {
    super(bindingComponent, root, container, tabLayout, topup, titleView, pager);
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the isRefreshing flow.
    if (localFieldId != 0)
      return false;
    return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow)object, fieldId);
  }
  
  private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow isRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void setViewModel(NotificationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    // 105 is the variable id that setVariable routes to this setter.
    notifyPropertyChanged(105);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    NotificationViewModel viewModel = this.viewModel;
    long changed = flags & 7L;
    boolean userInputEnabled = false;
    if (changed != 0L) {
      Boolean missingValue = null;
      kotlinx.coroutines.flow.StateFlow isRefreshing;
      if (viewModel != null) {
        isRefreshing = viewModel.isRefreshing();
      } else {
        isRefreshing = null;
      }
      // Re-registering each pass moves the slot 0 listener to the current view model's flow, or
      // detaches it when the view model is null.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isRefreshing);
      // Example: a flow holding true enables swiping; a null view model, a null flow or a null
      // value all unbox to false and turn swiping off.
      userInputEnabled = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean)isRefreshing.getValue() : missingValue);
    }
    if (changed != 0L) {
      this.pager.setUserInputEnabled(userInputEnabled);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((NotificationViewModel) variable);
            return true;
        }
        return false;
    }
}
