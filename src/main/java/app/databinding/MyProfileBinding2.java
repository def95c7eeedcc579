/*
 * Binds a profile page that pulls in two included layouts, a profile header and a menu, and
 * switches between content and a loading view. The static block declares the includes and the
 * id-mapped slots, mapBindings fills fifteen slots, and the constructor passes them to the base
 * class and registers both includes as contained bindings. setLoading and setViewModel store their
 * value and set a dirty bit; executeBindings applies loading visibility, passes the view model
 * down to both includes and then runs their bindings. invalidateAll, setLifecycleOwner and
 * hasPendingBindings are forwarded to the includes so parent and children stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.main.my.MyViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.extension.ViewExtKt;

public final class MyProfileBinding2 extends MyPageBinding {
    /**
     * Holds fifteen slots, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIdMap;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 16.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * This page's names for its two includes: statsView is the top_my_profile include (the base's
     * profileHeader, slot 6), headerBinding the toolbar_my_view_pager include (the base's menu,
     * slot 7; it hides the base's header view binding of slot 5, which this page does not bind).
     */
    private final ProfileBinding statsView;
    private final MyMenuBase headerBinding;

    static {
        // The include inside slot 3's layout binds into slot 6, and the one inside slot 4 binds
        // into slot 7; the int arrays give the layout resource for each.
        includes.setIncludes(3, new String[]{"top_my_profile"}, new int[]{6}, new int[]{2131559001});
        includes.setIncludes(4, new String[]{"toolbar_my_view_pager"}, new int[]{7}, new int[]{2131558999});
        viewIdMap = new SparseIntArray();
        // Slots 5 and 8 through 14 are found by view id, slots 0 to 4 by tag, and slots 6 and 7
        // come from the includes.
        viewIdMap.put(2131362889, 5);
        viewIdMap.put(2131363017, 8);
        viewIdMap.put(2131363016, 9);
        viewIdMap.put(2131361904, 10);
        viewIdMap.put(2131362844, 11);
        viewIdMap.put(2131363433, 12);
        viewIdMap.put(2131363772, 13);
        viewIdMap.put(2131362388, 14);
    }

    public MyProfileBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, viewIdMap));
    }

    // Receives the views mapped by the public constructor.
    private MyProfileBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 5 is a plain view here. It is wrapped by TopupFragmentBinding.bind only when the
        // layout contains it; otherwise the base receives null.
        super(component, view, (AppBarLayout) bindings[10], (AppCompatTextView) bindings[14], (TabLayout) bindings[11],
                bindings[5] != null ? TopupFragmentBinding.bind((View) bindings[5]) : null,
                (AppCompatTextView) bindings[9], (ProfileBinding) bindings[6], (ViewPager2) bindings[13],
                (MyMenuBase) bindings[7]);
        this.statsView = profileHeader;
        this.headerBinding = menu;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        ViewDataBinding binding = this.profileHeader;
        // setContainedBinding is called only on included bindings that are present.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding header = this.menu;
        if (header != null) {
            setContainedBinding(header);
        }
        // setRootTag and invalidateAll run after the includes are attached, so the first
        // invalidation reaches them too.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if either include has any, even when its own flags are
        // clear.
        if (this.profileHeader.hasPendingBindings()) {
            return true;
        }
        if (this.menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 marks a full invalidation and is part of both the loading mask 0x14 and the
            // view-model mask 0x18.
            this.dirtyFlags = 16L;
        }
        this.profileHeader.invalidateAll();
        this.menu.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the profile header and local field 1 is the menu; for either one, only
        // field id 0 counts as a change, setting bit 1 or bit 2 respectively.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MyMenuBase menu = (MyMenuBase) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ProfileBinding profile = (ProfileBinding) obj;
        return complexBinding(fieldId);
    }

    /**
     * Handles the profile header's changes: field id 0 sets bit 1 and returns true, and any other
     * id returns false.
     */
    public final boolean complexBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included bindings share this page's lifecycle owner.
        this.profileHeader.setLifecycleOwner(owner);
        this.menu.setLifecycleOwner(owner);
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 43 is the id setVariable maps to this setter, and 105 below is the view model's id.
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setViewModel(MyViewModel myViewModel) {
        this.viewModel = myViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        MyViewModel myVar = this.viewModel;
        // 0x14 is bit 4 (setLoading) plus bit 16. A setViewModel call alone gives 0x8 & 0x14 = 0,
        // which leaves visibility as it is.
        long loadingFlags = 0x14L & dirtyFlags;
        boolean isLoading;
        boolean notLoading;
        if (loadingFlags != 0L) {
            // A null loading value unboxes to false, which shows the content and hides the
            // coordinator.
            isLoading = ViewDataBinding.safeUnbox(loading);
            notLoading = !isLoading;
        } else {
            isLoading = false;
            notLoading = false;
        }
        long modelFlags = dirtyFlags & 0x18L;
        // The content is shown while not loading, the coordinator while loading.
        if (loadingFlags != 0L) {
            ViewExtKt.setVisible(this.contentLayout, notLoading);
            ViewExtKt.setVisible(this.coordinatorLayout, isLoading);
        }
        // After invalidateAll the flags are 16, so 16 & 0x18 = 16 and both includes receive the
        // current view model, even when it is null.
        if (modelFlags != 0L) {
            this.profileHeader.setViewModel(myVar);
            this.menu.setViewModel(myVar);
        }
        // Runs after the view model is pushed down, so the includes bind the new value in this
        // same pass.
        executeBindingsOn(this.profileHeader);
        executeBindingsOn(this.menu);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only ids 43 and 105; any other id returns false.
        if (variableId == 43) {
            setLoading((Boolean) variable);
        } else if (variableId == 105) {
            setViewModel((MyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
