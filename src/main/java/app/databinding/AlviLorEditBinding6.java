/*
 * Binds an edit field with a hint, a length counter and an icon to three StateFlows of the edit
 * view model. onFieldChange turns each flow's emission into one dirty bit, setViewModel sets 0x8
 * and invalidateAll() sets 0x10. executeBindings snapshots the bits and re-reads and re-registers
 * only the flows whose masks match. It then writes the input text and icon, the counter and the
 * hint, and on a full pass the input's maximum length.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

import app.extension.ViewExtKt;
import character.model.CharacterPlaceHolder;

public final class AlviLorEditBinding6 extends AlviLorEditBinding5 {
    /**
     * Maps view ids to binding slots 4, 5 and 6 for views that have no binding expressions, so
     * mapBindings finds them by id rather than by tag.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() narrows it to 0x10, which every mask in executeBindings
     * contains.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView counterView;

    static {
        sViewIds.put(2131362776, 4);
        sViewIds.put(2131362986, 5);
        sViewIds.put(2131362987, 6);
    }

    public AlviLorEditBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the root, 1 the counter, 2 the input and 3 the icon, while 4 to 6 come
        // from sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    // Takes the views mapped once from the root.
    private AlviLorEditBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view,
                (AppCompatEditText) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4],
                bindingComponent);
        ConstraintLayout containerLayout = (ConstraintLayout) bindings[5];
        AppCompatTextView nameLabelView = (AppCompatTextView) bindings[6];

        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.counterView = (AppCompatTextView) bindings[1];
        this.counterView.setTag(null);
        this.inputView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so pending work consists only of this object's own
            // bits.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the placeholder flow (bit 0x1), id 1 the name-length flow (0x2) and id 2
        // the name flow (0x4), matching the registrations in executeBindings. Only fieldId 0 marks
        // a bit.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeNameField(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeDescriptionField(fieldId);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 4L; } return true; } return false;
            }
            default: return false;
        }
    }

    @Override
    public final void setViewModel(EditAlviLorViewModel viewModel) {
        // The field is written before bit 0x8 is set, so the next executeBindings reads this model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onChangeNameField(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 1L; } return true;
    }

    public final boolean onChangeDescriptionField(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 2L; } return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are taken and cleared in one locked step, so an emission that arrives during
        // the pass triggers another pass.
        synchronized (this) { dirty = this.dirtyFlags; this.dirtyFlags = 0L; }

        EditAlviLorViewModel vm = this.viewModel;
        String nameHint = null;
        String counterText = null;
        String descriptionText = null;
        boolean descriptionVisible = false;

        // Mask 0x1f covers every bit. Example: a name-length emission sets 0x2, so only 0x1a
        // matches and just the counter text is rewritten, while the hint and the input are left
        // alone. The 0x8 from a new model matches all three inner masks, which re-registers every
        // flow.
        if ((0x1fL & dirty) != 0L) {
            if ((dirty & 0x19L) != 0L) {
                kotlinx.coroutines.flow.StateFlow liveData;
                if (vm != null) {
                    liveData = vm.placeHolder;
                } else {
                    liveData = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData);
                if (liveData != null) {
                    // The hint comes from the placeholder's name. With no model, no flow or no
                    // placeholder it stays null, and the hint is cleared.
                    CharacterPlaceHolder placeHolder = (CharacterPlaceHolder) liveData.getValue();
                    if (placeHolder != null) {
                        nameHint = placeHolder.getName();
                    }
                }
            }
            if ((dirty & 0x1aL) != 0L) {
                kotlinx.coroutines.flow.StateFlow liveData;
                if (vm != null) {
                    liveData = vm.getNameLength();
                } else {
                    liveData = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveData);
                if (liveData != null) {
                    // The counter flow already holds a String, which is bound unchanged.
                    counterText = (String) liveData.getValue();
                }
            }
            if ((dirty & 0x1cL) != 0L) {
                kotlinx.coroutines.flow.StateFlow liveData;
                if (vm != null) {
                    liveData = vm.getName();
                } else {
                    liveData = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveData);
                if (liveData != null) {
                    descriptionText = (String) liveData.getValue();
                }
                // Only non-empty text shows the icon; null or "" hides it.
                descriptionVisible = descriptionText != null && !descriptionText.isEmpty();
            }
        }

        // Description and icon are written together, so the icon shows exactly when inputView gets
        // non-empty description text.
        if ((0x1cL & dirty) != 0L) {
            ViewExtKt.setVisible(this.iconView, descriptionVisible);
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so re-emitting the same text does not reset the field's content or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, descriptionText);
        }
        if ((0x1aL & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterView, counterText);
        }
        if ((0x19L & dirty) != 0L) {
            // A null hint clears any earlier hint.
            this.inputView.setHint(nameHint);
        }
        if ((0x10L & dirty) != 0L) {
            // The 25 is applied only on a full rebind (bit 0x10), which only invalidateAll() sets.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputView, 25);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((EditAlviLorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
