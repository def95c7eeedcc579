/*
 * Binds one persona's details from a view model to a detail screen that has a cover image, a
 * toolbar include and six template-row includes. Changes arrive in three ways: through setVm,
 * through emissions of the view model's alviLor StateFlow, or through one of the includes. Each of
 * these sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock. It reads the current AlviLor value when the view model or the flow
 * changed, loads the fixed titles only after a full invalidation, and ends by letting each include
 * run its own pass. The flow is collected only once a lifecycle owner is set, and
 * setLifecycleOwner also passes that owner on to every include.
 */
package com.fenterio.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.core.model.common.AlviLor;

import bindings.ImageBindingAdapter;
import bindings.ViewBindingAdapters;
import imaging.ImageOptions;
import kotlinx.coroutines.flow.StateFlow;
import persona.UserPersonaDetailViewModel;

/**
 * Binds the persona detail screen: an avatar, a toolbar_default include, and six detail-template
 * includes inside a LinearLayoutCompat. Dirty bits: 0x1 means vm.alviLor emitted, 0x2 to 0x80
 * are one bit per include, 0x100 means the view model was replaced, and 0x200 means the constant
 * titles are due.
 */
public class FragmentAlviLorDetailBindingImpl extends FragmentAlviLorDetailBinding {

    /**
     * Ten binding slots are used: 0 is the root, 1 the avatar, 2 the row container, 3 the toolbar
     * include, and 4 to 9 the six template includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by its id; every slot is filled from binding tags or
     * includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root (slot 0) holds one include, the toolbar_default layout, which goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {3},
            new int[] {2131559044});
        // The row container (slot 2) holds the same template layout six times, filling slots 4 to
        // 9 in array order; the constructor then casts each slot to its row field.
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {2131558834,
                2131558834,
                2131558834,
                2131558834,
                2131558834,
                2131558834});
        sViewsWithIds = null;
    }

    /**
     * The root and the row container are kept only so their tags can be cleared; no binding
     * expression writes to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentAlviLorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten slots described by
        // sIncludes, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional, so each slot index must match the view type and field the
     * superclass constructor expects; a wrong index throws ClassCastException or attaches a row
     * field to the wrong include.
     */
    private FragmentAlviLorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields: 0 is the alviLor StateFlow and 1 to 7 are the included
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (LayoutChatBotPersonaDetailTemplateBinding) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (LayoutChatBotPersonaDetailTemplateBinding) bindings[9]
            , (LayoutChatBotPersonaDetailTemplateBinding) bindings[5]
            , (LayoutChatBotPersonaDetailTemplateBinding) bindings[7]
            , (LayoutChatBotPersonaDetailTemplateBinding) bindings[4]
            , (LayoutChatBotPersonaDetailTemplateBinding) bindings[8]
            , (ToolbarDefaultBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the slots have been
        // taken.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Each include is registered as a child binding, so its pending work is flushed by
        // executeBindingsOn during this binding's pass.
        setContainedBinding(this.age);
        this.avatar.setTag(null);
        setContainedBinding(this.favorites);
        setContainedBinding(this.gender);
        setContainedBinding(this.job);
        setContainedBinding(this.name);
        setContainedBinding(this.personality);
        setContainedBinding(this.toolbar);
        // Tagging the root lets this binding be found again from its view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x200. That alone is enough
        // for a full pass, because the view-model mask 0x301 also contains 0x200.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated too, so its own bindings run again when executeBindingsOn
        // reaches it.
        toolbar.invalidateAll();
        name.invalidateAll();
        gender.invalidateAll();
        age.invalidateAll();
        job.invalidateAll();
        personality.invalidateAll();
        favorites.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the same lock the writers use; after that each
        // include is asked in turn, and the first one with work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (gender.hasPendingBindings()) {
            return true;
        }
        if (age.hasPendingBindings()) {
            return true;
        }
        if (job.hasPendingBindings()) {
            return true;
        }
        if (personality.hasPendingBindings()) {
            return true;
        }
        if (favorites.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 107 is handled here, and the value is cast to the view model type, so
        // passing another type under that id throws ClassCastException.
        if (107 == variableId) {
            setVm((UserPersonaDetailViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserPersonaDetailViewModel Vm) {
        this.mVm = Vm;
        // Marks 0x100 so the next pass re-reads vm.alviLor and re-registers the flow.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces the change under id 107 so that listeners on this binding see the new view
        // model; the rebind is scheduled after that.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every include as well; the alviLor StateFlow registered in
        // executeBindings is collected only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        gender.setLifecycleOwner(lifecycleOwner);
        age.setLifecycleOwner(lifecycleOwner);
        job.setLifecycleOwner(lifecycleOwner);
        personality.setLifecycleOwner(lifecycleOwner);
        favorites.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the bit 1 shifted left by that id. For example, id 5
        // (favorites) sets 0x20 and id 1 (gender) sets 0x2. Unknown ids return false and request
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlviLor((StateFlow<AlviLor>) object, fieldId);
            case 1 :
                return onChangeGender((LayoutChatBotPersonaDetailTemplateBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
            case 3 :
                return onChangeName((LayoutChatBotPersonaDetailTemplateBinding) object, fieldId);
            case 4 :
                return onChangePersonality((LayoutChatBotPersonaDetailTemplateBinding) object, fieldId);
            case 5 :
                return onChangeFavorites((LayoutChatBotPersonaDetailTemplateBinding) object, fieldId);
            case 6 :
                return onChangeJob((LayoutChatBotPersonaDetailTemplateBinding) object, fieldId);
            case 7 :
                return onChangeAge((LayoutChatBotPersonaDetailTemplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlviLor(StateFlow<AlviLor> Vm, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false, so the caller does not
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits 0x2 to 0x80 set by the include handlers match neither mask in executeBindings, so a
     * pass started by them only reaches the executeBindingsOn calls at its end.
     */
    private boolean onChangeGender(LayoutChatBotPersonaDetailTemplateBinding Gender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(LayoutChatBotPersonaDetailTemplateBinding Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonality(LayoutChatBotPersonaDetailTemplateBinding Personality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavorites(LayoutChatBotPersonaDetailTemplateBinding Favorites, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJob(LayoutChatBotPersonaDetailTemplateBinding Job, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAge(LayoutChatBotPersonaDetailTemplateBinding Age, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All derived values start as null or false. With a null view model or a null current
        // value, the view-model block still runs and writes these defaults to every row.
        long dirtyFlags = 0;
        StateFlow<AlviLor> vmAlviLor = null;
        AlviLor vmAlviLorGetValue = null;
        java.lang.String vmAlviLorGender = null;
        java.lang.Integer vmAlviLorAge = null;
        java.lang.String vmAlviLorFavorites = null;
        java.lang.String vmAlviLorName = null;
        java.lang.String vmAlviLorAnimatedCoverImage = null;
        java.lang.String vmAlviLorJob = null;
        java.lang.String vmAlviLorPersonality = null;
        java.lang.String ageDescription = null;
        boolean genderNotNull = false;
        boolean ageNotNull = false;
        boolean favoritesNotNull = false;
        boolean nameNotNull = false;
        boolean jobNotNull = false;
        boolean personalityNotNull = false;
        Resources resources = null;
        java.lang.String toolbarTitle = null;
        java.lang.String nameTitle = null;
        java.lang.String personalityTitle = null;
        java.lang.String jobTitle = null;
        java.lang.String favoritesTitle = null;
        java.lang.String genderTitle = null;
        java.lang.String ageTitle = null;

        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives during the pass
            // sets a fresh bit and schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPersonaDetailViewModel vm = mVm;
        // 0x301 covers a flow emission (0x1), a new view model (0x100) and a full invalidation
        // (0x200).
        if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm.alviLor
                    vmAlviLor = vm.alviLor;
                }
                // Points observed local field 0 at the current flow. A null flow, as with a null
                // view model, removes the previous registration, so a replaced view model's flow
                // stops setting 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAlviLor);

                if (vmAlviLor != null) {
                    // read vm.alviLor.value
                    vmAlviLorGetValue = vmAlviLor.getValue();
                }

                // With no current value every field stays null, so all six visibility flags become
                // false and the avatar receives a null image.
                if (vmAlviLorGetValue != null) {
                    vmAlviLorGender = vmAlviLorGetValue.getGender();
                    vmAlviLorAge = vmAlviLorGetValue.getAge();
                    vmAlviLorFavorites = vmAlviLorGetValue.getFavorites();
                    vmAlviLorName = vmAlviLorGetValue.getName();
                    vmAlviLorAnimatedCoverImage = vmAlviLorGetValue.getAnimatedCoverImage();
                    vmAlviLorJob = vmAlviLorGetValue.getJob();
                    vmAlviLorPersonality = vmAlviLorGetValue.getPersonality();
                }

                // Each row's visibility follows only whether its own value is non-null,
                // independently of the other rows.
                genderNotNull = vmAlviLorGender != null;
                // Example: an age of 27 gives ageDescription "27" and this flag true; a null age
                // still yields "0" below, but this flag is false.
                ageNotNull = vmAlviLorAge != null;
                favoritesNotNull = vmAlviLorFavorites != null;
                nameNotNull = vmAlviLorName != null;
                jobNotNull = vmAlviLorJob != null;
                personalityNotNull = vmAlviLorPersonality != null;
                // a missing age is unboxed to 0
                ageDescription = java.lang.String.valueOf(safeUnbox(vmAlviLorAge));
        }
        // The titles are constant, so they are read only after a full invalidation (0x200), not on
        // every value change.
        if ((dirtyFlags & 0x200L) != 0) {
                // read getRoot().getContext().getResources()
                resources = getRoot().getContext().getResources();
            // A null Resources leaves every title null, and the setters below then receive null.
            if (resources != null) {
                toolbarTitle = resources.getString(2131952375);
                nameTitle = resources.getString(2131952125);
                personalityTitle = resources.getString(2131952207);
                jobTitle = resources.getString(2131952210);
                favoritesTitle = resources.getString(2131952209);
                genderTitle = resources.getString(2131952208);
                ageTitle = resources.getString(2131952206);
            }
        }
        // Uses the same mask as the read above, so the views are written only in passes where
        // those values were computed.
        if ((dirtyFlags & 0x301L) != 0) {
            this.age.setDescription(ageDescription);
            ViewBindingAdapters.setVisibility(this.age.getRoot(), ageNotNull);
            // The avatar is reloaded on every such pass, even when only another field of the value
            // changed.
            ImageBindingAdapter.loadImage(this.avatar, vmAlviLorAnimatedCoverImage, ImageOptions.defaultOptions(), null, true);
            this.favorites.setDescription(vmAlviLorFavorites);
            ViewBindingAdapters.setVisibility(this.favorites.getRoot(), favoritesNotNull);
            // Gender is passed through setAlviLorGenderText, while the other five rows use
            // setDescription.
            this.gender.setAlviLorGenderText(vmAlviLorGender);
            ViewBindingAdapters.setVisibility(this.gender.getRoot(), genderNotNull);
            this.job.setDescription(vmAlviLorJob);
            ViewBindingAdapters.setVisibility(this.job.getRoot(), jobNotNull);
            this.name.setDescription(vmAlviLorName);
            ViewBindingAdapters.setVisibility(this.name.getRoot(), nameNotNull);
            this.personality.setDescription(vmAlviLorPersonality);
            ViewBindingAdapters.setVisibility(this.personality.getRoot(), personalityNotNull);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.age.setTitle(ageTitle);
            this.favorites.setTitle(favoritesTitle);
            this.gender.setTitle(genderTitle);
            this.job.setTitle(jobTitle);
            this.name.setTitle(nameTitle);
            this.personality.setTitle(personalityTitle);
            // The toolbar's action button is enabled only in this block, so it is applied again
            // after each full invalidation.
            this.toolbar.setIsActionButtonEnabled(true);
            this.toolbar.setTitle(toolbarTitle);
        }
        // The includes run after receiving this pass's values above; includes whose values did not
        // change still flush their own pending bits here.
        executeBindingsOn(toolbar);
        executeBindingsOn(name);
        executeBindingsOn(gender);
        executeBindingsOn(age);
        executeBindingsOn(job);
        executeBindingsOn(personality);
        executeBindingsOn(favorites);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
