/*
 * Binds a custom-persona view model into a text input row. The input text and clear button follow
 * the model's name flow, a caption text follows its name-length flow, and the input hint follows
 * the placeholder name from its title flow. Each flow is registered as a StateFlow local field, so
 * a new value reaches onFieldChange, which sets that flow's dirty bit. setItemModel sets bit 8 and
 * invalidateAll sets bit 16. executeBindings reads and clears the flags, re-registers and reads
 * only the flows whose masks are hit, then writes only the matching views.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.extension.ViewExtKt;
import app.ui.persona.CustomPersonaViewModel;
import character.model.CharacterPlaceHolder;

public final class InputFieldBinding7 extends InputFieldBinding6 {
    /**
     * Slots 4 to 6 of the mapBindings array are found by these ids. Slots 0 to 3 are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final AppCompatTextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCaption, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    public InputFieldBinding7(DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: 0 is the root layout, 1 the caption text, 2 the edit text and
        // 3 the image view passed to the superclass, and 4 to 6 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InputFieldBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], bindingComponent);
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites this
        // with 16.
        this.mDirtyFlags = -1;
        ConstraintLayout viewLayout = (ConstraintLayout) bindings[5];
        AppCompatTextView title = (AppCompatTextView) bindings[6];
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind bit. It is also the only bit that triggers the final call in
            // executeBindings().
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // These local field ids match the registrations in executeBindings(): 0 = titleFlow, 1 = nameLengthFlow,
        // 2 = nameFlow.
        switch (localFieldId) {
            // Only fieldId 0 counts as a change. Case 0 marks bit 1, case 1 bit 2 and case 2 bit
            // 4, and a true return makes the data binding runtime schedule a rebind.
            case 0: {
                kotlinx.coroutines.flow.StateFlow titleFlow = (kotlinx.coroutines.flow.StateFlow) variable;
                return onChangeTitleObservable(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow nameLengthFlow = (kotlinx.coroutines.flow.StateFlow) variable;
                return onChangeBodyObservable(fieldId);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow nameFlow = (kotlinx.coroutines.flow.StateFlow) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Title flow changed: this sets bit 1, which executeBindings reads through mask 25 to refresh
     * the hint.
     */
    public boolean onChangeTitleObservable(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Called for the name-length flow. Bit 2 refreshes the caption text through mask 26.
     */
    public boolean onChangeBodyObservable(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setItemModel(CustomPersonaViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // A new model dirties all three flow groups, since every mask in executeBindings() includes 8.
            this.mDirtyFlags |= 8L;
        }
        // 105 is the item-model variable id, matched again in setVariable.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomPersonaViewModel itemModel = this.itemModel;
        String name = null;
        String hint;
        String nameLength;
        boolean hasName;
        // Mask 31 is every bit, so this outer block runs whenever anything is dirty, and each
        // inner block tests its own mask.
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 is bits 16, 8 and 1. For example, a title flow emission alone sets flags 1,
            // so 1 & 25 is non-zero here while 1 & 26 and 1 & 28 are zero. Only the hint is
            // rewritten.
            if ((dirtyFlags & 25) != 0) {
                kotlinx.coroutines.flow.StateFlow titleFlow;
                if (itemModel != null) {
                    titleFlow = itemModel.getTitleFlow();
                } else {
                    titleFlow = null;
                }
                // Re-registering on each pass switches the observed flow when the model changed,
                // and drops the observation when the model or flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleFlow);
                CharacterPlaceHolder placeHolder;
                if (titleFlow != null) {
                    placeHolder = (CharacterPlaceHolder) titleFlow.getValue();
                } else {
                    placeHolder = null;
                }
                if (placeHolder != null) {
                    hint = placeHolder.getName();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            if ((dirtyFlags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow nameLengthFlow;
                if (itemModel != null) {
                    nameLengthFlow = itemModel.getNameLengthFlow();
                } else {
                    nameLengthFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nameLengthFlow);
                if (nameLengthFlow != null) {
                    nameLength = (String) nameLengthFlow.getValue();
                } else {
                    nameLength = null;
                }
            } else {
                nameLength = null;
            }
            if ((dirtyFlags & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow nameFlow;
                if (itemModel != null) {
                    nameFlow = itemModel.getNameFlow();
                } else {
                    nameFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, nameFlow);
                if (nameFlow != null) {
                    name = (String) nameFlow.getValue();
                }
                // With no model or no name flow, name stays null and hasName is false. The clear
                // button's visibility is then set false and the input text set to null.
                hasName = name != null;
            } else {
                hasName = false;
            }
        } else {
            hint = null;
            nameLength = null;
            hasName = false;
        }
        if ((dirtyFlags & 28) != 0) {
            ViewExtKt.setVisible(this.clearButton, hasName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, name);
        }
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameLength);
        }
        if ((dirtyFlags & 25) != 0) {
            this.inputField.setHint(hint);
        }
        // Only bit 16 sets the 25-character limit, so it is applied on a full rebind and not on
        // model or flow changes.
        if ((dirtyFlags & 16) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputField, 25);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setItemModel((CustomPersonaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
