/*
 * Keeps an edit screen's views in step with three StateFlows of an EditAlviLorViewModel.
 * setViewModel, invalidateAll and the flow callbacks each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views they
 * cover. Bit 1 tracks the getFavoritesLength flow shown in valueText, bit 2 the placeHolder flow
 * whose getFavorites string becomes the name hint, and bit 4 the getFavorites flow that fills the
 * name field. Bit 8 marks a new view model and bit 16 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import character.model.CharacterPlaceHolder;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

public final class AlviLorEditBinding3 extends AlviLorEditBinding2 {
    /**
     * Pending-change bitmask; every read and write in this class happens inside
     * synchronized(this). The initial -1 lasts only until the constructor's invalidateAll narrows
     * it to 16.
     */
    public long mDirtyFlags;
    public final AppCompatTextView valueText;

    public AlviLorEditBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // Asks the library for 5 views, indexes 0 to 4, with no included layouts and no id-only
        // views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    // The views are mapped once and handed on.
    private AlviLorEditBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Index 3 is the name field, 4 the avatar, 1 the save label, 0 the root layout and 2 the
        // value label; a layout whose binding order differs would fail these casts.
        super(view, (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], component);
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views.
        this.avatarView.setTag(null);
        this.nameEditText.setTag(null);
        this.saveTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(view);
        // Bit 16 lies inside each of the masks 25, 26 and 28, so the first pass writes every view,
        // including the fixed length limit.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 alone already reruns every section of
            // executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is the length flow, 1
        // the placeholder flow and 2 the favorites flow. Any other slot returns false, and only
        // fieldId 0 marks bit 1, 2 or 4.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                kotlinx.coroutines.flow.StateFlow hintFlow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            kotlinx.coroutines.flow.StateFlow characterFlow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeAlviLorEditNavigatorName(fieldId);
        }
        kotlinx.coroutines.flow.StateFlow valueFlow = (kotlinx.coroutines.flow.StateFlow) object;
        return onChangeAlviLorEditNavigatorValue(fieldId);
    }

    /**
     * Sets bit 2, so the next pass rereads the placeholder and resets the hint.
     */
    public final boolean onChangeAlviLorEditNavigatorName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 1, so valueText is refreshed from the length flow.
     */
    public final boolean onChangeAlviLorEditNavigatorValue(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(EditAlviLorViewModel alviLor) {
        // Bit 8 lies in 25, 26 and 28, so all three flows are re-registered against the new model.
        // 105 is the same id that setVariable checks.
        this.mAlviLor = alviLor;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change arriving while views are
            // written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditAlviLorViewModel viewModel = this.mAlviLor;
        String valueFieldNaming = null;
        String hintFieldNaming = null;
        boolean avatarViewVisible = false;
        String nameText = null;
        // 31 is the union of all five bits.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                kotlinx.coroutines.flow.StateFlow alviLorEditNavigatorValue = viewModel != null ? viewModel.getFavoritesLength() : null;
                // Slot 0 ties later emissions to onFieldChange with localFieldId 0. With a null
                // model, null is registered and valueText gets null text.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, alviLorEditNavigatorValue);
                if (alviLorEditNavigatorValue != null) {
                    valueFieldNaming = (String) alviLorEditNavigatorValue.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow alviLorEditNavigatorName = viewModel != null ? viewModel.placeHolder : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, alviLorEditNavigatorName);
                // A null placeholder value leaves the hint null.
                CharacterPlaceHolder characterPlaceHolder = alviLorEditNavigatorName != null ? (CharacterPlaceHolder) alviLorEditNavigatorName.getValue() : null;
                if (characterPlaceHolder != null) {
                    hintFieldNaming = characterPlaceHolder.getFavorites();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                // The hint flow's string becomes the name field's text. The avatar shows only
                // while that string is not null or empty.
                kotlinx.coroutines.flow.StateFlow alviLorEditNavigatorHint = viewModel != null ? viewModel.getFavorites() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, alviLorEditNavigatorHint);
                if (alviLorEditNavigatorHint != null) {
                    nameText = (String) alviLorEditNavigatorHint.getValue();
                }
                if (nameText != null && !nameText.isEmpty()) {
                    avatarViewVisible = true;
                }
            }
        }
        // Example: a favorites value of "" empties the field and hides the avatar, while "cats"
        // fills it and shows the avatar.
        if ((dirtyFlags & 28) != 0) {
            ViewExtKt.setVisible(this.avatarView, avatarViewVisible);
            TextViewBindingAdapter.setText(this.nameEditText, nameText);
        }
        if ((dirtyFlags & 26) != 0) {
            this.nameEditText.setHint(hintFieldNaming);
        }
        if ((dirtyFlags & 16) != 0) {
            // Runs only on a full refresh, because the 100-character limit and the save label's
            // parenthesized hint don't depend on the model.
            TextViewBindingAdapter.setMaxLength(this.nameEditText, 100);
            TextViewExtensionsKt.appendParenthesizedHint(this.saveTextView);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueFieldNaming);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that the variable was not taken.
        if (variableId == 105) {
            setViewModel((EditAlviLorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
