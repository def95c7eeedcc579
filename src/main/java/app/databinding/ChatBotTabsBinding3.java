package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;

import app.R;

/**
 * Binds the tab screen's included toolbar. There is no view model, so its only values are
 * constants written on a full rebind.
 */
public final class ChatBotTabsBinding3 extends TabPagerBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, toolbar include 1, tab layout 2 and view pager 3.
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

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.E()) {
            return true;
        }
        return false;
    }
    @Override
    public final void G() {
        synchronized(this) {
                // A full rebind is bit 2 (0x4L); z() writes the toolbar only when this bit is set.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.G();
        L();
    }
    /**
     * Only local field 0 with fieldId 0 records a change, as bit 0x1L.
     */
    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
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

    @Override
    public final void z() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's more button, title and type are set only here, so they are written once
        // per full rebind and not on later field changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setMoreVisible(true);
            this.toolbarBinding.setTitle(e.getContext().getString(2131952435));
            this.toolbarBinding.setToolbarType(com.fenterio.common.model.ToolbarType.CREATE);
        }
        toolbarBinding.A();
    }

    public ChatBotTabsBinding3(androidx.databinding.d_2 bindingComponent, View root, TabLayout tabLayout,
            ToolbarChatBotBinding toolbarChatBotBinding, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, toolbarChatBotBinding, viewPager);
    }
}
