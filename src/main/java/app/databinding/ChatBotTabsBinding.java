/*
 * Wraps a layout of a tab strip, a pager and an included toolbar binding, and configures that
 * toolbar on each full refresh. The public constructor maps the root's views into four slots and
 * hands them to the base. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * toolbar binding. Each pass finishes by running the toolbar's pending bindings.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;

public final class ChatBotTabsBinding extends ChatbotTabsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so everything counts as pending until the constructor's invalidateAll sets it to
   * 0x4.
   */
  public long mDirtyFlags = -1;

  static {
    // Four slots: 0 root, 1 the included toolbar, 2 tabs, 3 pager, matching the casts in the
    // private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[]{"toolbar_chat_bot"},
            new int[]{1},
            new int[]{2131558995});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public ChatBotTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ChatBotTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (TabLayout) bindings[2], (ToolbarChatBotBinding) bindings[1], (ViewPager2) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the toolbar binding as a child, so its changes arrive in onFieldChange as slot 0.
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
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
    ToolbarChatBotBinding changedBinding = (ToolbarChatBotBinding) object;
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 only marks a pass as pending; executeBindings has no branch for it but still
        // runs the toolbar's bindings.
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Enabled state, title and type are set only under bit 0x4, which invalidateAll sets and the
    // constructor calls once.
    if ((dirtyFlags & 0x4L) != 0) {
          header.setEnabledFlag(Boolean.TRUE);
          header.setTitleText(getRoot().getContext().getString(2131952435));
          header.setToolbarType(ToolbarType.UPDATE);
    }
    executeBindingsOn(header);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
