/*
 * Binds a picker view model's name and action-enabled state flows onto an included header binding,
 * and keeps that header in step with this binding. Flow emissions arrive through onFieldChange as
 * bits in mDirtyFlags; setPicker adds its own bit and invalidateAll another. executeBindings turns
 * the bits into header calls and then runs the header's own pending bindings. Pending checks,
 * invalidation and the lifecycle owner are also passed down to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.model.ToolbarType;
import com.fenterio.common.picker.EvvaDorViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a EvvaDorViewModel to the included toolbar binding, headerView.
 */
public final class TabbedPagerBinding extends PickerBinding {
  /**
   * Five view slots with one include: under the root (index 0), the toolbar_default layout fills
   * slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 is the name flow (local field 0), 0x2 a header change (local field 1), 0x4 the
   * action-enabled flow (local field 2), 0x8 a new picker and 0x10 a full invalidate.
   */
  public long mDirtyFlags;

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{2}, new int[]{2131558997});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fenterio.R.id.linearLayout, 1);
    sViewsWithIds.put(com.fenterio.R.id.placeholder, 3);
    sViewsWithIds.put(com.fenterio.R.id.viewPager, 4);
  }

  public TabbedPagerBinding(final DataBindingComponent bindingComponent, final View root,
      final TabLayout tabLayout, final TopupFragmentBinding placeholder,
      final ToolbarBinding toolbar, final ViewPager2 viewPager) {
    // The views arrive ready-made, so this constructor maps nothing and clears no tags.
    super(bindingComponent, root, tabLayout, placeholder, toolbar, viewPager);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header's own pending work counts too, so the two bindings report as one unit.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
    }
    // The header is invalidated as well, so its state is rebuilt on the next pass.
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFlag1(fieldId);
      case 1 :
        // A header change records 0x2 and schedules a pass; the header's own changes are applied
        // by executeBindingsOn at the end of that pass.
        return onChangeHeaderView(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that flows bound inside the header observe the same lifecycle owner.
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setPicker(EvvaDorViewModel Picker) {
    this.picker = Picker;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

  public final boolean onChangeHeaderView(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag1(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    EvvaDorViewModel picker = this.picker;
    boolean pickerIsActionButtonEnabledGetValue = false;
    String pickerPickerNameStateGetValue = null;

    // 0x1d is the union of both inner masks, and each inner mask is one flow bit plus 0x8 and
    // 0x10. Example: the name flow emits, dirty becomes 0x1, 0x1 & 0x19 is nonzero and 0x1 & 0x1c
    // is zero, so only setTitle runs.
    if ((dirtyFlags & 0x1dL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                kotlinx.coroutines.flow.StateFlow pickerPickerNameState = null;
                if (picker != null) {
                    pickerPickerNameState = picker.getPickerNameState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pickerPickerNameState);
                if (pickerPickerNameState != null) {
                    pickerPickerNameStateGetValue = (String) pickerPickerNameState.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                kotlinx.coroutines.flow.StateFlow pickerIsActionButtonEnabled = null;
                if (picker != null) {
                    pickerIsActionButtonEnabled = picker.isActionButtonEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, pickerIsActionButtonEnabled);
            // A missing picker, flow or value unboxes to false before it reaches setCollapsed.
            pickerIsActionButtonEnabledGetValue = ViewDataBinding.safeUnbox(pickerIsActionButtonEnabled != null ? (Boolean) pickerIsActionButtonEnabled.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        headerView.setCollapsed(pickerIsActionButtonEnabledGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        headerView.setTitle(pickerPickerNameStateGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The toolbar type is constant, so it is reapplied only on a full invalidate.
        headerView.setToolbarType(ToolbarType.APPLY);
    }
    // This runs after the setters above, so the header's own pass sees the new title, collapsed
    // state and type.
    executeBindingsOn(headerView);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setPicker((EvvaDorViewModel) variable);
            return true;
        }
        return false;
    }
}
