/*
 * Binds an edit-character form to an EditCharacterViewModel. The form has an avatar image, name
 * and status text fields, a button that clears the name, left and right radio buttons, and delete
 * and submit buttons. Five LiveData holders on the vm (status, submitEnable, avatarPath,
 * displayPosition, name) are observed as local fields 0–4, and each change sets its own dirty bit.
 * executeBindings takes a snapshot of the bits and recomputes only the values whose masks match,
 * re-registering observers as it goes. It then writes those values to the views. Two inverse
 * listeners carry edits typed into the name and status fields back into the vm.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.E_2;
import androidx.lifecycle.LiveData;

import com.fenterio.common.model.DisplayPosition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import bindingadapter.CheckedBindingAdapter;
import bindingadapter.TextBindingAdapter;
import bindingutil.ImageBindingAdapter;
import bindingutil.ViewBindingAdapters;
import characterdata.CharacterData;
import editcharacter.EditCharacterViewModel;
import image.ImageOptions;
import imageutil.ImageUtils;

public class FragmentEditCharacterBindingImpl extends FragmentEditCharacterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mboundView0;

    /**
     * Bits: 1 status, 2 submitEnable, 4 avatarPath, 8 displayPosition, 16 name, 32 vm replaced, 64
     * full invalidation. Each value's mask is its own bit plus 0x60, so a new vm or invalidateAll
     * recomputes everything.
     */
    private long mDirtyFlags;

    public FragmentEditCharacterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots. Views in slots 9–13 are found by id through sViewsWithIds; the others
        // are tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEditCharacterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the observed local fields used by updateLiveDataRegistration slots 0–4.
        super(bindingComponent, root, 5, (ShapeableImageView) bindings[1], (MaterialButton) bindings[13], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatRadioButton) bindings[6], (RadioGroup) bindings[11], (AppCompatRadioButton) bindings[7], (MaterialButton) bindings[8]);
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag((Object) null);
        this.clearCharacterName.setTag((Object) null);
        this.delete.setTag((Object) null);
        this.editCharacterName.setTag((Object) null);
        this.editCharacterStatus.setTag((Object) null);
        this.left.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.right.setTag((Object) null);
        this.submit.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone makes executeBindings attach the two text watchers (mask 0x40), so they
            // are attached once per full invalidation, the first time from the constructor.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 status, 1 submitEnable, 2
        // avatarPath, 3 displayPosition, 4 name.
        switch (localFieldId) {
            case 0:
                return this.onChangeVmStatus((E_2) object, fieldId);
            case 1:
                return this.onChangeVmSubmitEnable((LiveData) object, fieldId);
            case 2:
                return this.onChangeVmAvatarPath((LiveData) object, fieldId);
            case 3:
                return this.onChangeVmDisplayPosition((LiveData) object, fieldId);
            case 4:
                return this.onChangeVmName((E_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmStatus(E_2<java.lang.String> object, int fieldId) {
        // Only field id 0 sets a bit; other ids return false and request nothing. The four helpers
        // below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmSubmitEnable(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmAvatarPath(LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmDisplayPosition(LiveData<DisplayPosition> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmName(E_2<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            this.setVm((EditCharacterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(EditCharacterViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 32 is in every value mask, so a new vm makes the next pass re-read all fields
            // and move every observer onto the new vm's holders.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditCharacterViewModel vm = this.mVm;
        java.lang.String vmSubmitText;
        boolean vmDeleteVisible;
        java.lang.String vmStatusGetValue;
        java.lang.String vmAvatarPathGetValue;
        boolean vmDisplayPositionRight;
        boolean vmDisplayPositionLeft;
        java.lang.String vmNameGetValue;
        ImageOptions vmAvatarPathImageOptions;
        boolean vmSubmitEnableGetValue;
        boolean vmNameLength;
        // 0x7f covers all seven bits. With none set, every value takes its default in the else
        // branch, and no apply mask below matches, so no view is touched.
        if ((0x7fL & dirtyFlags) != 0L) {
            // submitText and character are plain fields, not observed, so they refresh only on vm
            // replacement or full invalidation. The delete button is shown only when character is
            // non-null.
            if ((dirtyFlags & 0x60L) != 0L) {
                CharacterData vmCharacter;
                if (vm != null) {
                    vmSubmitText = vm.submitText;
                    vmCharacter = vm.character;
                } else {
                    vmSubmitText = null;
                    vmCharacter = null;
                }
                vmDeleteVisible = vmCharacter != null;
            } else {
                vmDeleteVisible = false;
                vmSubmitText = null;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData vmStatus;
                if (vm != null) {
                    vmStatus = vm.status;
                } else {
                    vmStatus = null;
                }
                // Points observer slot 0 at the current status holder; when vm is null this passes
                // null, dropping the previous registration.
                updateLiveDataRegistration(0, vmStatus);
                if (vmStatus != null) {
                    vmStatusGetValue = (java.lang.String) vmStatus.getValue();
                } else {
                    vmStatusGetValue = null;
                }
            } else {
                vmStatusGetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData vmSubmitEnable;
                if (vm != null) {
                    vmSubmitEnable = vm.submitEnable;
                } else {
                    vmSubmitEnable = null;
                }
                updateLiveDataRegistration(1, vmSubmitEnable);
                // safeUnbox turns a null Boolean into false, so submit stays disabled until
                // submitEnable holds true.
                vmSubmitEnableGetValue = ViewDataBinding.safeUnbox(vmSubmitEnable != null ? (java.lang.Boolean) vmSubmitEnable.getValue() : null);
            } else {
                vmSubmitEnableGetValue = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData vmAvatarPath;
                if (vm != null) {
                    vmAvatarPath = vm.avatarPath;
                    // Options are built only when a vm exists; without one, loadImage receives a
                    // null path and null options.
                    vmAvatarPathImageOptions = ImageUtils.defaultOptions();
                } else {
                    vmAvatarPath = null;
                    vmAvatarPathImageOptions = null;
                }
                updateLiveDataRegistration(2, vmAvatarPath);
                vmAvatarPathGetValue = vmAvatarPath != null ? (java.lang.String) vmAvatarPath.getValue() : null;
            } else {
                vmAvatarPathGetValue = null;
                vmAvatarPathImageOptions = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData vmDisplayPosition;
                if (vm != null) {
                    vmDisplayPosition = vm.displayPosition;
                } else {
                    vmDisplayPosition = null;
                }
                updateLiveDataRegistration(3, vmDisplayPosition);
                DisplayPosition vmDisplayPositionGetValue;
                if (vmDisplayPosition != null) {
                    vmDisplayPositionGetValue = (DisplayPosition) vmDisplayPosition.getValue();
                } else {
                    vmDisplayPositionGetValue = null;
                }
                // A null position leaves both radio buttons unchecked; otherwise each follows
                // isLeft or isRight on its own.
                if (vmDisplayPositionGetValue != null) {
                    vmDisplayPositionRight = vmDisplayPositionGetValue.isRight();
                    vmDisplayPositionLeft = vmDisplayPositionGetValue.isLeft();
                } else {
                    vmDisplayPositionLeft = false;
                    vmDisplayPositionRight = false;
                }
            } else {
                vmDisplayPositionLeft = false;
                vmDisplayPositionRight = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData vmName;
                if (vm != null) {
                    vmName = vm.name;
                } else {
                    vmName = null;
                }
                updateLiveDataRegistration(4, vmName);
                if (vmName != null) {
                    vmNameGetValue = (java.lang.String) vmName.getValue();
                } else {
                    vmNameGetValue = null;
                }
                // Example: name "Ann" has length 3, and 3 > 0, so the clear button shows; null or
                // "" gives 0 and hides it.
                vmNameLength = (vmNameGetValue != null ? vmNameGetValue.length() : 0) > 0;
            } else {
                vmNameGetValue = null;
                vmNameLength = false;
            }
        } else {
            vmNameGetValue = null;
            vmSubmitText = null;
            vmAvatarPathImageOptions = null;
            vmAvatarPathGetValue = null;
            vmDeleteVisible = false;
            vmStatusGetValue = null;
            vmNameLength = false;
            vmDisplayPositionLeft = false;
            vmDisplayPositionRight = false;
            vmSubmitEnableGetValue = false;
        }
        // From here each view is updated only when its value's mask matched; a name change (16)
        // alone touches just the clear button and the name field.
        if ((dirtyFlags & 0x64L) != 0L) {
            ImageBindingAdapter.loadImage(this.avatarImage, vmAvatarPathGetValue, vmAvatarPathImageOptions, null, false);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            ViewBindingAdapters.setVisible(this.clearCharacterName, vmNameLength);
            TextBindingAdapter.setText(this.editCharacterName, vmNameGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewBindingAdapters.setVisible(this.delete, vmDeleteVisible);
            TextBindingAdapter.setText(this.submit, vmSubmitText);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Watchers are attached after the first setText calls in this pass, so the initial
            // text is written before any listener is in place.
            TextBindingAdapter.setTextWatcher(this.editCharacterName, this.editCharacterNameandroidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.editCharacterStatus, this.editCharacterStatusandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Status text is rebuilt only when bit 1, 32 or 64 is set, leaving the field untouched
            // on unrelated changes.
            TextBindingAdapter.setText(this.editCharacterStatus, vmStatusGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            CheckedBindingAdapter.setChecked(this.left, vmDisplayPositionLeft);
            CheckedBindingAdapter.setChecked(this.right, vmDisplayPositionRight);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The submit button's enabled state is set directly, not through a binding adapter.
            this.submit.setEnabled(vmSubmitEnableGetValue);
        }
    }

    // Writes the edited name back into the view model
    private InverseBindingListener editCharacterNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text. Nothing is written when the vm or its name holder is
            // null, for example before setVm has run. Field initializers run before the
            // constructor body, so this listener already exists by the first executeBindings.
            java.lang.String callbackArg = TextBindingAdapter.getTextString(editCharacterName);
            EditCharacterViewModel vm = mVm;
            if (vm != null) {
                LiveData vmName = vm.name;
                if (vmName != null) {
                    vmName.j(callbackArg);
                }
            }
        }
    };
    // Writes the edited status back into the view model
    private InverseBindingListener editCharacterStatusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same pattern as the name listener, but it reads the status field and targets
            // vm.status.
            java.lang.String callbackArg = TextBindingAdapter.getTextString(editCharacterStatus);
            EditCharacterViewModel vm = mVm;
            if (vm != null) {
                LiveData vmStatus = vm.status;
                if (vmStatus != null) {
                    vmStatus.j(callbackArg);
                }
            }
        }
    };
    // Static block
    static {
        sIncludes = null;
        // There are no includes; the five ids place their views in slots 9 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362755, 9);
        sViewsWithIds.put(2131362756, 10);
        sViewsWithIds.put(2131363178, 11);
        sViewsWithIds.put(2131362612, 12);
        sViewsWithIds.put(2131362024, 13);
    }
}
