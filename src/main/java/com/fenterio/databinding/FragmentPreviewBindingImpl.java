/*
 * Binds a ReadViewModel to a preview screen: title and subtitle text, an auto-play label with its
 * colour and visibility, and a close prompt shown only once the read mode is Finished. Three
 * observables are registered as local fields: autoPlayMode (through LiveDataConverter.asStateFlow)
 * as 0, autoPlayVisible as 1 and readMode as 2. Their changes set bits 0x1–0x4, a new vm sets 0x8
 * and invalidateAll sets 0x10. executeBindings takes and clears the flags, re-reads each value
 * whose mask matches, then writes views under the same masks. Title and subtitle are plain fields,
 * re-read only for a new vm or a full rebind.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;

import binding.TextBindingAdapter;
import converter.LiveDataConverter;
import observable.MutableObservableValue;
import observable.ObservableValue;
import observable.ReadOnlyObservableValue;
import observable.StateFlowHolder;
import read.ReadViewModel;
import readmode.ReadMode;
import readmode.TapMode;
import view.ViewBindingAdapters;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views with ids but no expressions, in slots 5 to 13, which the private constructor
        // casts by index.
        sViewsWithIds.put(2131361936, 5);
        sViewsWithIds.put(2131363433, 6);
        sViewsWithIds.put(2131363006, 7);
        sViewsWithIds.put(2131362844, 8);
        sViewsWithIds.put(2131362804, 9);
        sViewsWithIds.put(2131362689, 10);
        sViewsWithIds.put(2131363437, 11);
        sViewsWithIds.put(2131363090, 12);
        sViewsWithIds.put(2131362367, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView2;

    // State
    private long mDirtyFlags = -1L;

    public FragmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, views with expressions at 1 to 4, and the views with ids
        // at 5 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, matching the three cases in onFieldChange; the casts follow
        // the slot indices.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (com.fenterio.common.component.widget.ToolbarLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView2.setTag(null);
        // The two views bound to auto-play and read-mode values come from the superclass fields.
        // Their tags are cleared once they are mapped, like the views above.
        this.tapForAutoPlay.setTag(null);
        this.tapToClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask below (0x1f, 0x19, 0x1a, 0x18, 0x1c), so it alone
            // refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((ReadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ReadViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is also in every mask, so a new vm re-reads all values and re-points the three
            // registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids match the indices given to updateStateFlowRegistration in
                // executeBindings; unknown ids return false.
                return onChangeVmAutoPlayMode((ReadOnlyObservableValue<TapMode>) object, fieldId);
            case 1:
                return onChangeVmAutoPlayVisible((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmReadMode((ReadOnlyObservableValue<ReadMode>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAutoPlayMode(ReadOnlyObservableValue<TapMode> VmAutoPlayMode, int fieldId) {
        // Only a whole-object change (BR._all) counts; other property ids return false and mark
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAutoPlayVisible(ObservableValue<java.lang.Boolean> VmAutoPlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReadMode(ReadOnlyObservableValue<ReadMode> VmReadMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes raised during binding
        // schedule a new pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadViewModel vm = mVm;
        java.lang.String vmTitle;
        java.lang.String vmSubtitle;
        boolean javaLangBooleanVmAutoPlayVisibleGet;
        java.lang.String vmAutoPlayModeLabel;
        int vmAutoPlayModeColor;
        boolean vmReadModeGetValueEqualsVmReadModeFinished;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the autoPlayMode bit 0x1 plus the vm and full bits. For example, dirty 0x2
            // (only autoPlayVisible changed) gives 0x2 & 0x19 = 0, so the label and colour keep
            // their defaults here and are not written either.
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlowHolder vmAutoPlayMode = null;
                if (vm != null) {
                    // read vm.autoPlayMode
                    vmAutoPlayMode = LiveDataConverter.asStateFlow(vm.autoPlayMode);
                }
                // Points field 0 at the current holder, or at null when there is no vm, so the
                // previous vm's mode no longer raises this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAutoPlayMode);
                TapMode vmAutoPlayModeGet = null;
                if (vmAutoPlayMode != null) {
                    // read vm.autoPlayMode.getValue()
                    vmAutoPlayModeGet = (TapMode) vmAutoPlayMode.delegate.getValue();
                }
                // With no mode, the label is null and the colour is 0.
                if (vmAutoPlayModeGet != null) {
                    vmAutoPlayModeLabel = vmAutoPlayModeGet.getLabel();
                    // color resource: one for the disabled mode, another for all others
                    vmAutoPlayModeColor = (vmAutoPlayModeGet == TapMode.Disable) ? 2131100015 : 2131100929;
                } else {
                    vmAutoPlayModeLabel = null;
                    vmAutoPlayModeColor = 0;
                }
            } else {
                vmAutoPlayModeLabel = null;
                vmAutoPlayModeColor = 0;
            }
            // 0x1a is the autoPlayVisible bit 0x2 plus the vm and full bits; a null holder or
            // value unboxes to false.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableObservableValue<java.lang.Boolean> vmAutoPlayVisible1 = null;
                if (vm != null) {
                    // read vm.autoPlayVisible
                    vmAutoPlayVisible1 = vm.getAutoPlayVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmAutoPlayVisible1);
                java.lang.Boolean vmAutoPlayVisibleGet = null;
                if (vmAutoPlayVisible1 != null) {
                    // read vm.autoPlayVisible.getValue()
                    vmAutoPlayVisibleGet = vmAutoPlayVisible1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.autoPlayVisible.getValue())
                javaLangBooleanVmAutoPlayVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoPlayVisibleGet);
            } else {
                javaLangBooleanVmAutoPlayVisibleGet = false;
            }
            // 0x18 covers only the vm and full bits, because title and subtitle are not observed.
            // Later changes to them show only after a new vm or invalidateAll; a null vm yields
            // null texts.
            if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                vmTitle = vm.title;
                vmSubtitle = vm.subtitle;
            } else {
                vmSubtitle = null;
                vmTitle = null;
            }
            // 0x1c is the readMode bit 0x4 plus the vm and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                ReadOnlyObservableValue<ReadMode> vmReadMode = null;
                if (vm != null) {
                    // read vm.readMode
                    vmReadMode = vm.getReadMode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmReadMode);
                ReadMode vmReadModeGet = null;
                if (vmReadMode != null) {
                    // read vm.readMode.getValue()
                    vmReadModeGet = vmReadMode.getValue();
                }


                // A null read mode counts as not Finished, which keeps the close prompt hidden.
                if (vmReadModeGet != null) {
                    // read vm.readMode.getValue() == readmode.ReadMode.Finished
                    vmReadModeGetValueEqualsVmReadModeFinished = vmReadModeGet == ReadMode.Finished;
                } else {
                    vmReadModeGetValueEqualsVmReadModeFinished = false;
                }
            } else {
                vmReadModeGetValueEqualsVmReadModeFinished = false;
            }
        } else {
            // No flag matched, so every value takes its default; none of them is written below
            // because each write mask is a subset of 0x1f.
            vmAutoPlayModeLabel = null;
            vmSubtitle = null;
            vmTitle = null;
            javaLangBooleanVmAutoPlayVisibleGet = false;
            vmReadModeGetValueEqualsVmReadModeFinished = false;
            vmAutoPlayModeColor = 0;
        }
        // Each write mask mirrors its read mask, so only values that were re-read reach the views.
        if ((dirtyFlags & 0x18L) != 0) {

            TextBindingAdapter.setText(this.textView1, vmTitle);
            TextBindingAdapter.setText(this.textView2, vmSubtitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.tapForAutoPlay, vmAutoPlayModeLabel);
            // The colour is a resource id chosen above, or 0 when there is no mode.
            ViewBindingAdapters.setTextColorRes(this.tapForAutoPlay, vmAutoPlayModeColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.setVisible(this.tapForAutoPlay, javaLangBooleanVmAutoPlayVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The close prompt is visible only when the read mode equals ReadMode.Finished.
            ViewBindingAdapters.setVisible(this.tapToClose, vmReadModeGetValueEqualsVmReadModeFinished);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.autoPlayMode
        flag 1 (0x2L): vm.autoPlayVisible
        flag 2 (0x4L): vm.readMode
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
