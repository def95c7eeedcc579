/*
 * Concrete binding for a tabbed chat bot screen with a tab layout, a view pager and an included
 * toolbar. It has no variables of its own. invalidateAll sets bit 0x4, and executeBindings then
 * configures the toolbar with an enabled flag, a title from string resources and the CREATE
 * toolbar type before running the toolbar binding. A change reported by the toolbar sets bit 0x1,
 * which only causes the toolbar binding to run again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;

public final class ChatBotTabsBinding2 extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The toolbar layout is included at binding slot 1, and two more views are matched by id
        // into slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{1}, new int[]{2131558995});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362844, 2);
        sViewsWithIds.put(2131363772, 3);
    }

    public ChatBotTabsBinding2(DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
                               ToolbarChatBotBinding toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, toolbar, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that makes executeBindings reconfigure the toolbar.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0, the included toolbar binding, is the only one tracked, and only its field
        // id 0 marks bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarChatBotBinding Toolbar = (ToolbarChatBotBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a toolbar change leaves the flags at 0x1, and 0x1 & 0x4 = 0, so the toolbar
        // values are not set again and only executeBindingsOn runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setEnabledFlag(Boolean.TRUE);
            // The title is resolved through the root's context each time this block runs.
            this.toolbar.setTitleText(getRoot().getContext().getString(2131952407));
            this.toolbar.setToolbarType(ToolbarType.CREATE);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as unhandled.
        return false;
    }
}
