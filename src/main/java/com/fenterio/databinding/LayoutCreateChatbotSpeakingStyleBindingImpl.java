/*
 * Binds the speaking-style text of a create-chatbot assets view model to one included edit
 * container. Setting the vm, or a change in the character placeholder holder, the speaking style
 * holder or the included binding, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * reads and clears the bits, sets the input's hint, text and count as needed, then runs the
 * included binding. Static settings, including a fixed max length of 100, are applied only on a
 * full refresh.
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

import character.CharacterPlaceHolderState;
import flow.ObservableValue2;
import flow.StateFlowHolder;
import viewmodel.CreateChatbotAssetsDetailViewModel;

public class LayoutCreateChatbotSpeakingStyleBindingImpl extends LayoutCreateChatbotSpeakingStyleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits: 1 character placeholder, 2 speaking style text, 4 input binding, 8 vm,
     * 16 full refresh; always accessed under this object's monitor.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public LayoutCreateChatbotSpeakingStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the included edit container at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutCreateChatbotSpeakingStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3, (LayoutCensorshipEditContainerBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.speakingStyleTitleInput);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask of executeBindings (27, 25, 26, 16), so it forces a complete
            // pass.
            this.mDirtyFlags = 16L;
        }
        this.speakingStyleTitleInput.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.speakingStyleTitleInput.hasPendingBindings()) {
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
            // Bit 8 is in masks 25 and 26, so a new vm re-reads and re-registers both holders.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.speakingStyleTitleInput.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeVmCharacterPlaceHolder((ObservableValue2<CharacterPlaceHolderState>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeVmSpeakingStyle((ObservableValue2<String>) object, fieldId);
        }
        // Ids other than 0, 1 and 2 are ignored and report no change.
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSpeakingStyleTitleInput((LayoutCensorshipEditContainerBinding) object, fieldId);
    }

    private boolean onChangeSpeakingStyleTitleInput(LayoutCensorshipEditContainerBinding speakingStyleTitleInput2, int fieldId) {
        // Only fieldId 0 counts. Bit 4 is in no mask, so a child change only leads to a pass that
        // reruns the included binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmCharacterPlaceHolder(ObservableValue2<CharacterPlaceHolderState> Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmSpeakingStyle(ObservableValue2<String> Vm, int fieldId) {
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
        StateFlowHolder vmCharacterPlaceHolder;
        String str;
        int length;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            this.mDirtyFlags = 0;
        }
        CreateChatbotAssetsDetailViewModel vm = this.mVm;
        String str2 = null;
        // 27 = 16 + 8 + 2 + 1, that is, any reason to read the vm; otherwise the hint and text
        // stay null and the length stays 0.
        if ((27 & dirtyFlags) != 0) {
            // 25 = 16 + 8 + 1. The hint is the character placeholder's speakingStyle, or null when
            // the vm, holder or state value is null.
            if ((dirtyFlags & 25) != 0) {
                if (vm != null) {
                    vmCharacterPlaceHolder = vm.characterPlaceHolder;
                } else {
                    vmCharacterPlaceHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCharacterPlaceHolder);
                if (vmCharacterPlaceHolder == null) {
                    str = null;
                } else {
                    CharacterPlaceHolderState characterPlaceHolder = (CharacterPlaceHolderState) vmCharacterPlaceHolder.state.getValue();
                    if (characterPlaceHolder != null) {
                        str = characterPlaceHolder.speakingStyle;
                    } else {
                        str = null;
                    }
                }
            } else {
                str = null;
            }
            if ((dirtyFlags & 26) != 0) {
                if (vm != null) {
                    // The same local variable now holds the speaking style holder, which is
                    // registered on slot 1.
                    vmCharacterPlaceHolder = vm.speakingStyle;
                } else {
                    vmCharacterPlaceHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmCharacterPlaceHolder);
                if (vmCharacterPlaceHolder == null) {
                    str2 = null;
                } else {
                    str2 = (String) vmCharacterPlaceHolder.state.getValue();
                }
                // The length feeds the counter: "Calm" gives 4, and null gives 0.
                if (str2 != null) {
                    length = str2.length();
                } else {
                    length = 0;
                }
            } else {
                length = 0;
            }
        } else {
            length = 0;
            str = null;
        }
        // Each setter uses the same mask as the branch that computed its value, so defaults are
        // never pushed over real data.
        if ((dirtyFlags & 25) != 0) {
            this.speakingStyleTitleInput.setHintText(str);
        }
        if ((dirtyFlags & 26) != 0) {
            this.speakingStyleTitleInput.setInputText(str2);
            this.speakingStyleTitleInput.setTextCount(length);
        }
        if ((dirtyFlags & 16) != 0) {
            this.speakingStyleTitleInput.setIsLengthLimit(true);
            this.speakingStyleTitleInput.setLabelText(getRoot().getContext().getString(2131952212));
            // The limit is a fixed 100 whatever the text is, and it is set only on a full refresh.
            this.speakingStyleTitleInput.setMaxLength(100);
            this.speakingStyleTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.speakingStyleTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Runs the included binding last, so it renders the values just set.
        ViewDataBinding.executeBindingsOn(this.speakingStyleTitleInput);
    }

    static {
        // Sized to the two slots of mapBindings; the edit container is included inside root slot 0
        // at binding slot 1, and no other view needs an id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_censorship_edit_container"}, new int[]{1}, new int[]{2131558816});
        sViewsWithIds = null;
    }
}
