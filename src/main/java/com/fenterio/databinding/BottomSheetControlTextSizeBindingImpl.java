/*
 * Binds a text-size bottom sheet two ways. The seek bar's progress follows the view model's
 * controlTextSizeStep, and user moves of the seek bar are written back into it. setVm (id 107)
 * raises bit 0x2, a change in the observed step raises bit 0x1 through onFieldChange slot 0, and
 * invalidateAll sets bit 0x4. executeBindings clears the bits under the lock, re-registers the
 * step holder and reads its value. It sets progress only when the value differs, and on a full
 * invalidation it also attaches the listener that drives the write-back.
 */
package com.fenterio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.R;

public class BottomSheetControlTextSizeBindingImpl extends BottomSheetControlTextSizeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.imgSmall, 4);
        sViewsWithIds.put(R.id.imgLarge, 5);
        // Slot 1 holds the seek bar, the only view with expressions. Slots 2 to 6 hold the title,
        // the back button and the three size images, all found by id.
        sViewsWithIds.put(R.id.imgMedium, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar progress back into vm.controlTextSizeStep
            int callbackArg_0 = seekBar.getProgress();
            // mVm is read into a local once, so the null check and the use below see the same
            // model. With no model or no step holder, the user's move is not stored anywhere.
            textsize.TextSizeViewModel vm = mVm;
            if (vm != null) {
                observable.MutableObservableValue controlTextSizeStep = vm.controlTextSizeStep;
                if (controlTextSizeStep != null) {
                    controlTextSizeStep.setValue(null, callbackArg_0);
                }
            }
        }
    };

    public BottomSheetControlTextSizeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetControlTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the seek bar carry binding tags, and both are cleared once their
        // fields hold them.
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x4 still passes the 0x7 mask. The step is therefore
                // read again along with the listener setup.
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((textsize.TextSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable textsize.TextSizeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmControlTextSizeStepFlow((observable.ObservableValue<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmControlTextSizeStepFlow(observable.ObservableValue<java.lang.Integer> VmControlTextSizeStepFlow, int fieldId) {
        // Only fieldId 0, the whole-value change a flow registration reports, marks the step
        // dirty. Returning true lets the base class queue a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        textsize.TextSizeViewModel vm = mVm;
        observable.MutableObservableValue controlTextSizeStep = null;
        int vmControlTextSizeStepFlowValue = 0;
        java.lang.Integer vmControlTextSizeStepFlowValueGetValue = null;

        if ((dirtyFlags & 0x7l) != 0) {
                if (vm != null) {
                    // read vm.controlTextSizeStep
                    controlTextSizeStep = vm.controlTextSizeStep;
                }
                // Slot 0 is pointed at the current holder on each pass, so replacing vm moves the
                // observation. A null vm passes null and stops it.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, controlTextSizeStep);

                if (controlTextSizeStep != null) {
                    // read vm.controlTextSizeStep.getValue()
                    vmControlTextSizeStepFlowValueGetValue = (java.lang.Integer) controlTextSizeStep.getValue();
                }

                // A null vm, holder or value unboxes to 0, and that 0 becomes the progress.
                vmControlTextSizeStepFlowValue = androidx.databinding.ViewDataBinding.safeUnbox(vmControlTextSizeStepFlowValueGetValue);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            android.widget.ProgressBar seekBar = this.seekBar;
            // Progress is set only when it differs. A value that came from the seek bar itself,
            // and was written back through the listener, is not set on the bar again.
            if (vmControlTextSizeStepFlowValue != seekBar.getProgress()) {
                seekBar.setProgress(vmControlTextSizeStepFlowValue);
            }
        }
        // Only bit 0x4 attaches the listener. It is set on the first pass and after any later
        // invalidateAll, not on every step change.
        if ((dirtyFlags & 0x4l) != 0) {
            android.widget.SeekBar seekBar = this.seekBar;
            androidx.databinding.InverseBindingListener seekBarandroidProgressAttrChanged = this.seekBarandroidProgressAttrChanged;
            if (seekBarandroidProgressAttrChanged == null) {
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                seekBar.setOnSeekBarChangeListener(new adapters.SeekBarProgressListener(seekBarandroidProgressAttrChanged));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): vm.controlTextSizeStep
        flag 1 (0x2l): vm
        flag 2 (0x4l): null
    flag mapping end*/
}
