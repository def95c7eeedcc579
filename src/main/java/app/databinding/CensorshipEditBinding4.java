/*
 * Binds a CardViewModel to an included editor binding (censorshipEdit) by pushing values into its
 * setters, then runs the editor's own pass at the end of executeBindings. Pending work is kept as
 * bits in dirtyFlags: bit 2 follows itemState, bit 4 follows characterState, bit 8 marks a new
 * view model and bit 16 a full refresh. setViewModel, invalidateAll and onFieldChange set bits,
 * and executeBindings reads and clears them under the same lock. Each flow is registered when its
 * branch runs, so a later emission calls onFieldChange with slot 1 or 2 and queues only the value
 * that flow feeds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.model.CensorshipEditTextTheme;

import card.CardViewModel;
import character.model.CharacterPlaceHolder;

public final class CensorshipEditBinding4 extends SettingsContentBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read and cleared in one locked step at the top of executeBindings, so a bit set while a pass
     * is running stays for the next pass.
     */
    public long dirtyFlags;
    // The base's included editor (SettingsContentBinding2.editor) under the name this binding reads.
    private final CensorshipEditTextBinding7 censorshipEdit;

    static {
        // Two binding slots in all; one included layout sits inside the view at binding index 0
        // and takes binding slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_censorship_edit_container"}, new int[]{1}, new int[]{2131558754});
    }

    public CensorshipEditBinding4(DataBindingComponent bindingComponent, final View view, final CensorshipEditTextBinding7 censorshipEditBinding) {
        super(bindingComponent, view, censorshipEditBinding);
        this.censorshipEdit = censorshipEditBinding;
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own bits are checked first; only when they are all clear does the answer
        // come from the included editor, so work queued inside the editor still counts as pending.
        boolean result = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.censorshipEdit.hasPendingBindings()) {
            result = true;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone is enough: it is part of every mask
            // executeBindings tests (30, 26, 28 and 16).
            this.dirtyFlags = (long) 16;
        }
        // The editor is invalidated too, because executeBindingsOn at the end of a pass only runs
        // work the editor already has pending.
        this.censorshipEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot numbers match the updateStateFlowRegistration calls in executeBindings; only
        // fieldId 0 marks anything dirty, and any other id returns false.
        if (localFieldId == 0) {
            CensorshipEditTextBinding7 censorshipEditBinding = (CensorshipEditTextBinding7) obj;
            return onChangeTitleField(fieldId);
        }
        if (localFieldId == 1) {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
            return onChangeHintField(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 2 is characterState; bit 4 reruns only the hint branch (mask 28).
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner tVar) {
        super.setLifecycleOwner(tVar);
        this.censorshipEdit.setLifecycleOwner(tVar);
    }

    @Override
    public final void setViewModel(CardViewModel cardViewModel) {
        // Bit 8 is in masks 30, 26 and 28, so a new model re-reads and re-registers both flows; a
        // null model unregisters them and pushes null text, length 0 and a null hint.
        this.viewModel = cardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onChangeTitleField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeHintField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int length = 0;
        String itemText;
        synchronized (this) {
            // The rest of the pass works on this local copy, so setters called meanwhile only
            // affect the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardViewModel cardViewModel = this.viewModel;
        String job = null;
        // Mask 30 is any bit except 1; if none of those bits is set, no flow is read and every
        // value setter below is skipped.
        if ((dirtyFlags & 30) != 0) {
            if ((dirtyFlags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow itemStateFlow = cardViewModel != null ? cardViewModel.itemState : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemStateFlow);
                itemText = itemStateFlow != null ? (String) itemStateFlow.getValue() : null;
                if (itemText != null) {
                    // Worked example: item text "abcd" gives length 4, which setColorValue
                    // receives; a null flow or null text leaves length at 0.
                    length = itemText.length();
                }
            } else {
                itemText = null;
            }
            if ((dirtyFlags & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow characterStateFlow = cardViewModel != null ? cardViewModel.characterState : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, characterStateFlow);
                if (characterStateFlow != null) {
                    CharacterPlaceHolder placeHolder = (CharacterPlaceHolder) characterStateFlow.getValue();
                    if (placeHolder != null) {
                        // job stays null when the model, the flow or its value is null, so the
                        // editor's hint is cleared.
                        job = placeHolder.getJob();
                    }
                }
            }
        } else {
            itemText = null;
        }
        if ((28 & dirtyFlags) != 0) {
            this.censorshipEdit.setHintValue(job);
        }
        if ((dirtyFlags & 26) != 0) {
            this.censorshipEdit.setTextValue(itemText);
            this.censorshipEdit.setColorValue(length);
        }
        // Bit 16 is only set by invalidateAll: apply the fixed settings once.
        if ((16 & dirtyFlags) != 0) {
            this.censorshipEdit.setReadOnlyValue(Boolean.TRUE);
            this.censorshipEdit.setErrorValue(getRoot().getContext().getString(2131952240));
            this.censorshipEdit.setMaxLengthValue(20);
            this.censorshipEdit.setTextSizeValue(getRoot().getResources().getDimension(2131166037));
            this.censorshipEdit.setThemeValue(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Runs last so the editor applies every value set above within this same pass.
        executeBindingsOn(this.censorshipEdit);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((CardViewModel) variable);
            return true;
        }
        return false;
    }
}
