/*
 * Binds a tab-pager screen whose only bound element is an included toolbar, filled with fixed
 * values. invalidateAll() sets the full-rebind bit, and executeBindings() then writes visibility,
 * title and type into the toolbar and runs the toolbar's own bindings. No variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;

import com.fenterio.R;

public final class ChatBotTabsBinding3 extends TabPagerBinding4  {

    /**
     * Four slots: root 0, the toolbar include 1, then the tab layout 2 and the view pager 3, which
     * are found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[] {"toolbar_chat_bot"},
                new int[] {1},
                new int[] {R.layout.toolbar_chat_bot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // One bit per observed field; 0x4L requests a full rebind
    public long mDirtyFlags;

    /**
     * The owner is passed on so the toolbar include observes with the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * This binding's flags are checked under the lock, then the toolbar's pending state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind is bit 2 (0x4L); executeBindings() writes the toolbar only when this bit is set.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its own pass redraws everything.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Registration id 0 with fieldId 0 sets bit 0; any other id or field returns false and
     * schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock. Only the full-rebind bit writes the
     * toolbar's visibility, title resource and type; the toolbar's own pass runs every time.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setVisibleFlag(true);
            this.toolbarBinding.setTitleText(getRoot().getContext().getString(2131952435));
            this.toolbarBinding.setToolbarType(com.fenterio.common.model.ToolbarType.CREATE);
        }
        executeBindingsOn(toolbarBinding);
    }

    public ChatBotTabsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
            ToolbarChatBotBinding toolbarChatBotBinding, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, toolbarChatBotBinding, viewPager);
    }

    /**
     * No layout variables exist, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
