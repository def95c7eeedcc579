/*
 * Fills a panel of seven included footer rows, each a PropertyTextBinding, with fixed strings from
 * resources. invalidateAll sets bit 0x80 and invalidates every row. executeBindings copies and
 * clears the flags, writes the seven texts only when 0x80 was set, and then runs each row's
 * pending bindings. hasPendingBindings, setLifecycleOwner and invalidateAll also forward to all
 * seven rows, keeping the panel and its rows in step. onFieldChange records changes of seven
 * observed fields as bits 0x1 to 0x40.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TopupPanelBinding extends GridBinding3 {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray includeIds;

  public long dirtyFlags;

  static {
    // Nine slots in all: slot 0, the root, includes seven copies of the same footer layout at
    // slots 1 to 7, each with the same layout id.
    includes = new ViewDataBinding.IncludedLayouts(9);
    includes.setIncludes(0, new String[] {"layout_topup_footer", "layout_topup_footer", "layout_topup_footer", "layout_topup_footer", "layout_topup_footer", "layout_topup_footer", "layout_topup_footer"}, new int[] {1, 2, 3, 4, 5, 6, 7}, new int[] {2131558863, 2131558863, 2131558863, 2131558863, 2131558863, 2131558863, 2131558863});
    includeIds = new SparseIntArray();
    // One plain view id maps to slot 8, after the seven included rows.
    includeIds.put(2131363551, 8);
  }

  public TopupPanelBinding(DataBindingComponent bindingComponent,
      View root, PropertyTextBinding firstItem0, PropertyTextBinding secondItem0,
      PropertyTextBinding thirdItem0, PropertyTextBinding fourthItem0,
      PropertyTextBinding fifthItem0, PropertyTextBinding sixthItem0,
      PropertyTextBinding seventhItem0) {
    super(bindingComponent, root, firstItem0, secondItem0, thirdItem0, fourthItem0, fifthItem0, sixthItem0, seventhItem0);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String bindingString6 = null;
    String bindingString2 = null;
    String bindingString1 = null;
    String bindingString3 = null;
    String bindingString = null;
    String bindingString5 = null;
    String bindingString4 = null;
    // Only bit 0x80 is read here, and only invalidateAll sets it. Bits 0x1 to 0x40 set by onFieldChange are
    // not tested here.
    if((dirtyFlags & 0x80L) != 0) {
      // The strings come from the root view's context, so they follow its current configuration,
      // such as locale.
      Resources bindingResources = getRoot().getContext().getResources();
      // If no Resources are returned, all seven strings stay null and the rows receive null text.
      if(bindingResources != null) {
        bindingString6 = bindingResources.getString(2131953917);
        bindingString2 = bindingResources.getString(2131953914);
        bindingString1 = bindingResources.getString(2131953913);
        bindingString3 = bindingResources.getString(2131953916);
        bindingString = bindingResources.getString(2131953912);
        bindingString5 = bindingResources.getString(2131953915);
        bindingString4 = bindingResources.getString(2131953918);
      }
    }
    if((dirtyFlags & 0x80L) != 0) {
      // Rows are paired with strings by local name, not by the order the strings were read:
      // firstItem gets bindingString, fourthItem gets bindingString5 and fifthItem gets
      // bindingString3.
      this.firstItem.setText(bindingString);
      this.secondItem.setText(bindingString1);
      this.thirdItem.setText(bindingString2);
      this.fourthItem.setText(bindingString5);
      this.fifthItem.setText(bindingString3);
      this.sixthItem.setText(bindingString6);
      // Only the seventh row gets setEnabled, and it is applied before its text.
      this.seventhItem.setEnabled();
      this.seventhItem.setText(bindingString4);
    }
    // Each row's bindings run after the panel's writes, so the text set above is applied in the
    // same pass. These calls run even when no panel bit was set.
    executeBindingsOn(this.firstItem);
    executeBindingsOn(this.secondItem);
    executeBindingsOn(this.thirdItem);
    executeBindingsOn(this.fourthItem);
    executeBindingsOn(this.fifthItem);
    executeBindingsOn(this.sixthItem);
    executeBindingsOn(this.seventhItem);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits 0x1 to 0x40 with 0x80.
        dirtyFlags = 0x80L;
    }
    // Rows are invalidated before requestRebind, so the single rebind pass finds every row pending
    // as well.
    this.firstItem.invalidateAll();
    this.secondItem.invalidateAll();
    this.thirdItem.invalidateAll();
    this.fourthItem.invalidateAll();
    this.fifthItem.invalidateAll();
    this.sixthItem.invalidateAll();
    this.seventhItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks the panel's own flags first, then each row in order, and returns true at the first
    // pending one.
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    if(this.firstItem.hasPendingBindings()) {
      return true;
    }
    if(this.secondItem.hasPendingBindings()) {
      return true;
    }
    if(this.thirdItem.hasPendingBindings()) {
      return true;
    }
    if(this.fourthItem.hasPendingBindings()) {
      return true;
    }
    if(this.fifthItem.hasPendingBindings()) {
      return true;
    }
    if(this.sixthItem.hasPendingBindings()) {
      return true;
    }
    if(this.seventhItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each row gets the same owner as the panel, keeping the panel and its rows on one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.firstItem.setLifecycleOwner(lifecycleOwner);
    this.secondItem.setLifecycleOwner(lifecycleOwner);
    this.thirdItem.setLifecycleOwner(lifecycleOwner);
    this.fourthItem.setLifecycleOwner(lifecycleOwner);
    this.fifthItem.setLifecycleOwner(lifecycleOwner);
    this.sixthItem.setLifecycleOwner(lifecycleOwner);
    this.seventhItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks one of seven observed fields, 0 to 6, each with its own bit: 0 gives 0x1,
    // 1 gives 0x2, and so on up to 6, which gives 0x40. Only fieldId 0 counts as a change; any
    // other fieldId returns false and sets no bit.
    switch(localFieldId) {
      case 0 :
        return onBalanceChanged(fieldId);
      case 1 :
        return onCurrencyChanged(fieldId);
      case 2 :
        return onTotalChanged(fieldId);
      case 3 :
        return onFeeChanged(fieldId);
      case 4 :
        return onTaxChanged(fieldId);
      case 5 :
        return onDiscountChanged(fieldId);
      case 6 :
        // Case 6 sets its bit inline instead of through a helper as cases 0 to 5 do.
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x40L;
          }
          return true;
        }
        return false;
    }
    // An unknown localFieldId returns false, so nothing is marked.
    return false;
  }
  /**
   * Each helper below sets one bit for fieldId 0 and returns true, telling the caller a rebind is
   * needed. Any other fieldId returns false.
   */
  public final boolean onTotalChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDiscountChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCurrencyChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTaxChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBalanceChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFeeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }
}
