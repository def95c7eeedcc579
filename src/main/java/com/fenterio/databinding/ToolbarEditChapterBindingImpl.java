/*
 * Binds a chapter-edit toolbar to a ChapterEditViewModel. It shows vm.name in both the input and
 * name views, uses vm.namePlaceHolderText as the name hint, and enables preview unless vm.contents
 * holds an empty list. Text typed into input is written back to vm.name through an inverse-binding
 * listener. The three LiveData values are observed as local fields 0 to 2, and each change reaches
 * onFieldChange, which sets a dirty bit and triggers a rebind. Bits: 0x1 placeholder, 0x2 name,
 * 0x4 contents, 0x8 vm, 0x10 full refresh.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.common.model.Content;
import editchapter.ChapterEditViewModel;
import textbinding.TextBindings;

import java.util.List;

public class ToolbarEditChapterBindingImpl extends LayoutEditChapterToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361934, 4);
        sViewsWithIds.put(2131362988, 5);
        sViewsWithIds.put(2131362476, 6);
        sViewsWithIds.put(2131361925, 7);
        sViewsWithIds.put(2131362451, 8);
        sViewsWithIds.put(2131362452, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        // Called when the input text changes. It copies the text into vm.name, and the new text is
        // dropped if vm or vm.name is null.
        @Override
        public void onChange() {
            // Inverse of vm.name
            java.lang.String androidTextStringvmName = TextBindings.getTextString(input);
            // vm
            ChapterEditViewModel vm = mVm;

            if (vm != null) {
                // vm.name
                MutableLiveData<String> vmName = vm.name;
                if (vmName != null) {
                    // Setting vm.name fires its observer, which marks bit 0x2 and causes both text
                    // views to be bound again from the new value.
                    vmName.setValue(androidTextStringvmName);
                }
            }
        }
    };

    public ToolbarEditChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 1 to 3 are tagged views and slots 4 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarEditChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three local observable slots for the LiveData fields registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (LottieAnimationView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            );
        this.input.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.preview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask checked in executeBindings, so this bit alone rebinds
                // everything and installs the text watcher.
                mDirtyFlags = 0x10L;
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
        // Only the vm variable is accepted. Any other id returns false.
        if (107 == variableId) {
            setVm((ChapterEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChapterEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm sets bit 0x8, and every LiveData read in executeBindings includes that bit.
            // This makes each observer registration move to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * @return true if the data binding were involved in updates, or if the data has changed to another value.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 placeholder, 1
        // name, 2 contents. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNamePlaceHolderText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmContents((LiveData<List<Content>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNamePlaceHolderText(LiveData<String> VmNamePlaceHolderText, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true after setting the bit tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContents(LiveData<List<Content>> VmContents, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together, so changes that arrive during the pass
        // land in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.namePlaceHolderText
        LiveData<String> vmNamePlaceHolderText = null;
        // vm.namePlaceHolderText.getValue()
        java.lang.String vmNamePlaceHolderTextGetValue = null;
        // vm.name
        MutableLiveData<String> vmName = null;
        // vm.name.getValue()
        java.lang.String vmNameGetValue = null;
        // vm.contents
        LiveData<List<Content>> vmContents = null;
        // vm.contents.getValue()
        List<Content> vmContentsGetValue = null;
        // false only when vm.contents.getValue() is an empty list
        boolean vmContentsGetValueIsNotEmpty = false;
        // vm
        ChapterEditViewModel vm = mVm;

        // 0x1f is the union of every bit, so the reads run when anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.namePlaceHolderText
                    vmNamePlaceHolderText = vm != null ? vm.namePlaceHolderText : null;
                    // Registers an observer on this LiveData in slot 0, so its later changes come
                    // back through onFieldChange. Passing null, when vm is null, drops the
                    // registration.
                    updateLiveDataRegistration(0, vmNamePlaceHolderText);
                    // read vm.namePlaceHolderText.getValue()
                    if (vmNamePlaceHolderText != null) {
                        vmNamePlaceHolderTextGetValue = vmNamePlaceHolderText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.name
                    vmName = vm != null ? vm.name : null;
                    updateLiveDataRegistration(1, vmName);
                    // read vm.name.getValue()
                    if (vmName != null) {
                        vmNameGetValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.contents
                    vmContents = vm != null ? vm.contents : null;
                    updateLiveDataRegistration(2, vmContents);
                    // read vm.contents.getValue()
                    if (vmContents != null) {
                        vmContentsGetValue = vmContents.getValue();
                    }
                    // A null list counts as not empty, so preview is disabled only for an empty
                    // list. For example, a null vm gives null contents and leaves preview enabled.
                    vmContentsGetValueIsNotEmpty = !(vmContentsGetValue != null ? vmContentsGetValue.isEmpty() : false);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a is full refresh, vm and name. The same value fills both input and name.
            TextBindings.setText(this.input, vmNameGetValue);
            TextBindings.setText(this.name, vmNameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full refresh (bit 0x10), that is, after construction, not on
            // every vm or name change.
            TextBindings.setTextWatcher(this.input, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // 0x19 is full refresh, vm and the placeholder bit.
            this.name.setHint(vmNamePlaceHolderTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.preview.setEnabled(vmContentsGetValueIsNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
