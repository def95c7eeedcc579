/*
 * Binds a tab screen made of an included chat-bot toolbar binding, a tab strip and a pager, the
 * last two found by view id. The constructor maps the views, ties the toolbar to this binding and
 * calls invalidateAll. Its 0x4 bit makes executeBindings configure the toolbar once, then run the
 * toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;

import com.fenterio.R;

public final class ChatTabsBinding extends TabPagerBinding2 {

   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   static {
      // Four slots: 0 is the root, 1 the included toolbar layout, and 2 and 3 the views looked up
      // by id below.
      INCLUDES = new ViewDataBinding.IncludedLayouts(4);
      INCLUDES.setIncludes(0,
                  new String[] {"toolbar_chat_bot"},
                  new int[] {1},
                  new int[] {2131558995});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.chat_only_transition, 2);
      VIEWS_WITH_IDS.put(R.id.one_on_one_transition, 3);
   }
   public long mDirtyFlags = -1L;

   public ChatTabsBinding(DataBindingComponent bindingComponent,
                          View root) {
      // mapBindings fills a four-element array indexed by the slot numbers set up in the static
      // block.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
   }
   private ChatTabsBinding(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings) {
      // Slot 2 becomes the TabLayout and slot 3 the ViewPager2, matching the ids registered for
      // those slots.
      super(bindingComponent, root, (TabLayout) bindings[2],
            (ToolbarChatBotBinding) bindings[1],
            (ViewPager2) bindings[3]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Registers the toolbar as a contained binding, so its pending state counts toward this
      // binding's.
      setContainedBinding(this.headerLayout);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (headerLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Plain assignment: a full invalidate replaces any earlier bits with 0x4, the only bit
         // executeBindings tests.
         mDirtyFlags = 4L;
      }
      headerLayout.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      ToolbarChatBotBinding toolbarBinding = (ToolbarChatBotBinding) object;
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      headerLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      // Runs only after invalidateAll, so the toolbar's enabled flag, title and UPDATE type are
      // written once per full invalidate.
      if ((dirtyFlags & 0x4L) != 0) {
            headerLayout.setEnabledFlag(Boolean.TRUE);
            headerLayout.setTitleText(getRoot().getContext().getString(2131952436));
            headerLayout.setToolbarType(ToolbarType.UPDATE);
      }
      // Runs after the setters above, so the toolbar applies the values just pushed in this same
      // pass.
      executeBindingsOn(this.headerLayout);
   }

    /**
     * This layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
