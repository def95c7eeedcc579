/*
 * Keeps an age input in step with a BaseInfoViewModel. The model's age StateFlow fills the field's
 * text and shows the clear icon when an age is set, and the character StateFlow supplies the hint.
 * Setters and flow callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock and rewrites only the views whose inputs
 * changed. The two flows are observed as local fields 0 and 1 and are re-pointed at the current
 * model's flows whenever their block runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import character.model.CharacterPlaceHolder;
import app.chatbot.BaseInfoViewModel;
import app.extension.ViewExtKt;

public final class ChatBotInputBindingImpl extends EditImageBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1: age flow emitted; bit 2: character flow emitted; bit 4: view model replaced; bit 8:
     * full invalidation; guarded by this object's monitor.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362776, 3);
        VIEWS_WITH_IDS.put(2131361875, 4);
    }

    public ChatBotInputBindingImpl(
             DataBindingComponent bindingComponent,
             View root,
             AppCompatEditText ageInput,
             AppCompatImageView ageIcon
    ) {
        super(bindingComponent, root, ageInput, ageIcon);
    }

    @SuppressWarnings({"unchecked", "checkstyle:LongMethod"})
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing inside the lock means a change that arrives during the
            // view writes sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseInfoViewModel baseInfoViewModel = this.viewModel;
        boolean isAgeSet = false;
        String hintText = null;
        String ageText;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bits 1, 4 and 8, the inputs of the age text; 0xe below is bits 2, 4 and 8,
            // the inputs of the hint.
            if ((dirtyFlags & 0xdL) != 0L) {
                kotlinx.coroutines.flow.StateFlow ageValue;
                if (baseInfoViewModel != null) {
                    ageValue = baseInfoViewModel.age;
                } else {
                    ageValue = null;
                }
                // Moves the observer in slot 0 onto the current flow, dropping the old one when
                // the model changed or is null, so later emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ageValue);
                Integer age;
                if (ageValue != null) {
                    age = (Integer) ageValue.getValue();
                } else {
                    age = null;
                }
                // For example, an age of 30 gives the text "30" and a visible clear icon; a null
                // age or a missing model clears the text and hides the icon.
                if (age != null) {
                    isAgeSet = true;
                }
                if (age != null) {
                    ageText = age.toString();
                } else {
                    ageText = null;
                }
            } else {
                ageText = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                kotlinx.coroutines.flow.StateFlow characterValue;
                if (baseInfoViewModel != null) {
                    characterValue = baseInfoViewModel.character;
                } else {
                    characterValue = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, characterValue);
                CharacterPlaceHolder placeHolder;
                if (characterValue != null) {
                    placeHolder = (CharacterPlaceHolder) characterValue.getValue();
                } else {
                    placeHolder = null;
                }
                if (placeHolder != null) {
                    hintText = placeHolder.getAge();
                }
            }
        } else {
            ageText = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            this.editField.setHint(hintText);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editField, ageText);
            ViewExtKt.setVisible(this.clearIcon, isAgeSet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Bit 8 alone is enough, because both masks 0xd and 0xe contain it.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole flow value changed; any other id is ignored and returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                kotlinx.coroutines.flow.StateFlow ageStream = (kotlinx.coroutines.flow.StateFlow) object;
                return markTextDirty(fieldId);
            case 1:
                kotlinx.coroutines.flow.StateFlow characterStream = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(BaseInfoViewModel baseInfoViewModel) {
        this.viewModel = baseInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public final boolean markTextDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 105 is the view model, also notified by setViewModel; any other id returns false,
        // telling the caller this layout has no such variable.
        if (variableId == 105) {
            setViewModel((BaseInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
