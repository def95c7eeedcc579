/*
 * Binds a ConstraintLayout root that holds one included edit container to a
 * CreateChatbotAssetsDetailViewModel, pushing a hint, the favorites text and its length into that
 * container. setVm, the two observed state holders and the included binding each set a bit in
 * mDirtyFlags. requestRebind later leads to executeBindings, which copies and clears those bits
 * and updates only the container properties whose bit mask overlaps them. Bit 0x10 comes from
 * invalidateAll and drives the one-time setup of label, limits, padding and theme. After the
 * parent pushes its values, executeBindingsOn lets the included binding apply them in the same
 * pass.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCreateChatbotFavoritesBindingImpl extends LayoutCreateChatbotFavoritesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include group with two binding slots: layout_censorship_edit_container is included
        // inside the view at slot 0, and its binding is stored in slot 1, which the constructor
        // casts to LayoutCensorshipEditContainerBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_censorship_edit_container"},
            new int[] {1},
            new int[] {com.fenterio.R.layout.layout_censorship_edit_container});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCreateChatbotFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a two-element array, with slot 0 the root
        // ConstraintLayout and slot 1 the included binding, before the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots and matches onFieldChange cases 0 to 2: the
        // placeholder holder, the favorites holder and the included binding.
        super(bindingComponent, root, 3
            , (com.fenterio.databinding.LayoutCensorshipEditContainerBinding) bindings[1]
            );
        // Registering the included binding as contained lets its changes arrive at onFieldChange
        // under id 2.
        setContainedBinding(this.favoritesTitleInput);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings run the one-time setup block
        // as well as every value binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough to refresh everything, because 0x10 is part of each
                // mask tested in executeBindings (0x19, 0x1a and 0x10).
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views are rebuilt on the next
        // pass.
        favoritesTitleInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either local dirty bits or pending work in the included container.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favoritesTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 107 is accepted, and any other id returns false. A non-null value of
        // another type would throw ClassCastException on the cast.
        if (107 == variableId) {
            setVm((viewmodel.CreateChatbotAssetsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable viewmodel.CreateChatbotAssetsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in both the 0x19 and 0x1a masks but not in 0x10, so a new vm re-reads
            // both holders without repeating the one-time setup; for example, 0x8 & 0x10 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        favoritesTitleInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the contained binding. Each
        // case marks its own dirty bit and returns true so that a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCharacterPlaceHolder((flow.StateFlowHolder<placeholder.CharacterPlaceHolderState>) object, fieldId);
            case 1 :
                return onChangeVmFavorites((flow.StateFlowHolder<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFavoritesTitleInput((com.fenterio.databinding.LayoutCensorshipEditContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCharacterPlaceHolder(flow.StateFlowHolder<placeholder.CharacterPlaceHolderState> VmCharacterPlaceHolder, int fieldId) {
        // Only field id 0 counts as a change; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFavorites(flow.StateFlowHolder<java.lang.String> VmFavorites, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoritesTitleInput(com.fenterio.databinding.LayoutCensorshipEditContainerBinding FavoritesTitleInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmFavoritesGetLengthJavaLangStringNull = null;
        java.lang.String vmFavoritesGetValue = null;
        viewmodel.CreateChatbotAssetsDetailViewModel vm = mVm;
        flow.ReadonlyStateFlowHolder vmCharacterPlaceHolder = null;
        placeholder.CharacterPlaceHolderState vmCharacterPlaceHolderGetValue = null;
        java.lang.String vmCharacterPlaceHolderGetValueHint = null;
        android.content.Context favoritesTitleInputAndroidContentContext = null;
        android.content.res.Resources favoritesTitleInputAndroidContentContextGetResources = null;
        flow.ReadonlyStateFlowHolder vmFavorites = null;

        // Runs when the placeholder holder (0x1), vm (0x8) or a full refresh (0x10) is dirty.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.characterPlaceHolder
                    vmCharacterPlaceHolder = vm.characterPlaceHolder;
                }
                // Registration runs even with a null holder, which drops any earlier observation
                // in slot 0 so that a replaced vm stops driving this view.
                androidx.databinding.ViewDataBindingKtx.updateRegistration(this, 0, vmCharacterPlaceHolder);


                // With a null vm, holder or state value, the later reads are skipped and the hint
                // stays null.
                if (vmCharacterPlaceHolder != null) {
                    // read vm.characterPlaceHolder.value
                    vmCharacterPlaceHolderGetValue = (placeholder.CharacterPlaceHolderState) vmCharacterPlaceHolder.state.getValue();
                }


                if (vmCharacterPlaceHolderGetValue != null) {
                    // read vm.characterPlaceHolder.value.hint
                    vmCharacterPlaceHolderGetValueHint = vmCharacterPlaceHolderGetValue.hint;
                }
        }
        // Runs for the favorites holder (0x2), vm or a full refresh. For example, a favorites
        // change alone gives 0x2 & 0x1a = 0x2 but 0x2 & 0x19 = 0, so the hint is left as it is.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.favorites
                    vmFavorites = vm.favorites;
                }
                androidx.databinding.ViewDataBindingKtx.updateRegistration(this, 1, vmFavorites);


                if (vmFavorites != null) {
                    // read vm.favorites.value
                    vmFavoritesGetValue = (java.lang.String) vmFavorites.state.getValue();
                }


                // The length stays null when the text is null.
                if (vmFavoritesGetValue != null) {
                    // read vm.favorites.value.length()
                    vmFavoritesGetLengthJavaLangStringNull = vmFavoritesGetValue.length();
                }
        }
        // Context and Resources are read only on a full refresh, because only the one-time setup
        // below uses them.
        if ((dirtyFlags & 0x10L) != 0) {



                // read getRoot().getContext()
                favoritesTitleInputAndroidContentContext = getRoot().getContext();
                // read getRoot().getResources()
                favoritesTitleInputAndroidContentContextGetResources = getRoot().getResources();
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.favoritesTitleInput.setHintText(vmCharacterPlaceHolderGetValueHint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.favoritesTitleInput.setInputText(vmFavoritesGetValue);
            // safeUnbox turns a null length into 0, so an absent text shows a count of 0, while
            // "abcd" shows 4.
            this.favoritesTitleInput.setTextCount(ViewDataBinding.safeUnbox(vmFavoritesGetLengthJavaLangStringNull));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Fixed settings for the container: a length limit of 100 characters, the label
            // string, padding from the padding2 dimension and the normal input theme.
            this.favoritesTitleInput.setIsLengthLimit(true);
            this.favoritesTitleInput.setLabelText(favoritesTitleInputAndroidContentContext.getString(com.fenterio.R.string.create_assets_detail_favorites_title));
            this.favoritesTitleInput.setMaxLength(100);
            this.favoritesTitleInput.setPaddingValue(favoritesTitleInputAndroidContentContextGetResources.getDimension(com.fenterio.R.dimen.padding2));
            this.favoritesTitleInput.setTheme(com.fenterio.common.model.CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Runs the included binding after the values above were set, so it applies them in this
        // same pass.
        executeBindingsOn(favoritesTitleInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.characterPlaceHolder
        flag 1 (0x2L): vm.favorites
        flag 2 (0x4L): favoritesTitleInput
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
