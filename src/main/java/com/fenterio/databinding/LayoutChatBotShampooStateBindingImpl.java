/*
 * Shows a product's refill state on the screen: an icon, label and colour that depend on the
 * status, two refill-time strings, a remaining-time string and a percentage, all read from
 * observable state holders on the view model. Each holder is registered under its own local field
 * id, so a change arrives through onFieldChange and sets one dirty bit. Replacing the view model
 * and calling invalidateAll set bits that every group's mask includes. executeBindings takes and
 * clears the flags, recomputes only the groups whose mask matches, then writes each group's
 * results to its views. The UI state holder is registered twice, under ids 0 and 3, and feeds the
 * status group and the percentage group separately.
 */
package com.fenterio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.R;

import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import binding.TextBindingAdapter;
import flow.ObservableValue2;
import flow.ReadonlyObservableValue;
import product.ShampooProductViewModel;
import shampoo.ShampooStatus;
import shampoo.ShampooUiState;
import timer.ShampooTimerUiState;
import timer.SuperTimerUiState;

public class LayoutChatBotShampooStateBindingImpl extends ShampooStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final LinearLayoutCompat mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    /**
     * Bits: 1 UI state (status group), 2 timer state, 4 super timer state, 8 UI state (percentage
     * group), 16 view model replaced, 32 full refresh. Each group mask is the group's own bit plus
     * 16 and 32, which gives 49, 50, 52 and 56.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bubbles, 9);
        sViewsWithIds.put(R.id.chargeUpLabel, 10);
        sViewsWithIds.put(R.id.utility, 11);
    }

    public LayoutChatBotShampooStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String mVmShampooTimerUiStateNextRefill = null;
        Drawable mVmShampooUiStateHeaderIconGetDrawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShampooProductViewModel viewModel = this.mVm;
        String str = null;
        int refillLabelColorInt = 0;
        boolean vmShampooUiStateStatusShampooStatusNEWBIE = false;
        boolean vmShampooUiStateStatusShampooStatusOLDBIE = false;
        String refillPercent = null;
        ShampooUiState mVmShampooUiState = null;
        ShampooStatus mVmShampooUiStateStatus = null;
        int refillLabelStateInt = 0;
        int mVmShampooUiStateHeaderIcon = 0;
        ShampooTimerUiState mVmShampooTimerUiState = null;
        String mVmShampooTimerUiStateFullRefill = null;
        SuperTimerUiState mVmSuperShampooTimerUiState = null;
        // 63 is the union of the six bits; if none of them is set, nothing is recomputed, and the
        // write blocks below are skipped as well because each of their masks is a subset of 63.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                // A null view model gives a null holder, so the state stays null and the defaults
                // apply: no status, label 0 and icon 0.
                ReadonlyObservableValue mVmShampooUiStateFlowShampooUiState = viewModel != null ? viewModel.shampooUiState : null;
                // Registering under local field 0 sends later changes of this holder to
                // onChangeVmShampooUiState, which sets bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mVmShampooUiStateFlowShampooUiState);
                if (mVmShampooUiStateFlowShampooUiState != null) {
                    mVmShampooUiState = (ShampooUiState) mVmShampooUiStateFlowShampooUiState.delegate.getValue();
                }
                if (mVmShampooUiState != null) {
                    mVmShampooUiStateStatus = mVmShampooUiState.status;
                    refillLabelStateInt = mVmShampooUiState.getLabel();
                    mVmShampooUiStateHeaderIcon = mVmShampooUiState.getHeaderIcon();
                }
                vmShampooUiStateStatusShampooStatusOLDBIE = mVmShampooUiStateStatus == ShampooStatus.OLDBIE;
                vmShampooUiStateStatusShampooStatusNEWBIE = mVmShampooUiStateStatus == ShampooStatus.NEWBIE;
                // A header icon of 0 means no drawable; any other value is loaded as a drawable
                // resource through the root view's context.
                mVmShampooUiStateHeaderIconGetDrawable = mVmShampooUiStateHeaderIcon != 0 ? getRoot().getContext().getDrawable(mVmShampooUiStateHeaderIcon) : null;
                if ((49 & dirtyFlags) != 0) {
                    dirtyFlags |= vmShampooUiStateStatusShampooStatusNEWBIE ? 128 : 64;
                }
                // Any status other than NEWBIE, null included, gets the red colour; for example
                // OLDBIE gives red, with mboundView6 shown and mboundView7 hidden.
                refillLabelColorInt = vmShampooUiStateStatusShampooStatusNEWBIE ? R.color.ui_vibrant_green : R.color.ui_red;
            } else {
                mVmShampooUiStateHeaderIconGetDrawable = null;
            }
            // This group is recomputed on bit 2, 16 or 32; a timer change alone (flags 2) skips
            // the other three groups and updates only the two refill-time texts.
            if ((dirtyFlags & 50) != 0) {
                ReadonlyObservableValue mVmShampooTimerUiStateFlowShampooTimerUiState = viewModel != null ? viewModel.shampooTimerUiState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mVmShampooTimerUiStateFlowShampooTimerUiState);
                if (mVmShampooTimerUiStateFlowShampooTimerUiState != null) {
                    mVmShampooTimerUiState = (ShampooTimerUiState) mVmShampooTimerUiStateFlowShampooTimerUiState.delegate.getValue();
                }
                if (mVmShampooTimerUiState != null) {
                    mVmShampooTimerUiStateFullRefill = mVmShampooTimerUiState.fullRefill;
                    mVmShampooTimerUiStateNextRefill = mVmShampooTimerUiState.nextRefill;
                }
            }
            if ((dirtyFlags & 52) != 0) {
                // The remaining-time text comes from the super timer holder, which is registered
                // under field 2 and stays null when the holder or its state is null.
                ReadonlyObservableValue mVmSuperShampooTimerUiStateFlowSuperTimerUiState = viewModel != null ? viewModel.superShampooTimerUiState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mVmSuperShampooTimerUiStateFlowSuperTimerUiState);
                if (mVmSuperShampooTimerUiStateFlowSuperTimerUiState != null) {
                    mVmSuperShampooTimerUiState = (SuperTimerUiState) mVmSuperShampooTimerUiStateFlowSuperTimerUiState.delegate.getValue();
                }
                if (mVmSuperShampooTimerUiState != null) {
                    str = mVmSuperShampooTimerUiState.remainingTime;
                }
            }
            if ((dirtyFlags & 56) != 0) {
                // This second read of the same UI state holder is registered under field 3, so a
                // change reported through it refreshes only the percentage; refillPercent 75
                // becomes "75%", and a null state leaves the text null.
                ReadonlyObservableValue mVmShampooUiStateFlowShampooUiState3 = viewModel != null ? viewModel.shampooUiState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mVmShampooUiStateFlowShampooUiState3);
                if (mVmShampooUiStateFlowShampooUiState3 != null) {
                    mVmShampooUiState = (ShampooUiState) mVmShampooUiStateFlowShampooUiState3.delegate.getValue();
                }
                if (mVmShampooUiState != null) {
                    refillPercent = mVmShampooUiState.refillPercent + "%";
                }
            }
        } else {
            // These defaults are used only when no tracked bit is set, and they are never written
            // to views because every write block below needs one of those bits.
            mVmShampooUiStateHeaderIconGetDrawable = null;
            mVmShampooTimerUiStateNextRefill = null;
            refillPercent = null;
            vmShampooUiStateStatusShampooStatusOLDBIE = false;
            vmShampooUiStateStatusShampooStatusNEWBIE = false;
            refillLabelStateInt = 0;
            refillLabelColorInt = 0;
        }
        if ((dirtyFlags & 50) != 0) {
            TextBindingAdapter.setText(this.fullRefillTime, mVmShampooTimerUiStateFullRefill);
            TextBindingAdapter.setText(this.nextRefillTime, mVmShampooTimerUiStateNextRefill);
        }
        if ((dirtyFlags & 49) != 0) {
            // The two status views are shown one at a time: OLDBIE shows mboundView6, NEWBIE shows
            // mboundView7, and any other status hides both.
            ViewBindingAdapters.setVisible(this.mboundView6, vmShampooUiStateStatusShampooStatusOLDBIE);
            ViewBindingAdapters.setVisible(this.mboundView7, vmShampooUiStateStatusShampooStatusNEWBIE);
            this.shampooIcon.setImageDrawable(mVmShampooUiStateHeaderIconGetDrawable);
            // A label id of 0 clears the text instead of resolving a string resource.
            this.shampooLabel.setText(refillLabelStateInt != 0 ? getRoot().getContext().getText(refillLabelStateInt) : null);
            // The same colour resource sets both the tint and the text colour of the label.
            ViewBindingAdapters.setTint(this.shampooLabel, refillLabelColorInt);
            TextBindingAdapters.setTextColorRes(this.shampooLabel, refillLabelColorInt);
        }
        if ((dirtyFlags & 52) != 0) {
            TextBindingAdapters.bindText(this.mboundView8, str);
        }
        if ((dirtyFlags & 56) != 0) {
            TextBindingAdapter.setText(this.percentage, refillPercent);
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
            // Bit 32 is in every group mask, so the next bind recomputes and writes all groups.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 status state, 1
        // timer, 2 super timer, 3 percentage state.
        switch (localFieldId) {
            case 0:
                return onChangeVmShampooUiState((ObservableValue2) object, fieldId);
            case 1:
                return onChangeVmShampooTimerUiState((ObservableValue2) object, fieldId);
            case 2:
                return onChangeVmSuperShampooTimerUiState((ObservableValue2) object, fieldId);
            case 3:
                return onChangeVmShampooUiState1((ObservableValue2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmShampooUiState(ObservableValue2<ShampooUiState> observableValue2, int fieldId) {
        // Only field id 0, a change of the holder's value, marks the binding dirty; any other id
        // returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmShampooTimerUiState(ObservableValue2<ShampooTimerUiState> observableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmSuperShampooTimerUiState(ObservableValue2<SuperTimerUiState> observableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmShampooUiState1(ObservableValue2<ShampooUiState> observableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 107 is handled; the value must be a ShampooProductViewModel or null, or
        // the cast throws.
        if (107 == variableId) {
            setVm((ShampooProductViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ShampooProductViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 16 is in all four group masks, so a new view model re-registers every holder and
            // refreshes every view.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    private LayoutChatBotShampooStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The 4 is the number of observable registrations, matching local field ids 0 to 3; slots
        // 1 to 5 and 9 to 11 go to the base class views, and slots 0 and 6 to 8 are kept here.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // invalidateAll at the end replaces this -1 and leaves only bit 32 pending for the first
        // bind.
        this.mDirtyFlags = -1;
        this.fullRefillTime.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nextRefillTime.setTag(null);
        this.percentage.setTag(null);
        this.shampooIcon.setTag(null);
        this.shampooLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
