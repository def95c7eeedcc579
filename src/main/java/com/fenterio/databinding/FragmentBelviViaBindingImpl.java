/*
 * Connects a screen layout to one view model whose indicatorText LiveData is handed to an included
 * banner binding, and also hosts an included chat-bot binding. Setters and change callbacks only
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits, re-reads the view model only when a relevant bit is set, pushes the
 * text to the banner, and then runs both included bindings. Invalidation, pending checks and
 * lifecycle owner are passed on to both included bindings, so parent and children stay in step.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.BR;
import com.fenterio.R;

public class FragmentBelviViaBindingImpl extends FragmentBelviViaBinding {

    /**
     * Slot table for mapBindings: slot 1 is the container that holds the two included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layouts live inside the view at slot 1 and land in slots 3 and 4, which the
        // constructor casts to BannerBinding and LayoutChatBotBinding.
        sIncludes.setIncludes(1
            , new String[]{"layout_banner", "layout_chat_bot"}
            , new int[]{3, 4}
            , new int[]{com.fenterio.R.layout.layout_banner, com.fenterio.R.layout.layout_chat_bot});
        // Views found by id rather than by binding tag, each mapped to the slot the constructor
        // reads it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
    }
    /**
     * Bits: 0x1 banner changed, 0x2 vm.indicatorText changed, 0x4 chat bot changed, 0x8 vm
     * replaced, 0x10 full invalidate; starting at -1L leaves every bit set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentBelviViaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indexes 0 to 6, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBelviViaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local ids, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenterio.databinding.BannerBinding) bindings[3]
            , (com.fenterio.databinding.LayoutChatBotBinding) bindings[4]
            , bindings[2] != null ? CommonRecyclerViewBinding.bind((View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[6]
            );
        // Registers the included bindings as children of this one, so their changes are reported
        // back here.
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutChatBot);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so earlier partial bits are replaced by the single
                // full-invalidate bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too, or they would keep stale values after a full
        // refresh.
        layoutBanner.invalidateAll();
        layoutChatBot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs them.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutChatBot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the same id setVm passes to notifyPropertyChanged; any other id returns false so
        // the caller knows the variable is not bound here.
        if (107 == variableId) {
            setVm((chat.FragmentBelviViaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable chat.FragmentBelviViaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the vm bit; the view model is read later in executeBindings, not here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe their LiveData with the same owner as this
        // one.
        this.layoutBanner.setLifecycleOwner(lifecycleOwner);
        this.layoutChatBot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot used at registration: 1 is the indicatorText LiveData
        // registered in executeBindings; ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBanner((com.fenterio.databinding.BannerBinding) object, fieldId);
            case 1 :
                return onChangeVmIndicatorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutChatBot((com.fenterio.databinding.LayoutChatBotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.fenterio.databinding.BannerBinding LayoutBanner, int fieldId) {
        // Only a change reported as BR._all sets the bit; other field ids return false and are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndicatorText(androidx.lifecycle.LiveData<java.lang.String> VmIndicatorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChatBot(com.fenterio.databinding.LayoutChatBotBinding LayoutChatBot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIndicatorTextGet = null;
        chat.FragmentBelviViaViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmIndicatorText = null;

        // Mask 0x1a combines indicatorText 0x2, vm 0x8 and full 0x10; a lone setVm gives 0x8 &
        // 0x1a = 0x8, so the text is re-read, while a lone banner change 0x1 gives 0 and skips it.
        if (((dirtyFlags & 0x1aL) != 0)) {

                if (vm != null) {
                    // read vm.indicatorText
                    vmIndicatorText = vm.indicatorText;
                }
                // Runs before the value is read, so later changes to the LiveData reach
                // onFieldChange under local id 1.
                updateLiveDataRegistration(1, vmIndicatorText);


                if (vmIndicatorText != null) {
                    // read vm.indicatorText.get()
                    vmIndicatorTextGet = vmIndicatorText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // vmIndicatorTextGet stays null when vm or its LiveData is null, so the banner is
            // given null in that case.
            this.layoutBanner.setIndicatorText(vmIndicatorTextGet);
        }
        // Both included bindings are executed on every pass, whatever bits were set.
        executeBindingsOn(layoutBanner);
        executeBindingsOn(layoutChatBot);
    }
}
