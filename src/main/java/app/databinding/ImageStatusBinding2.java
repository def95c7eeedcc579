/*
 * Binds a small status layout whose only dynamic part is a red-dot image. The public constructor
 * maps the layout's three views, keeps the dot, clears binding tags and requests a full refresh.
 * Each full refresh then shows the dot or removes it from the layout according to a boolean
 * resource. The binding has no variables or observed fields.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageStatusBinding2 extends BaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // label_online fills slot 2 of the mapped array but is not kept as a field.
    VIEW_IDS.put(R.id.label_online, 2);
  }

  public final AppCompatImageView onlineReddot;

  public ImageStatusBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 the root LinearLayoutCompat, 1 the red dot, 2 the id-mapped view.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ImageStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    onlineReddot = (AppCompatImageView) bindings[1];
    onlineReddot.setTag(null);
    setRootTag(root);
    // The field initializer set every bit; this narrows them to bit 1, the full-refresh bit.
    invalidateAll();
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
        dirtyFlags = 0x1L;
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
    // Copying and clearing under the lock keeps a refresh requested during this pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    long invalidated = dirtyFlags & 0x1L;
    if (invalidated != 0) {
        boolean tabletEnabled = onlineReddot.getResources().getBoolean(2131034118);
        if (invalidated != 0) {
            dirtyFlags |= tabletEnabled ? 0x4L : 0x2L;
        }
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // shown only where the bool resource is set
        View reddot = this.onlineReddot;
        // GONE rather than INVISIBLE, so the dot takes no space where the resource is false.
        reddot.setVisibility(reddot.getResources().getBoolean(2131034118)
            ? View.VISIBLE : View.GONE);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding declares no variables, so setVariable reports every id as not handled.
    return false;
  }
}
