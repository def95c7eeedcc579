/*
 * Binding for a tabbed screen with a title view, content layout, tab layout and view pager. The
 * title view's enabled state and visibility are tied to two flow slots, both registered with null.
 * Bit 0x1 comes from local field 0, 0x2 from local field 1, and 0x8 from invalidateAll. A pass
 * with 0x1 or 0x8 set hides the title, because safeUnbox of a null Boolean gives false. A pass
 * with 0x2 or 0x8 set disables the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.extension.ViewExtKt;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding8 extends TabsBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The four ids map to binding slots 2 to 5.
    sViewsWithIds.put(2131363582, 2);
    sViewsWithIds.put(2131362090, 3);
    sViewsWithIds.put(2131362844, 4);
    sViewsWithIds.put(2131363772, 5);
  }

  public long mDirtyFlags;

  public TabPagerBinding8(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleView, ConstraintLayout contentLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, titleView, contentLayout, tabLayout, viewPager);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Starts at false, and the only value that replaces it is safeUnbox of null, which is also
    // false.
    boolean titleViewVisible1 = false;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0xfL) != 0L) {
        if ((dirtyFlags & 0xdL) != 0L) {
            // Registering null under local field 0 drops any flow that was registered in that slot
            // before.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
            titleViewVisible1 = ViewDataBinding.safeUnbox((Boolean) null);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
        }
    }
    // Example: after invalidateAll the flags are 0x8, which matches both 0xe and 0xd, so the title
    // is disabled and then hidden.
    if ((dirtyFlags & 0xeL) != 0L) {
        this.titleView.setEnabled(false);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
        ViewExtKt.setVisible(this.titleView, titleViewVisible1);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    switch (localFieldId) {
      case 0 :
        // Local field 0 maps to bit 0x1 and local field 1 to 0x2. fieldId 0 means the whole value
        // changed, and returning true requests a rebind.
        return onChangeTabState(fieldId);
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onChangeTabState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
