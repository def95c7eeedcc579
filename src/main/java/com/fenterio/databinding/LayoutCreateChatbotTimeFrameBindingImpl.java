/*
 * Binds the time-frame text of a create-chatbot assets view model to one included edit container.
 * Setting the vm, or a change in the scene placeholder holder, the time frame holder or the
 * included binding, sets a bit in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears the bits, sets the hint from the scene placeholder and the text and count from the time
 * frame, then runs the included binding. Label, padding, theme and a fixed limit of 100 are
 * applied only on a full refresh.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.model.CensorshipEditTextTheme;

import flow.ObservableValue2;
import flow.StateFlowHolder;
import scene.PlaceData;
import viewmodel.CreateChatbotAssetsDetailViewModel;

public class LayoutCreateChatbotTimeFrameBindingImpl extends LayoutCreateChatbotTimeFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits: 1 scene placeholder, 2 time frame text, 4 input binding, 8 vm, 16 full
     * refresh; accessed under this object's monitor.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public LayoutCreateChatbotTimeFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the included edit container at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutCreateChatbotTimeFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, one per case in onFieldChange.
        super(bindingComponent, root, 3, (LayoutCensorshipEditContainerBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.timeFrameTitleInput);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so this bit alone triggers every
            // update.
            this.mDirtyFlags = 16L;
        }
        this.timeFrameTitleInput.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.timeFrameTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (107 != variableId) {
            return false;
        }
        setVm((CreateChatbotAssetsDetailViewModel) variable);
        return true;
    }

    public void setVm(CreateChatbotAssetsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 8 is in masks 25 and 26, so both holders are re-read and re-registered for the
            // new vm.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.timeFrameTitleInput.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeVmScenePlaceHolder((ObservableValue2<PlaceData>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeVmTimeFrame((ObservableValue2<String>) object, fieldId);
        }
        // Ids other than 0, 1 and 2 report no change.
        if (localFieldId != 2) {
            return false;
        }
        return onChangeTimeFrameTitleInput((LayoutCensorshipEditContainerBinding) object, fieldId);
    }

    private boolean onChangeTimeFrameTitleInput(LayoutCensorshipEditContainerBinding timeFrameTitleInput2, int fieldId) {
        // Only fieldId 0 counts. Bit 4 is in no mask, so the resulting pass only reruns the
        // included binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmScenePlaceHolder(ObservableValue2<PlaceData> Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmTimeFrame(ObservableValue2<String> Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        String str;
        int length;
        String str2;
        StateFlowHolder vmScenePlaceHolder;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass triggers another
            // pass.
            this.mDirtyFlags = 0;
        }
        CreateChatbotAssetsDetailViewModel vm = this.mVm;
        String str3 = null;
        // 27 = 16 + 8 + 2 + 1: any reason to read from the vm.
        if ((27 & dirtyFlags) != 0) {
            // 25 = 16 + 8 + 1. The hint is the scene placeholder's timeFrame, or null if the vm,
            // holder or value is null.
            if ((dirtyFlags & 25) != 0) {
                if (vm != null) {
                    vmScenePlaceHolder = vm.scenePlaceHolder;
                } else {
                    vmScenePlaceHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmScenePlaceHolder);
                if (vmScenePlaceHolder == null) {
                    str = null;
                } else {
                    PlaceData timeFrame = (PlaceData) vmScenePlaceHolder.state.getValue();
                    if (timeFrame != null) {
                        str = timeFrame.timeFrame;
                    } else {
                        str = null;
                    }
                }
            } else {
                str = null;
            }
            if ((dirtyFlags & 26) != 0) {
                if (vm != null) {
                    // The same local variable is reused for the time frame holder, registered on
                    // slot 1.
                    vmScenePlaceHolder = vm.timeFrame;
                } else {
                    vmScenePlaceHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmScenePlaceHolder);
                if (vmScenePlaceHolder == null) {
                    str3 = null;
                } else {
                    str3 = (String) vmScenePlaceHolder.state.getValue();
                }
                // The counter gets the text length: "Dawn" gives 4, and null gives 0.
                if (str3 != null) {
                    length = str3.length();
                } else {
                    length = 0;
                }
            } else {
                length = 0;
            }
            // After this swap, str2 holds the input text and str3 the hint; in the else branch
            // str3 keeps its initial null.
            str2 = str3;
            str3 = str;
        } else {
            length = 0;
            str2 = null;
        }
        // Setters use the same masks as the branches that computed their values, so defaults never
        // replace real data.
        if ((dirtyFlags & 25) != 0) {
            this.timeFrameTitleInput.setHintText(str3);
        }
        if ((dirtyFlags & 26) != 0) {
            this.timeFrameTitleInput.setInputText(str2);
            this.timeFrameTitleInput.setTextCount(length);
        }
        if ((dirtyFlags & 16) != 0) {
            this.timeFrameTitleInput.setIsLengthLimit(true);
            this.timeFrameTitleInput.setLabelText(getRoot().getContext().getString(2131952287));
            // The fixed limit of 100 does not depend on any other field.
            this.timeFrameTitleInput.setMaxLength(100);
            this.timeFrameTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.timeFrameTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Runs the included binding after the setters, so it shows the values just set.
        ViewDataBinding.executeBindingsOn(this.timeFrameTitleInput);
    }

    static {
        // Two slots to match mapBindings; the edit container is included in root slot 0 at binding
        // slot 1.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_censorship_edit_container"}, new int[]{1}, new int[]{2131558816});
        sViewsWithIds = null;
    }
}
