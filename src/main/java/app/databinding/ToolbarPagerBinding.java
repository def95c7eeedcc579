/*
 * Binds a coordinator layout with an app bar, tabs and a view pager, and includes a search toolbar
 * layout as a nested header binding. It binds no variables of its own; its job is to keep the
 * header in step. invalidateAll, setLifecycleOwner and executeBindings are forwarded to the
 * header, and hasPendingBindings also reports the header's pending work.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ToolbarPagerBinding extends TabPagerBinding10 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The array has six slots. The include at slot 1, the app bar, puts the
        // toolbar_chatbot_search layout into slot 3 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_chatbot_search"}, new int[]{3}, new int[]{2131558996});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ToolbarPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[1], (TabLayout) bindings[4], (InputFieldBinding) bindings[3], bindings[2] != null ? TopupFragmentBinding.bind((View) bindings[2]) : null, (ViewPager2) bindings[5]);
        this.mDirtyFlags = -1;
        this.appBar.setTag(null);
        // setContainedBinding links the header to this binding, so a rebind the header requests is
        // routed through this one. The null check skips the link when slot 3 held nothing.
        ViewDataBinding inputFieldBinding = this.header;
        if (inputFieldBinding != null) {
            setContainedBinding(inputFieldBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as pending here, since executeBindings is what runs it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // A full rebind is passed on to the header before requestRebind().
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header binding, is handled, and only fieldId 0 marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        InputFieldBinding header = (InputFieldBinding) variable;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The flags are cleared without being read, and the header's bindings are executed on
        // every pass whatever bit was set.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
