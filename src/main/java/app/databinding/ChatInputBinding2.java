/*
 * Input field binding with no variables: it passes its views to InputFieldBinding and keeps only a
 * dirty flag. invalidateAll sets the flag and executeBindings clears it, so hasPendingBindings
 * returns true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ChatInputBinding2 extends InputFieldBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361930, 1);
    sViewsWithIds.put(2131362733, 2);
    sViewsWithIds.put(2131362084, 3);
    sViewsWithIds.put(2131363299, 4);
  }
  /**
   * Starts at 0 because the constructor does not call invalidateAll, so nothing is pending until
   * invalidateAll is called.
   */
  public long dirtyFlags;

  public ChatInputBinding2(DataBindingComponent component, View root, ConstraintLayout root_,
      AppCompatImageView add, AppCompatEditText clear, AppCompatImageView send) {
    super(component, root, root_, add, clear, send);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    switch(localFieldId) {
      // No local fields are observed, so every change report returns false.
      default: return false;
    }
  }

  /**
   * No variable ids exist here, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
