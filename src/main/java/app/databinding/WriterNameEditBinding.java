/*
 * Binds an EditWriternameViewModel to a writer-name edit screen. Four StateFlows drive the save
 * button's tint and enabled state, the name field's text and the input layout's helper or error
 * message, and a listener writes user edits back into the name flow. Setters and flow callbacks
 * only set bits in dirtyFlags under the lock and request a rebind; executeBindings snapshots and
 * clears them, re-reads the flows for the set bits, re-registers observers and updates the
 * matching views. The length limit is applied only when the view model changes or on a full
 * rebind, and the text watcher only on a full rebind.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import com.fenterio.main.my.edit.writername.EditWriternameViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.region.RegionUtilsKt;

public final class WriterNameEditBinding extends WriterNameBinding {

    /**
     * Maps three view ids to binding slots 4 to 6, so mapBindings collects those views too.
     */
    public static final SparseIntArray viewsWithIds;
    public final AppCompatEditText nameEditText;
    /**
     * Created once in the constructor and attached on the full rebind, so the same listener serves
     * every view model.
     */
    public final EditTextValueListener nameEditListener;

    // Bits: 1 canSave, 2 name, 4 helper message, 8 error flag, 16 view model, 32 full rebind.
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361904, 4);
        viewsWithIds.put(2131363466, 5);
        viewsWithIds.put(2131363467, 6);

    }

    public WriterNameEditBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every read mask, so the next pass re-applies all views and reattaches
            // the text watcher.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 canSave, 1 the name,
        // 2 the error message, 3 the isError flag; only field id 0 counts, and other ids return
        // false so no rebind is requested.
        if (localFieldId != 0) {
            boolean result = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    kotlinx.coroutines.flow.StateFlow errorFlow = (kotlinx.coroutines.flow.StateFlow) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
                kotlinx.coroutines.flow.StateFlow flow2 = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeField2(fieldId);
            }
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
            return onChangeField1(fieldId);
        }
        kotlinx.coroutines.flow.StateFlow flow3 = (kotlinx.coroutines.flow.StateFlow) obj;
        return onChangeField0(fieldId);

    }

    @Override
    public final void setWriterName(EditWriternameViewModel viewModell) {
        this.writerName = viewModell;
        synchronized (this) {
            // Bit 16 is in every mask except the full-rebind-only one, so a new view model
            // re-reads all four flows but leaves the text watcher as it is.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Each onChangeField helper sets one bit only for field id 0: slot 0 sets 1, slot 1 sets 2 and
     * slot 2 sets 4.
     */
    public final boolean onChangeField0(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeField1(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeField2(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }


    @Override
    public final void executeBindings() {
        long flags;
        int maxLength;
        String text;
        boolean canSave;
        int saveColor;
        Integer errorMessageRes;
        Boolean isError;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditWriternameViewModel writernameName = this.writerName;

        // 63 covers bits 1 to 32; when none are set, every value falls back to its default and no
        // view setter below runs, since each guard tests a subset of these bits.
        long modelDirty = 63 & flags;
        if (modelDirty != 0) {
            long canSaveDirty = flags & 49;
            if (canSaveDirty != 0) {
                kotlinx.coroutines.flow.StateFlow canSaveFlow = null;
                if (writernameName != null) {

                    canSaveFlow = writernameName.getCanSave();
                }
                // Moves the slot 0 observer to the current view model's canSave flow, or drops it
                // when there is no view model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, canSaveFlow);
                Boolean canSaveValue = canSaveFlow != null ? (Boolean) canSaveFlow.getValue() : null;

                canSave = ViewDataBinding.safeUnbox(canSaveValue);
                if (canSaveDirty != 0) {
                    if (canSave) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                saveColor = ViewDataBinding.getColorFromResource(this.saveButton, canSave ? 2131099814 : 2131099815);
            } else {
                saveColor = 0;
                canSave = false;
            }

            if ((flags & 50) != 0) {
                kotlinx.coroutines.flow.StateFlow writerNameFlow = null;

                if (writernameName != null) {
                    writerNameFlow = writernameName.getWriterNameState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, writerNameFlow);

                text = null;
                if (writerNameFlow != null) {
                    text = (String) writerNameFlow.getValue();
                }
            } else {
                text = null;
            }
            if ((flags & 48) != 0 && writernameName != null) {
                RegionUtilsKt.setContactEmail(writernameName.getCurrentUserId());
                // The limit is 25 characters whenever a view model is bound; the 0 from the other
                // branch reaches the field only when mask 48 is set with no view model.
                maxLength = 25;
            } else {
                maxLength = 0;
            }
            // The message and the error flag are read together under mask 60 because
            // setHelperOrError needs both, so a change to either one re-reads both.
            if ((flags & 60) != 0) {
                kotlinx.coroutines.flow.StateFlow isErrorFlow = null;

                kotlinx.coroutines.flow.StateFlow errorMessageFlow = null;

                if (writernameName != null) {
                    errorMessageFlow = writernameName.getNameErrorMessage();
                    isErrorFlow = writernameName.isError();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, errorMessageFlow);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isErrorFlow);

                errorMessageRes = null;
                if (errorMessageFlow != null) {

                    errorMessageRes = (Integer) errorMessageFlow.getValue();
                }
                isError = null;
                if (isErrorFlow != null) {

                    isError = (Boolean) isErrorFlow.getValue();
                }
            } else {
                isError = null;
                errorMessageRes = null;
            }
        } else {
            isError = null;
            errorMessageRes = null;
            saveColor = 0;
            maxLength = 0;
            text = null;
            canSave = false;
        }
        if ((flags & 49) != 0) {
            // setBackgroundTintList exists on View only from API 21, so older devices get the
            // enabled change but not the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.saveButton.setBackgroundTintList(ColorStateList.valueOf(saveColor));
            }
            this.saveButton.setEnabled(canSave);
        }
        if ((flags & 48) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameEditText, maxLength);
        }
        if ((flags & 50) != 0) {
            // TextViewBindingAdapter.setText returns early when the text matches what the field
            // shows, so the value written back by the listener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, text);
        }

        if ((flags & 32) != 0) {
            // Attaches nameEditListener as the text-changed inverse listener with no before, on or
            // after callbacks, so each edit calls onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameEditListener);
        }
        if ((flags & 60) != 0) {
            TextViewExtensionsKt.setHelperOrError(this.inputLayout, isError, errorMessageRes);

        }

    }

    private WriterNameEditBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives the MaterialButton from slot 3 and the TextInputLayout from slot
        // 1; slot 2 is the name field and slot 0 the root ConstraintLayout.
        super(component, root, (MaterialButton) bindings[3], (TextInputLayout) bindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        AppCompatTextView helperContainer = (AppCompatTextView) bindings[5];
        AppCompatTextView helpers = (AppCompatTextView) bindings[6];

        this.nameEditListener = new EditTextValueListener();
        // All bits stay set until invalidateAll() below replaces them with 32.
        this.dirtyFlags = -1;


        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameEditText = (AppCompatEditText) bindings[2];
        this.nameEditText.setTag(null);
        this.inputLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // Two-way binding: pushes the edited text back into the view model.
    private class EditTextValueListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {

            // Reads the field's current text as a String and stores it in the name flow; with no
            // view model or no flow, the edit is not written back.
            String stringTest = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(WriterNameEditBinding.this.nameEditText);
            EditWriternameViewModel obj = WriterNameEditBinding.this.writerName;
            if (obj != null) {
                kotlinx.coroutines.flow.MutableStateFlow liveData = obj.getWriterNameState();
                if (liveData != null) {
                    // MutableStateFlow only emits when the value differs, and the registered
                    // observer then sets bit 2 so the next pass sees the new text.
                    liveData.setValue(stringTest);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setWriterName((EditWriternameViewModel) variable);
            return true;
        }
        return false;
    }
}
