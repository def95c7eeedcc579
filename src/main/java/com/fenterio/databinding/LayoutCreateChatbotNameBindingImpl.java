/*
 * Binds a name section made of an included censorship edit container and a text view, nameInfo,
 * which is fed an Integer. Three state flows on the base view model are registered: name at local
 * id 0, namePlaceHolder at 2 and naneInfo at 3; the include takes id 1. A reported change or a new
 * view model sets a bit in mDirtyFlags and schedules a rebind. executeBindings reads only the
 * flows whose bits are set and writes the matching views, and the length of the name feeds the
 * input's counter. A full invalidation also applies the fixed label, the maximum length of 25, the
 * padding and the theme.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.extensions.TextBindingAdapters;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.fenterio.create_chatbot.CreateChatbotAssetsBaseViewModel;

public class LayoutCreateChatbotNameBindingImpl extends CreateChatbotNameBindingBase {

    /**
     * One include sits at binding index 2 under the root; slot 1 of the mapped array holds the
     * nameInfo text view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_censorship_edit_container"},
            new int[] {2},
            new int[] {R.layout.layout_censorship_edit_container});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits are 0x1 for vm.name, 0x2 for the included input, 0x4 for vm.namePlaceHolder, 0x8
     * for vm.naneInfo, 0x10 for the vm variable and 0x20 for full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutCreateChatbotNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match case ids 0 to 3 in onFieldChange. The base receives the text
        // view from slot 1 and the include from slot 2.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[1]
            , (com.fenterio.databinding.LayoutCensorshipEditContainerBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared after mapBindings has used them to find these views.
        this.nameInfo.setTag(null);
        setContainedBinding(this.nameTitleInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set. It is contained in every executeBindings mask, so the whole
                // section is rewritten.
                mDirtyFlags = 0x20L;
        }
        // The include must be invalidated separately; its own flags are not touched by the
        // assignment above.
        nameTitleInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has bits or if the include does.
        if (nameTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // Any id other than vm returns false with no effect. A view model of the wrong type
            // fails the cast.
            setVm((CreateChatbotAssetsBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CreateChatbotAssetsBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x34 and 0x38 masks, so all three flows are re-read and
            // re-registered against the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner so that its observers share this lifecycle.
        nameTitleInput.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here differ from the job binding: the name flow uses 0 and the include uses 1.
        // Each id must match the one given to updateStateFlowRegistration for that source.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((Ze.n0_2<String>) object, fieldId);
            case 1 :
                return onChangeNameTitleInput((com.fenterio.databinding.LayoutCensorshipEditContainerBinding) object, fieldId);
            case 2 :
                return onChangeVmNamePlaceHolder((Ze.n0_2<String>) object, fieldId);
            case 3 :
                return onChangeVmNaneInfo((Ze.n0_2<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(Ze.n0_2<String> Vm, int fieldId) {
        // Only BR._all events set the bit; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameTitleInput(com.fenterio.databinding.LayoutCensorshipEditContainerBinding nameTitleInput, int fieldId) {
        if (fieldId == BR._all) {
            // Bit 0x2 is in no executeBindings mask. The include is still refreshed by
            // executeBindingsOn at the end of each pass.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNamePlaceHolder(Ze.n0_2<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNaneInfo(Ze.n0_2<Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A naneInfo emission sets 0x8, which selects only the nameInfo branch and its
                    // setter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ze.b0_2 vmNaneInfo = null;
        java.lang.Integer vmNaneInfoValue = null;
        Ze.b0_2 vmName = null;
        java.lang.String vmNameValue = null;
        int vmNameValueLength = 0;
        java.lang.String vmNamePlaceHolderValue = null;
        CreateChatbotAssetsBaseViewModel Vm = mVm;
        Ze.b0_2 vmNamePlaceHolder = null;

        // 0x3d is every bit except 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {

                // Example: a new name emission leaves flags at 0x1, and 0x1 & 0x31 = 0x1, so only
                // the name branch runs and only the name setters below fire.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (Vm != null) {
                            // read vm.name
                            vmName = Vm.name;
                        }
                        // Registration runs even when vmName is null, so id 0 always tracks the
                        // current view model's flow.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmName);

                        if (vmName != null) {
                            // read vm.name.value
                            vmNameValue = (String) vmName.a.getValue();
                        }

                        // A null vm, flow or name leaves the count at 0 and the text null.
                        if (vmNameValue != null) {
                            vmNameValueLength = vmNameValue.length();
                        }
                }

                if ((dirtyFlags & 0x34L) != 0) {

                        if (Vm != null) {
                            // read vm.namePlaceHolder
                            vmNamePlaceHolder = Vm.namePlaceHolder;
                        }
                        // The placeholder flow is registered at id 2, which matches case 2 in
                        // onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmNamePlaceHolder);

                        if (vmNamePlaceHolder != null) {
                            // read vm.namePlaceHolder.value
                            vmNamePlaceHolderValue = (String) vmNamePlaceHolder.a.getValue();
                        }
                }

                if ((dirtyFlags & 0x38L) != 0) {

                        if (Vm != null) {
                            // read vm.naneInfo
                            vmNaneInfo = Vm.naneInfo;
                        }
                        // Id 3 matches case 3, so each naneInfo emission sets 0x8.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmNaneInfo);

                        if (vmNaneInfo != null) {
                            // read vm.naneInfo.value
                            vmNaneInfoValue = (Integer) vmNaneInfo.a.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // This runs only under 0x38; a null vm or flow passes null to
                // TextBindingAdapters.setInt.
                TextBindingAdapters.setInt(nameInfo, vmNaneInfoValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                nameTitleInput.setHintText(vmNamePlaceHolderValue);
        }
        // The text and its count are written together, so the counter always matches the text just
        // set.
        if ((dirtyFlags & 0x31L) != 0) {
                nameTitleInput.setInputText(vmNameValue);
                nameTitleInput.setTextCount(vmNameValueLength);
        }
        // Constant settings are applied only on full invalidation; setVm alone does not reapply
        // them.
        if ((dirtyFlags & 0x20L) != 0) {
                nameTitleInput.setIsLengthLimit(Boolean.TRUE);
                nameTitleInput.setLabelText(getRoot().getContext().getString(2131952125));
                nameTitleInput.setMaxLength(25);
                nameTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
                nameTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // The include's pass runs last, after all its inputs for this pass are set.
        executeBindingsOn(nameTitleInput);
    }
}
