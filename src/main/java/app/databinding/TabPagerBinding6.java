/*
 * Binds a screen made of a tab layout, a view pager and an included chat-bot toolbar binding. This
 * binding sets no values of its own: on a full invalidation it pushes fixed settings into the
 * included binding. Invalidation, pending-binding checks, the lifecycle owner and the binding pass
 * are all forwarded to that child, so the toolbar stays in step with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding6 extends TabPagerBinding5 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Four slots in total. The root, at index 0, includes the toolbar layout into slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0,
            new String[] {"toolbar_chat_bot"},
            new int[] {1},
            new int[] {2131558995});
        VIEW_IDS = new SparseIntArray();
        // The tab layout and the pager have no expressions, so they are mapped by id to slots 2
        // and 3.
        VIEW_IDS.put(2131362844, 2);
        VIEW_IDS.put(2131363772, 3);
    }
    public long mDirtyFlags;

    public TabPagerBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            TabLayout tabLayout, ToolbarChatBotBinding toolbar, ViewPager2 viewPager) {
        // Passes the views straight to the base constructor. No tags are cleared and no pass is
        // scheduled here.
        super(bindingComponent, root, tabLayout, toolbar, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child binding is invalidated too, so its own views are refreshed in the same cycle.
        this.pagerHost.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (this.pagerHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        // Only slot 0, the included toolbar, is observed; a fieldId of 0 from it sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) variable;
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
        // The child gets the same owner, so any lifecycle-aware values it observes follow this
        // screen's lifecycle.
        this.pagerHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fixed title, enabled flag and toolbar type are pushed only on a full invalidation
        // (0x4). A lone 0x1 change skips them but still runs the child below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.pagerHost.setEnabledFlag(true);
            this.pagerHost.setTitleText(getRoot().getContext().getString(2131952436));
            this.pagerHost.setToolbarType(ToolbarType.CREATE);
        }
        // Runs the child's pending bindings after the setters above, so values set in this pass
        // show up in the same frame.
        executeBindingsOn(this.pagerHost);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }
}
