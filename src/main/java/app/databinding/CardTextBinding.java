/*
 * Concrete binding for a card that holds one text view. The public constructor maps the layout's
 * two tagged views, and each rebind writes that text. No variables are exposed, so only
 * invalidateAll schedules a pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;


public final class CardTextBinding extends BaseBinding {
  public long mDirtyFlags = -1L;

  public final AppCompatTextView mboundView1;

  public CardTextBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns a two-slot array, with the card at index 0 and the text view at index 1;
    // no includes or id-only views are requested.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private CardTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes the initial text.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all flag, and the 0x3 mask in executeBindings picks it up.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // No variable feeds this text, so it is always set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (String) null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
