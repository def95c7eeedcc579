/*
 * Hands a settings view model to an included content binding and keeps that child's state in step
 * with this one. setViewModel ORs 0x2, invalidateAll sets 0x4 and invalidates the child, and a
 * change reported by the child sets 0x1. executeBindings forwards the model when 0x2 or 0x4 is
 * set, then runs the child's pending bindings. hasPendingBindings and setLifecycleOwner also check
 * or update the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import setting.SettingViewModel;

public final class SettingsContentBinding extends ChatbotStateBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // The content layout is included inside view index 1 and bound at index 2; one more id maps to
    // index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[]{"content_setting"},
            new int[]{2},
            new int[]{2131558568});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362850, 3);
  }

  public SettingsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RatingBindingBase contentSetting) {
    super(bindingComponent, root, contentSetting);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    contentSetting.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentSetting.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    RatingBindingBase changedBinding = (RatingBindingBase) object;
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentSetting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(@Nullable setting.SettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    setting.SettingViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x6L) != 0) {
        // The model is forwarded even when null, so the child also receives null when the model is
        // cleared.
        contentSetting.setViewModel(viewModel);
    }
    // Runs after the setter, so the child binds the new model in this same pass.
    executeBindingsOn(contentSetting);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
