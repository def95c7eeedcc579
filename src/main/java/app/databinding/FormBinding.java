/*
 * Concrete binding for a form layout that shows a balance with its units. It declares no
 * variables, so setVariable rejects every id and executeBindings only clears the dirty flags.
 * invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings reports true until the
 * next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class FormBinding extends FormBaseBinding {
  public static final SparseIntArray idMap;

  public long dirtyFlags;

  static {
    // Maps eleven view ids to slots 1 to 11 of the bindings array.
    idMap = new SparseIntArray();
    idMap.put(2131363551, 1);
    idMap.put(2131362448, 2);
    idMap.put(2131362802, 3);
    idMap.put(2131362422, 4);
    idMap.put(2131362424, 5);
    idMap.put(2131362826, 6);
    idMap.put(2131363014, 7);
    idMap.put(2131363015, 8);
    idMap.put(2131362823, 9);
    idMap.put(2131362780, 10);
    idMap.put(2131362781, 11);
  }

  public FormBinding(DataBindingComponent bindingComponent,
      View root, AppCompatTextView balance, AppCompatTextView balanceUnit,
      AppCompatTextView currencyUnit) {
    super(bindingComponent, root, balance, balanceUnit, currencyUnit);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no bound expressions, clearing the flags is the whole pass.
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
