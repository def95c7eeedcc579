/*
 * Keeps the room-settings screen's views in step with a CreateSettingRoomViewModel. setVm and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. Four StateFlow holders on the view
 * model (call name, confirm-enabled state, AI model name and chat mode) are subscribed under slots
 * 0 to 3. An emission from one of them reaches onFieldChange, which sets that holder's bit.
 * executeBindings takes and clears the bits under the object lock, re-reads and re-subscribes only
 * the holders whose bits are set, and pushes text, enabled state and colours into the views.
 */
package com.fenterio.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;

import chat.ChatMode;
import createroom.CreateSettingRoomViewModel;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import textbinding.TextBindingAdapters;

public class FragmentChatBotCreateSettingRoomBindingImpl extends FragmentChatBotCreateSettingRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * just the full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nothing is included from other layouts, so mapBindings only walks this layout's own
        // views.
        sIncludes = null;
        // Maps view ids to slots 6 to 15 of the sixteen-entry array that mapBindings fills; these
        // views are found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362097, 6);
        sViewsWithIds.put(2131362440, 7);
        sViewsWithIds.put(2131362023, 8);
        sViewsWithIds.put(2131362057, 9);
        sViewsWithIds.put(2131362056, 10);
        sViewsWithIds.put(2131361885, 11);
        sViewsWithIds.put(2131361884, 12);
        sViewsWithIds.put(2131363188, 13);
        sViewsWithIds.put(2131363179, 14);
        sViewsWithIds.put(2131361883, 15);
    }

    public FragmentChatBotCreateSettingRoomBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Sixteen slots in all: 0 to 5 hold the views found through their binding tags, with the
        // root FrameLayout at 0, and 6 to 15 come from sViewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentChatBotCreateSettingRoomBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 4 is the number of observable slots, matching the four cases in onFieldChange and
        // the registration indices 0 to 3 used in executeBindings.
        super(_bindingComponent, _root, 4
              , (AppCompatTextView) _bindings[4]
              , (AppCompatImageView) _bindings[15]
              , (RadioGroup) _bindings[12]
              , (AppCompatTextView) _bindings[11]
              , (AppCompatTextView) _bindings[1]
              , (AppCompatTextView) _bindings[8]
              , (ConstraintLayout) _bindings[10]
              , (AppCompatTextView) _bindings[9]
              , (AppCompatImageView) _bindings[6]
              , (MaterialButton) _bindings[5]
              , (MaterialButton) _bindings[2]
              , (AppCompatTextView) _bindings[7]
              , (MaterialButton) _bindings[3]
              , (AppCompatRadioButton) _bindings[14]
              , (AppCompatRadioButton) _bindings[13]
              );
        // The tagged views are now held in fields, so their binding tags are cleared; setRootTag
        // then tags the root with this binding.
        this.aiModel.setTag(null);
        this.callName.setTag(null);
        this.confirm.setTag(null);
        this.conversationMode.setTag(null);
        this.mboundView0 = (FrameLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.novelMode.setTag(null);
        setRootTag(_root);
        // Schedules the first full bind, so no view-model value reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 falls inside every block mask (0x31, 0x32, 0x34,
            // 0x38), so the next pass re-reads all four holders; for example, 0x20 & 0x34 = 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the gap between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 107 is accepted, the same id that setVm announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (107 == variableId) {
            setVm((CreateSettingRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CreateSettingRoomViewModel Vm) {
        // The field is written before the bit, so the next pass sees the new view model. Null is
        // accepted: every bound value then falls back to its default (null text, disabled confirm,
        // unselected mode colours).
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four block masks, so swapping the view model re-reads and
            // re-subscribes every holder.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is callName, 1
        // isConfirmEnabled, 2 aiModelName and 3 chatMode. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCallName((ObservableValue2<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsConfirmEnabled((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAiModelName((ObservableValue2<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmChatMode((ObservableValue2<ChatMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCallName(ObservableValue2<java.lang.String> VmCallName, int fieldId) {
        // Only fieldId 0 sets the call-name bit and returns true, which tells the base class to
        // schedule a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConfirmEnabled(ObservableValue2<java.lang.Boolean> VmIsConfirmEnabled, int fieldId) {
        // Same rule as the call-name handler, setting the confirm-state bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAiModelName(ObservableValue2<java.lang.String> VmAiModelName, int fieldId) {
        // Same rule, setting the model-name bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChatMode(ObservableValue2<ChatMode> VmChatMode, int fieldId) {
        // Same rule, setting the chat-mode bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateSettingRoomViewModel vm = mVm;
        java.lang.String vmCallNameGetValue = null;
        boolean vmIsConfirmEnabled = false;
        int confirmBackgroundTint = 0;
        java.lang.String vmAiModelNameGetValue = null;
        int novelModeTextColor = 0;
        int novelModeIconTint = 0;
        int novelModeStrokeColor = 0;
        int conversationModeStrokeColor = 0;
        int conversationModeTextColor = 0;
        int conversationModeIconTint = 0;

        // 0x3f covers all six tracked bits. Each inner mask is one holder's bit plus 0x10 (vm) and
        // 0x20 (full refresh). A chat-mode emission sets 0x8: 0x8 & 0x38 is nonzero, but 0x8 &
        // 0x31, 0x32 and 0x34 are all zero, so only the chat-mode block runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlowHolder vmCallNameStateFlow = null;
                if (vm != null) {
                    // read vm.callName
                    vmCallNameStateFlow = vm.callName;
                }
                // Re-subscribes slot 0 to the holder on the current vm. With a null vm the slot
                // receives null, which drops the listener on any earlier holder.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCallNameStateFlow);

                if (vmCallNameStateFlow != null) {
                    // read vm.callName.getValue()
                    vmCallNameGetValue = (java.lang.String) vmCallNameStateFlow.state.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                StateFlowHolder vmIsConfirmEnabledStateFlow = null;
                if (vm != null) {
                    // read vm.isConfirmEnabled
                    vmIsConfirmEnabledStateFlow = vm.isConfirmEnabled;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsConfirmEnabledStateFlow);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConfirmEnabled.getValue())
                vmIsConfirmEnabled = ViewDataBinding.safeUnbox(vmIsConfirmEnabledStateFlow != null ? (java.lang.Boolean) vmIsConfirmEnabledStateFlow.state.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmIsConfirmEnabled) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // safeUnbox turns a missing vm or a null value into false. The confirm button then
                // gets the second colour resource and is disabled further down.
                confirmBackgroundTint = getColorFromResource(confirm, vmIsConfirmEnabled ? 2131099812 : 2131099813);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                StateFlowHolder vmAiModelNameStateFlow = null;
                if (vm != null) {
                    // read vm.aiModelName
                    vmAiModelNameStateFlow = vm.aiModelName;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmAiModelNameStateFlow);

                if (vmAiModelNameStateFlow != null) {
                    // read vm.aiModelName.getValue()
                    vmAiModelNameGetValue = (java.lang.String) vmAiModelNameStateFlow.state.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                StateFlowHolder vmChatModeStateFlow = null;
                if (vm != null) {
                    // read vm.chatMode
                    vmChatModeStateFlow = vm.chatMode;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmChatModeStateFlow);

                ChatMode vmChatModeGetValue = null;
                if (vmChatModeStateFlow != null) {
                    // read vm.chatMode.getValue()
                    vmChatModeGetValue = (ChatMode) vmChatModeStateFlow.state.getValue();
                }

                // read vm.chatMode.getValue() == ChatMode.NOVEL
                boolean vmChatModeNOVEL = vmChatModeGetValue == ChatMode.NOVEL;
                // read vm.chatMode.getValue() == ChatMode.CONVERSATION
                boolean vmChatModeCONVERSATION = vmChatModeGetValue == ChatMode.CONVERSATION;
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmChatModeNOVEL) {
                            dirtyFlags |= 0x8280L;
                    }
                    else {
                            dirtyFlags |= 0x4140L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmChatModeCONVERSATION) {
                            dirtyFlags |= 0x82800L;
                    }
                    else {
                            dirtyFlags |= 0x41400L;
                    }
                }

                // A null mode matches neither constant, so both buttons take their unselected
                // colours. With NOVEL, novelMode uses one selected resource for text, icon and
                // stroke, while conversationMode gets three separate unselected resources;
                // CONVERSATION reverses this.
                novelModeTextColor = vmChatModeNOVEL ? getColorFromResource(novelMode, 2131100929) : getColorFromResource(novelMode, 2131101112);
                novelModeIconTint = vmChatModeNOVEL ? getColorFromResource(novelMode, 2131100929) : getColorFromResource(novelMode, 2131100058);
                novelModeStrokeColor = vmChatModeNOVEL ? getColorFromResource(novelMode, 2131100929) : getColorFromResource(novelMode, 2131100927);
                conversationModeStrokeColor = vmChatModeCONVERSATION ? getColorFromResource(conversationMode, 2131100929) : getColorFromResource(conversationMode, 2131100927);
                conversationModeTextColor = vmChatModeCONVERSATION ? getColorFromResource(conversationMode, 2131100929) : getColorFromResource(conversationMode, 2131101112);
                conversationModeIconTint = vmChatModeCONVERSATION ? getColorFromResource(conversationMode, 2131100929) : getColorFromResource(conversationMode, 2131100058);
            }
        }

        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its inputs were just read. The null and zero defaults above are never written to a view
        // that was skipped.
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapters.setText(this.aiModel, vmAiModelNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapters.setText(this.callName, vmCallNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setBackgroundTintList on View needs API 21, so on older builds only the enabled
            // state changes.
            if (getBuildSdkInt() >= 21) {
                this.confirm.setBackgroundTintList(ColorStateList.valueOf(confirmBackgroundTint));
            }
            this.confirm.setEnabled(vmIsConfirmEnabled);
        }
        // Both mode buttons are rewritten together because a single chat-mode value decides the
        // colours of both.
        if ((dirtyFlags & 0x38L) != 0) {
            this.conversationMode.setTextColor(conversationModeTextColor);
            this.conversationMode.setIconTint(ColorStateList.valueOf(conversationModeIconTint));
            this.conversationMode.setStrokeColor(ColorStateList.valueOf(conversationModeStrokeColor));
            this.novelMode.setTextColor(novelModeTextColor);
            this.novelMode.setIconTint(ColorStateList.valueOf(novelModeIconTint));
            this.novelMode.setStrokeColor(ColorStateList.valueOf(novelModeStrokeColor));
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.callName
        flag 1 (0x2L): vm.isConfirmEnabled
        flag 2 (0x4L): vm.aiModelName
        flag 3 (0x8L): vm.chatMode
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
