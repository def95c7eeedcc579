/*
 * Binds a favorites input row to a CreateUserPersonaViewModel through three observed holders: the
 * favorites text and the clear icon's visibility, the field's hint from the character placeholder,
 * and a separate size text view. Each holder owns one dirty bit and one local id. Changes and
 * setVm only set bits and request a rebind, and executeBindings then rewrites just the views whose
 * mask intersects the pending bits.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;

import bindingadapter.TextBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import persona.CreateUserPersonaViewModel;
import placeholder.CharacterPlaceHolderState;
import textbinding.TextBindingAdapter;

public class LayoutCreateAlviLorFavoritesBindingImpl extends LayoutCreateAlviLorFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView sizeText;
    // 0x1: favorites size text, 0x2: character placeholder, 0x4: favorites, 0x8: vm, 0x10: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No view is mapped by id alone here; every slot in the bindings array holds a view with a
        // binding.
        sViewsWithIds = null;
    }

    public LayoutCreateAlviLorFavoritesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, label at 1, size text at 2, favorites field at 3 and clear icon
        // at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCreateAlviLorFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 for the size text, 1 for the placeholder and 2 for
        // favorites, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView)bindings[4], (AppCompatEditText)bindings[3], (AppCompatTextView)bindings[1]);

        this.mDirtyFlags = -1L;

        this.clear.setTag(null);
        this.favorites.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Only this class holds the size-text view, taken from slot 2.
        this.sizeText = (AppCompatTextView)bindings[2];
        this.sizeText.setTag(null);
        this.setRootTag(root);

        // The full-rebind bit 0x10 alone satisfies every mask in executeBindings, so the first
        // pass fills all views.
        this.invalidateAll();
    }

    public void executeBindings() {
        long flags;
        // Reading and zeroing the bits together under the lock keeps a change flagged during this
        // pass for the next one.
        synchronized (this) { flags = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        CreateUserPersonaViewModel vm = this.mVm;

        boolean vmFavoritesLiveDataValueNeqNull = false;
        String txtVmCharacterPlaceHolderFavoritesHint = null;
        StateFlowHolder txtVmCharacterPlaceHolder = null;
        StateFlowHolder txtVmFavoritesSizeText = null;
        StateFlowHolder txtVmFavoritesLiveData = null;
        CharacterPlaceHolderState txtVmCharacterPlaceHolderValue = null;
        String vmFavoritesSizeTextValue = null;
        String vmFavoritesLiveDataValueToString = null;
        // 31 covers all five bits; 25 = full rebind 16 + vm 8 + size text 1, 26 = 16 + 8 +
        // placeholder 2, and 28 = 16 + 8 + favorites 4.
        if ((flags & 31L) != 0L) {
            if ((flags & 25L) != 0L) {
                if (vm != null) {
                    txtVmFavoritesSizeText = vm.favoritesSizeText;
                }
                // Re-registering moves the listener to the current model's holder; with a null vm
                // nothing is observed and the value stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, txtVmFavoritesSizeText);
                if (txtVmFavoritesSizeText != null) {
                    vmFavoritesSizeTextValue = (String) txtVmFavoritesSizeText.state.getValue();
                }
            }
            if ((flags & 26L) != 0L) {
                if (vm != null) {
                    txtVmCharacterPlaceHolder = vm.characterPlaceHolder;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, txtVmCharacterPlaceHolder);
                if (txtVmCharacterPlaceHolder != null) {
                    txtVmCharacterPlaceHolderValue = (CharacterPlaceHolderState) txtVmCharacterPlaceHolder.state.getValue();
                }
                if (txtVmCharacterPlaceHolderValue != null) {
                    txtVmCharacterPlaceHolderFavoritesHint = txtVmCharacterPlaceHolderValue.favoritesHint;
                }
            }
            if ((flags & 28L) != 0L) {
                if (vm != null) {
                    txtVmFavoritesLiveData = vm.favorites;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, txtVmFavoritesLiveData);
                if (txtVmFavoritesLiveData != null) {
                    vmFavoritesLiveDataValueToString = (String) txtVmFavoritesLiveData.state.getValue();
                }
                // The clear icon follows whether favorites holds a value: a non-null string shows
                // it and null hides it.
                vmFavoritesLiveDataValueNeqNull = vmFavoritesLiveDataValueToString != null;
            }
        }
        if ((flags & 28L) != 0L) {
            ViewBindingAdapters.setVisible(this.clear, vmFavoritesLiveDataValueNeqNull);
            TextBindingAdapter.setText(this.favorites, vmFavoritesLiveDataValueToString);
        }
        if ((flags & 26L) != 0L) {
            this.favorites.setHint(txtVmCharacterPlaceHolderFavoritesHint);
        }
        // The 100-character limit and the label style don't depend on the view model, so they are
        // applied only on a full rebind (bit 16).
        if ((flags & 16L) != 0L) {
            TextBindingAdapter.setMaxLength(this.favorites, 100);
            TextBindingAdapters.applyLabelStyle(this.label);
        }
        // A favorites change alone (bit 4) leaves the size text as it is; it is rewritten only
        // when its own holder, the vm or a full rebind is flagged.
        if ((flags & 25L) != 0L) {
            TextBindingAdapter.setText(this.sizeText, vmFavoritesSizeTextValue);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) { if (this.mDirtyFlags != 0L) return true; else return false; }
    }

    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 0x10L; }
        this.requestRebind();
    }

    /**
     * Each local id leads to the holder registered under the same id in executeBindings.
     */
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmFavoritesSizeText((ObservableValue2) object, fieldId);
            case 1:
                return onChangeVmCharacterPlaceHolder((ObservableValue2) object, fieldId);
            case 2:
                return onChangeVmFavorites((ObservableValue2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmFavoritesSizeText(ObservableValue2<String> observable, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { this.mDirtyFlags |= 0x1L; };
            return true; } else return false;
    }

    private boolean onChangeVmCharacterPlaceHolder(ObservableValue2<CharacterPlaceHolderState> observable, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { this.mDirtyFlags |= 0x2L; };
            return true; } else return false;
    }

    private boolean onChangeVmFavorites(ObservableValue2<String> observable, int fieldId) {
        // Only a whole-object change (BR._all) marks the favorites bit; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) { synchronized (this) { this.mDirtyFlags |= 0x4L; };
            return true; } else return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 107 is the id setVm announces; other ids return false.
        if (107 == variableId) {
            setVm((CreateUserPersonaViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CreateUserPersonaViewModel viewModel) {
        this.mVm = viewModel;
        // Bit 0x8 lies inside masks 25, 26 and 28, so a new or null model re-reads all three
        // holders.
        synchronized (this) { this.mDirtyFlags |= 0x8L; };
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }
}
