/*
 * Binds a screen layout whose root holds seven included sub-layouts, each with its own binding,
 * and hands a single CreateAlviLorViewModel down to all of them. setVm and invalidateAll set bits
 * in mDirtyFlags under this object's lock and ask for a rebind. executeBindings then takes and
 * clears those bits and pushes the view model into every child when the vm bit or the
 * invalidate-all bit is set. It then always runs each child's pending bindings. Child bindings
 * report their own changes back through onFieldChange, which only records one bit per child.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenterio.BR;

import createuserpersona.CreateAlviLorViewModel;

public class FragmentCreateAlviLorCustomBindingImpl extends FragmentCreateAlviLorCustomBinding {

    /**
     * Describes which binding slots are filled by included layouts: slot 1 holds the image include
     * at slot 4, slot 2 holds four includes at slots 5, 6, 9 and 10, and slot 3 holds two at slots
     * 7 and 8. The 13 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to fixed slots, 12 and 11 here, so mapBindings can
     * place them in the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_create_user_persona_image"},
            new int[]{4}, new int[]{com.fenterio.R.layout.layout_create_user_persona_image});
        sIncludes.setIncludes(2, new String[]{"layout_create_user_persona_name", "layout_create_user_persona_gender", "layout_create_user_persona_personality", "layout_create_user_persona_favorites"},
            new int[]{5, 6, 9, 10}, new int[]{com.fenterio.R.layout.layout_create_user_persona_name, com.fenterio.R.layout.layout_create_user_persona_gender,
                    com.fenterio.R.layout.layout_create_user_persona_personality, com.fenterio.R.layout.layout_create_user_persona_favorites});
        sIncludes.setIncludes(3, new String[]{"layout_create_user_persona_age", "layout_create_user_persona_job"},
            new int[]{7, 8}, new int[]{com.fenterio.R.layout.layout_create_user_persona_age, com.fenterio.R.layout.layout_create_user_persona_job});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenterio.R.id.v_stroke, 12);
        sViewsWithIds.put(com.fenterio.R.id.nsv_content, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView2;
    @NonNull
    private final LinearLayoutCompat mboundView3;
    /**
     * One bit per tracked input, following the flag mapping at the end of the class; the starting
     * value of all ones is replaced at once by the constructor's invalidateAll, which assigns
     * 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateAlviLorCustomBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns a 13-element array indexed by the
        // slots above, with the included layouts already bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAlviLorCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves seven local field ids, one per child binding, matching cases 0 to 6 of
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.fenterio.databinding.LayoutCreateAlviLorAgeBinding) bindings[7]
            , (com.fenterio.databinding.LayoutCreateAlviLorFavoritesBinding) bindings[10]
            , (com.fenterio.databinding.LayoutCreateAlviLorGenderBinding) bindings[6]
            , (com.fenterio.databinding.LayoutCreateAlviLorImageBinding) bindings[4]
            , (com.fenterio.databinding.LayoutCreateAlviLorJobBinding) bindings[8]
            , (com.fenterio.databinding.LayoutCreateAlviLorNameBinding) bindings[5]
            , (com.fenterio.databinding.LayoutCreateAlviLorPersonalityBinding) bindings[9]
            , (android.widget.ScrollView) bindings[11]
        );
        // The binding tags were only needed for mapBindings to find these views, so they are
        // cleared once the views are held in fields.
        this.layout.setTag(null);
        // Registering each child ties it to this binding, so its rebind requests and whole-binding
        // changes come back here through onFieldChange.
        setContainedBinding(this.layoutAge);
        setContainedBinding(this.layoutFavorite);
        setContainedBinding(this.layoutGender);
        setContainedBinding(this.layoutImage);
        setContainedBinding(this.layoutJob);
        setContainedBinding(this.layoutName);
        setContainedBinding(this.layoutPersonality);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x100 lies inside
                // executeBindings' 0x180 mask, so the view model is still pushed to every child.
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated too, so it redoes all of its own bindings on the next pass.
        layoutImage.invalidateAll();
        layoutName.invalidateAll();
        layoutGender.invalidateAll();
        layoutAge.invalidateAll();
        layoutJob.invalidateAll();
        layoutPersonality.invalidateAll();
        layoutFavorite.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts as pending, including a child-change bit that executeBindings
            // would not act on, before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that still has work; the result is false only when this binding
        // and all seven children are clean.
        if (layoutImage.hasPendingBindings()) {
            return true;
        }
        if (layoutName.hasPendingBindings()) {
            return true;
        }
        if (layoutGender.hasPendingBindings()) {
            return true;
        }
        if (layoutAge.hasPendingBindings()) {
            return true;
        }
        if (layoutJob.hasPendingBindings()) {
            return true;
        }
        if (layoutPersonality.hasPendingBindings()) {
            return true;
        }
        if (layoutFavorite.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setVm also announces is accepted; any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (107 == variableId) {
            setVm((CreateAlviLorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CreateAlviLorViewModel Vm) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 alone makes executeBindings hand this view model to all seven children,
            // even when it is null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one child, from 0 for gender to 6 for age, as in the flag mapping;
        // an unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGender((com.fenterio.databinding.LayoutCreateAlviLorGenderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFavorite((com.fenterio.databinding.LayoutCreateAlviLorFavoritesBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPersonality((com.fenterio.databinding.LayoutCreateAlviLorPersonalityBinding) object, fieldId);
            case 3 :
                return onChangeLayoutJob((com.fenterio.databinding.LayoutCreateAlviLorJobBinding) object, fieldId);
            case 4 :
                return onChangeLayoutName((com.fenterio.databinding.LayoutCreateAlviLorNameBinding) object, fieldId);
            case 5 :
                return onChangeLayoutImage((com.fenterio.databinding.LayoutCreateAlviLorImageBinding) object, fieldId);
            case 6 :
                return onChangeLayoutAge((com.fenterio.databinding.LayoutCreateAlviLorAgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGender(com.fenterio.databinding.LayoutCreateAlviLorGenderBinding LayoutGender, int fieldId) {
        // Only a whole-binding change counts, and other field ids return false so no rebind is
        // requested. The bits set by these seven handlers lie outside executeBindings' 0x180 mask,
        // so such a change does not re-push the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFavorite(com.fenterio.databinding.LayoutCreateAlviLorFavoritesBinding LayoutFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPersonality(com.fenterio.databinding.LayoutCreateAlviLorPersonalityBinding LayoutPersonality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJob(com.fenterio.databinding.LayoutCreateAlviLorJobBinding LayoutJob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutName(com.fenterio.databinding.LayoutCreateAlviLorNameBinding LayoutName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutImage(com.fenterio.databinding.LayoutCreateAlviLorImageBinding LayoutImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAge(com.fenterio.databinding.LayoutCreateAlviLorAgeBinding LayoutAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so lifecycle-aware observation inside the children
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutImage.setLifecycleOwner(lifecycleOwner);
        this.layoutName.setLifecycleOwner(lifecycleOwner);
        this.layoutGender.setLifecycleOwner(lifecycleOwner);
        this.layoutAge.setLifecycleOwner(lifecycleOwner);
        this.layoutJob.setLifecycleOwner(lifecycleOwner);
        this.layoutPersonality.setLifecycleOwner(lifecycleOwner);
        this.layoutFavorite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set while the bindings run is
        // kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all seven children receive the same instance even if setVm runs during
        // this pass.
        CreateAlviLorViewModel vm = mVm;

        // 0x180 covers the vm bit 0x80 and the invalidate-all bit 0x100. For example, after setVm
        // alone the flags are 0x80, the test passes and every child is updated, while flags of 0x1
        // from a gender change fail it.
        if ((dirtyFlags & 0x180L) != 0) {

                this.layoutAge.setVm(vm);
                this.layoutFavorite.setVm(vm);
                this.layoutGender.setVm(vm);
                this.layoutImage.setVm(vm);
                this.layoutJob.setVm(vm);
                this.layoutName.setVm(vm);
                this.layoutPersonality.setVm(vm);
        }
        // Runs whatever the flags are, so each child applies its own pending bindings in this
        // pass, including a view model set just above.
        executeBindingsOn(layoutImage);
        executeBindingsOn(layoutName);
        executeBindingsOn(layoutGender);
        executeBindingsOn(layoutAge);
        executeBindingsOn(layoutJob);
        executeBindingsOn(layoutPersonality);
        executeBindingsOn(layoutFavorite);
    }
    /* flag mapping
        flag 0 (0x1L): layoutGender
        flag 1 (0x2L): layoutFavorite
        flag 2 (0x4L): layoutPersonality
        flag 3 (0x8L): layoutJob
        flag 4 (0x10L): layoutName
        flag 5 (0x20L): layoutImage
        flag 6 (0x40L): layoutAge
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
