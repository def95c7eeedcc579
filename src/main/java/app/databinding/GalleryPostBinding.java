/*
 * Generated binding for a gallery post row that wraps an included image layout. The constructor
 * maps six views from the root, adopts the included binding as a contained child, clears the
 * layout tags and forces a first full bind. On full invalidation executeBindings shows the primary
 * text view with no text, sets a dot-prefixed superscript string in the secondary view and
 * refreshes the image binding, then runs the child's bindings. No variables are accepted.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

public final class GalleryPostBinding extends ContainerBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;

  static {
    // Six slots: 0 the root layout, 1 and 2 the text views, 3 the included image binding, 4 and 5
    // the views found by id through viewIds.
    includes = new ViewDataBinding.IncludedLayouts(6);
    includes.setIncludes(
      0, new String[]{"layout_gallery_post_image"},
      new int[]{3}, new int[]{2131558833});
    viewIds = new SparseIntArray();
    viewIds.put(2131363172, 4);
    viewIds.put(2131363175, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
   */
  public long dirtyFlags = -1;

  public final AppCompatTextView primaryView;

  public final AppCompatTextView secondaryView2;

  public GalleryPostBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private GalleryPostBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeImageBinding6) bindings[3]);
    if (target != null) {
      // Marks this binding as the child's container, so a rebind requested by the child is
      // scheduled through this binding.
      setContainedBinding((ViewDataBinding) target);
    }
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    primaryView = (AppCompatTextView) bindings[1];
    primaryView.setTag(null);
    secondaryView2 = (AppCompatTextView) bindings[2];
    secondaryView2.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
        }
    }
    // Pending work in the included child also counts, since its bindings run from this binding's
    // executeBindings.
    if (((ViewDataBinding) target).hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 16;
    }
    ((ViewDataBinding) target).invalidateAll();
    requestRebind();
  }

  // Field 0 is the included image binding.
  @Override
  public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      default :
        break;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    ((ViewDataBinding) target).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String secondaryText;
    String abbreviation = null;
    if ((16 & dirtyFlags) != 0) {
      final Resources resources = getRoot().getContext().getResources();
      if (resources != null) {
        abbreviation = resources.getString(2131952703);
      }
      // The char and strings concatenate to a String: a middle dot, a space, then the resource
      // text.
      secondaryText = '\u00b7' + " " + abbreviation;
    }
    else {
      secondaryText = null;
    }
    if ((18 & dirtyFlags) != 0) {
      ((ShapeImageBinding6) target).refresh();
    }
    if ((dirtyFlags & 24) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryView, null);
      ViewExtKt.setVisible(primaryView, true);
    }
    if ((16 & dirtyFlags) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryView2, secondaryText);
      TextViewExtensionsKt.setSuperscript(secondaryView2);
    }

    // Executes the child's own pending bindings in the same pass as this one.
    executeBindingsOn(((ViewDataBinding) target));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
