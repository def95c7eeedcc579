/*
 * Binds the free top-up screen: a scroll view with an icon, two rows of two included bubble
 * buttons, a footer, a placement frame and a recycler view, driven by a TopUpFreeViewModel passed
 * to setVm. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes values into the views. The view
 * model's placement-visibility flow is watched as local field 0 and shows or hides placementView.
 * Button labels, backgrounds and icon visibility come from resources and are set only on a full
 * invalidation, and each lifecycle call is passed on to the five included bindings.
 */
package com.fenterio.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import state.ObservableValue2;
import state.StateFlowHolder;
import topupfree.TopUpFreeViewModel;
import view.ViewBindingAdapters;

public class FragmentTopUpFreeBindingImpl extends FragmentTopUpFreeBinding {

    /**
     * Tells mapBindings which parent slots contain included layouts and which slots those includes
     * fill; set up in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views with no binding expression, so mapBindings can still place
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LayoutTopupFreeFooterBinding footerLayout;
    @NonNull
    private final LinearLayoutCompat mainLayout;
    /**
     * Pending-work bits: 1 placement flow, 2 button3, 4 button1, 8 button4, 16 button2, 32 view
     * model replaced, 64 full invalidation. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentTopUpFreeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array, slot 0 being the
        // root scroll view; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentTopUpFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids this binding observes, matching cases 0 to 4 of
        // onFieldChange; slot 6 is wrapped by CommonRecyclerViewBinding.bind only if mapBindings
        // found it.
        super(bindingComponent, root, 5, (LayoutTopupBubbleFreeButtonBinding) bindings[7], (LayoutTopupBubbleFreeButtonBinding) bindings[8], (LayoutTopupBubbleFreeButtonBinding) bindings[9], (LayoutTopupBubbleFreeButtonBinding) bindings[10], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[13], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[4], bindings[6] != null ? CommonRecyclerViewBinding.bind((View) bindings[6]) : null, (ConstraintLayout) bindings[12], (FrameLayout) bindings[5], (NestedScrollView) bindings[0]);
        // Marks everything dirty until invalidateAll below narrows it to the full-invalidation
        // bit.
        this.mDirtyFlags = -1L;
        // Registering each included binding ties its rebinds to this binding and lets its changes
        // come back through onFieldChange.
        setContainedBinding(this.button1);
        setContainedBinding(this.button2);
        setContainedBinding(this.button3);
        setContainedBinding(this.button4);
        // Clears the tags mapBindings used to locate these views in the layout.
        this.icon.setTag((Object) null);
        this.line1.setTag((Object) null);
        this.line2.setTag((Object) null);
        this.mainLayout = (LinearLayoutCompat) bindings[1];
        this.mainLayout.setTag((Object) null);
        this.footerLayout = (LayoutTopupFreeFooterBinding) bindings[11];
        setContainedBinding(this.footerLayout);
        this.placementView.setTag((Object) null);
        this.scroll.setTag((Object) null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes the first executeBindings set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full invalidation covers every narrower change.
            this.mDirtyFlags = 64;
        }
        // Included bindings keep their own flags, so each must be invalidated itself or it would
        // keep its old values.
        this.button1.invalidateAll();
        this.button2.invalidateAll();
        this.button3.invalidateAll();
        this.button4.invalidateAll();
        this.footerLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; the included bindings are then asked in
            // order, and the first with pending work ends the search.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.button1.hasPendingBindings()) {
            return true;
        }
        if (this.button2.hasPendingBindings()) {
            return true;
        }
        if (this.button3.hasPendingBindings()) {
            return true;
        }
        if (this.button4.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 107, the view model, is accepted; any other id returns false so the
        // caller knows it went unhandled.
        if (107 == variableId) {
            setVm((TopUpFreeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable TopUpFreeViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 32 makes the next pass re-register and re-read the placement flow of the new
            // view model.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Handing the owner down lets the included bindings observe lifecycle-aware values against
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.button1.setLifecycleOwner(lifecycleOwner);
        this.button2.setLifecycleOwner(lifecycleOwner);
        this.button3.setLifecycleOwner(lifecycleOwner);
        this.button4.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a watched object was registered under: 0 is the placement flow
        // registered in executeBindings, 1 to 4 are the included buttons. Returning true requests
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsTNKPlacementViewVisible((ObservableValue2) object, fieldId);
            case 1:
                return onChangeButton3((LayoutTopupBubbleFreeButtonBinding) object, fieldId);
            case 2:
                return onChangeButton1((LayoutTopupBubbleFreeButtonBinding) object, fieldId);
            case 3:
                return onChangeButton4((LayoutTopupBubbleFreeButtonBinding) object, fieldId);
            case 4:
                return onChangeButton2((LayoutTopupBubbleFreeButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmIsTNKPlacementViewVisible(ObservableValue2<Boolean> observableValue2, int fieldId) {
        // fieldId 0 means the whole object changed; narrower property changes return false and
        // cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeButton3(LayoutTopupBubbleFreeButtonBinding buttonBinding, int fieldId) {
        // Bits 2, 4, 8 and 16 are never tested in executeBindings, but a non-zero mask keeps
        // hasPendingBindings true and the pass then runs executeBindingsOn for the buttons.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeButton1(LayoutTopupBubbleFreeButtonBinding buttonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeButton4(LayoutTopupBubbleFreeButtonBinding buttonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeButton2(LayoutTopupBubbleFreeButtonBinding buttonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int i;
        long dirtyFlags;
        boolean isTNKPlacementViewVisible;
        String str = null;
        String str2 = null;
        String str3 = null;
        String bubbleFree1 = null;
        synchronized (this) {
            // Copying and clearing inside the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setVm runs meanwhile.
        TopUpFreeViewModel Vm = this.mVm;
        // 64: all invalidated, 32: vm replaced, 1: placement visibility changed
        if ((97 & dirtyFlags) != 0) {
            StateFlowHolder stateFlowHolder;
            Boolean value;
            if (Vm != null) {
                stateFlowHolder = Vm.isTnkPlacementViewVisible;
            } else {
                stateFlowHolder = null;
            }
            // Registers the holder as local field 0 so its changes reach
            // onChangeVmIsTNKPlacementViewVisible; with no view model the holder is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlowHolder);
            if (stateFlowHolder != null) {
                value = (Boolean) stateFlowHolder.stateFlow.getValue();
            } else {
                value = null;
            }
            // A null Boolean unboxes to false. Example: Vm null gives stateFlowHolder null, value
            // null, result false, so placementView is hidden.
            isTNKPlacementViewVisible = ViewDataBinding.safeUnbox(value);
        } else {
            // This false is never applied, because the visibility step below is skipped under the
            // same mask, so placementView keeps its last state.
            isTNKPlacementViewVisible = false;
        }
        if ((64 & dirtyFlags) != 0) {
            boolean isTablet = this.icon.getResources().getBoolean(2131034118);
            Resources resources = getRoot().getContext().getResources();
            if ((64 & dirtyFlags) != 0) {
                dirtyFlags |= isTablet ? 256 : 128;
            }
            if (resources != null) {
                // One format string takes the button number: argument 1 gives str2 for button1, 2
                // gives str for button2, 3 gives str3 for button3, 4 gives bubbleFree1 for
                // button4.
                str = resources.getString(2131953737, Integer.valueOf(2));
                str2 = resources.getString(2131953737, Integer.valueOf(1));
                str3 = resources.getString(2131953737, Integer.valueOf(3));
                bubbleFree1 = resources.getString(2131953737, Integer.valueOf(4));
            }
        }
        // Runs only on a full invalidation because these values come from resources, not the view
        // model, so setVm alone does not redo them.
        if ((dirtyFlags & 64) != 0) {
            this.button1.setBackground(2131231878);
            this.button1.setText(str2);
            this.button2.setBackground(2131231879);
            this.button2.setText(str);
            this.button3.setBackground(2131231880);
            this.button3.setText(str3);
            this.button4.setBackground(2131231881);
            this.button4.setText(bubbleFree1);
            View view = this.icon;
            // A true boolean resource gives 0 (visible); false gives 4 (invisible), so the icon
            // keeps its space in the layout while hidden.
            if (!view.getResources().getBoolean(2131034118)) {
                i = 4;
            } else {
                i = 0;
            }
            view.setVisibility(i);
        }
        if ((dirtyFlags & 97) != 0) {
            ViewBindingAdapters.setVisible(this.placementView, isTNKPlacementViewVisible);
        }
        // The included bindings run after their setters above so the new backgrounds and texts
        // apply in this same pass.
        executeBindingsOn(this.button1);
        executeBindingsOn(this.button2);
        executeBindingsOn(this.button3);
        executeBindingsOn(this.button4);
        executeBindingsOn(this.footerLayout);
    }

    static {
        // 14 matches the slot count given to mapBindings. Slot 1 (mainLayout) includes the footer
        // into slot 11; slots 3 and 4 (line1, line2) each include two bubble buttons, into 7 and 8
        // and into 9 and 10.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"layout_topup_free_footer"}, new int[]{11}, new int[]{2131558924});
        sIncludes.setIncludes(3, new String[]{"layout_topup_bubble_free_button", "layout_topup_bubble_free_button"}, new int[]{7, 8}, new int[]{2131558922, 2131558922});
        sIncludes.setIncludes(4, new String[]{"layout_topup_bubble_free_button", "layout_topup_bubble_free_button"}, new int[]{9, 10}, new int[]{2131558922, 2131558922});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6, 12 and 13 are found by id: the recycler view, the ConstraintLayout and the text
        // view handed to the superclass.
        sparseIntArray.put(2131362890, 6);
        sViewsWithIds.put(2131362904, 12);
        sViewsWithIds.put(2131362653, 13);
    }
}
