/*
 * Binds a tab-and-pager screen whose toolbar is an included toolbar_chat_bot binding. The header
 * binding is local field 0, so its changes set bit 1. invalidateAll() sets bit 4, resets the
 * header as well, and requests a rebind. executeBindings() pushes fixed toolbar values only after
 * a reset, then calls executeBindingsOn(headerLayout) on every pass. The lifecycle owner and the
 * pending state are also shared with the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;

import com.fenterio.R;

public final class ChatBotBinding4 extends TabPagerBinding2 {

    // Includes the chat bot toolbar layout at binding index 1.
    public static final ViewDataBinding.IncludedLayouts includeBinding = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Maps two extra view ids to binding slots 2 and 3.
     */
    public static final SparseIntArray sparseIds;
    /**
     * Bit 1: the header changed. Bit 4: full reset.
     */
    public long dirtyFlags;

    static {
        includeBinding.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{1}, new int[]{R.layout.toolbar_chat_bot});
        sparseIds = new SparseIntArray();
        sparseIds.put(2131362844, 2);
        sparseIds.put(2131363772, 3);
    }

    public ChatBotBinding4(androidx.databinding.DataBindingComponent bindingComponent,
                           View root,
                           TabLayout tabLayout,
                           ToolbarChatBotBinding headerLayout,
                           ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, headerLayout, viewPager);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included header, is observed.
        if (localFieldId != 0) return false;
        ToolbarChatBotBinding header = (ToolbarChatBotBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header binding the same lifecycle owner as this one.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        // Checked outside the lock. Pending work in the header alone is enough to make this
        // binding report pending work.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 4 is set only by invalidateAll(). The toolbar's enabled flag, title and UPDATE type are applied
        // after a reset, not on later passes.
        if ((flag & 0x4L) != 0) {
            this.headerLayout.setEnabledFlag(Boolean.TRUE);
            // Read from the root view's context each time a reset pass runs.
            String description = getRoot().getContext().getString(R.string.bubble_chat_thumnail_description);
            this.headerLayout.setTitleText(description);
            this.headerLayout.setToolbarType(ToolbarType.UPDATE);
        }

        // Runs even when no flags of this binding were set, so the header's own changes are
        // applied during this pass.
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id returns false.
        return false;
    }
}
