/*
 * Edits a chatbot's age: an edit text shows the current age, its hint comes from a placeholder
 * state, and a clear icon is visible only while an age is set. Two observable holders on the view
 * model, the age and the placeholder, are registered under local field ids 0 and 1, so their
 * changes set bits 1 and 2 through onFieldChange. executeBindings takes and clears the flags,
 * recomputes only the groups whose masks match, then writes the text, visibility and hint.
 * Replacing the view model or calling invalidateAll sets bits that both masks include.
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

import com.fenterio.R;

import adapters.ViewBindingAdapters;
import binding.TextBindingAdapter;
import createchatbot.CreateChatbotAssetsBaseViewModel;
import flow.ObservableValue2;
import flow.ReadonlyObservableValue;
import placeholder.CharacterPlaceHolderState;

public class LayoutCreateChatbotAgeBindingImpl extends LayoutCreateChatbotAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 age changed, 2 placeholder changed, 4 view model replaced, 8 full refresh. The age
     * mask 13 is 1, 4 and 8, the hint mask 14 is 2, 4 and 8, and 15 covers all four.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Subtitle takes slot 3 and clearAge slot 4; the constructor reads the age edit text from
        // slot 1 and the clear icon from slot 2.
        sparseIntArray.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.clearAge, 4);
    }

    public LayoutCreateChatbotAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String mVmAgeToString;
        String mVmCharacterPlaceHolderAge;
        boolean mVmAgeNotNull;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateChatbotAssetsBaseViewModel viewModel = this.mVm;
        mVmAgeToString = null;
        mVmCharacterPlaceHolderAge = null;
        mVmAgeNotNull = false;
        CharacterPlaceHolderState mVmCharacterPlaceHolder = null;
        Integer mVmAge = null;
        // Nothing is recomputed unless at least one of the four bits is set.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ReadonlyObservableValue mVmAgeFlowAge = viewModel != null ? viewModel.age : null;
                // Registering under field 0 sends later changes of this holder to onChangeVmAge,
                // which sets bit 1; a null view model gives a null holder, so the age stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mVmAgeFlowAge);
                if (mVmAgeFlowAge != null) {
                    mVmAge = (Integer) mVmAgeFlowAge.delegate.getValue();
                }
                // For example, age 25 gives the text "25" and a visible clear icon; a null age
                // gives null text and hides the icon.
                mVmAgeNotNull = mVmAge != null;
                if (mVmAge != null) {
                    mVmAgeToString = mVmAge.toString();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ReadonlyObservableValue mVmCharacterPlaceHolderFlowCharacterPlaceHolder = viewModel != null ? viewModel.characterPlaceHolder : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mVmCharacterPlaceHolderFlowCharacterPlaceHolder);
                if (mVmCharacterPlaceHolderFlowCharacterPlaceHolder != null) {
                    mVmCharacterPlaceHolder = (CharacterPlaceHolderState) mVmCharacterPlaceHolderFlowCharacterPlaceHolder.delegate.getValue();
                }
                // A null placeholder state leaves the hint null.
                mVmCharacterPlaceHolderAge = mVmCharacterPlaceHolder != null ? mVmCharacterPlaceHolder.age : null;
            }
        }
        // A placeholder change alone (flags 2) updates only the hint and leaves the text as it is,
        // and an age change alone (flags 1) leaves the hint unchanged.
        if ((dirtyFlags & 14) != 0) {
            this.age.setHint(mVmCharacterPlaceHolderAge);
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindingAdapter.setText(this.age, mVmAgeToString);
            ViewBindingAdapters.setVisible(this.clear, mVmAgeNotNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            return j != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so the next bind refreshes the text, the hint and the clear
            // icon.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmAge((ObservableValue2) object, fieldId);
            case 1:
                return onChangeVmCharacterPlaceHolder((ObservableValue2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmAge(ObservableValue2<Integer> observable, int fieldId) {
        // Only field id 0 counts as a value change; other ids return false and request no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmCharacterPlaceHolder(ObservableValue2<CharacterPlaceHolderState> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (107 == variableId) {
            setVm((CreateChatbotAssetsBaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable CreateChatbotAssetsBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 is in both masks, so replacing the view model re-registers both holders and
            // refreshes every bound view.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    private LayoutCreateChatbotAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The 2 matches local field ids 0 and 1; slots 1 to 4 go to the base class, and slot 0,
        // the root, is kept here.
        super(bindingComponent, root, 2, (AppCompatEditText) bindings[1], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        // invalidateAll at the end replaces this -1 and leaves only bit 8 pending for the first
        // bind.
        this.mDirtyFlags = -1;
        this.age.setTag(null);
        this.clear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
