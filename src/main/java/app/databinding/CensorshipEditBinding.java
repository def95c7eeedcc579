/*
 * Drives an included censorship edit container from a DetailInformationViewModel. The character
 * flow's favorites become the container's hint value and the text-state flow's string becomes its
 * text value. A full rebind also makes the container read-only and sets an error string, a maximum
 * length of 100, a text size and the normal input theme. Flow callbacks and setViewModel only OR
 * bits into dirtyFlags and request a rebind. executeBindings takes and clears the bits, pushes the
 * values whose masks are hit, then always runs the include's own pending bindings. The bits are 1
 * character, 2 text state, 4 include changed, 8 new view model and 16 full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chatbot.DetailInformationViewModel;
import character.model.CharacterPlaceHolder;
import com.fenterio.common.model.CensorshipEditTextTheme;

public final class CensorshipEditBinding extends ItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pending bits, read and written only while synchronized on this.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares the layout_censorship_edit_container include inside view 0 at binding slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_censorship_edit_container"}, new int[]{1}, new int[]{2131558754});
    }

    public CensorshipEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CensorshipEditTextBinding7 rootView) {
        super(bindingComponent, root, rootView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts too, because executeBindings always forwards to it.
        if (this.chatEmptyContentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 also triggers the fixed settings written at the end of executeBindings.
            this.dirtyFlags = 16;
        }
        // Invalidates the include as well, so its own bindings are rewritten on the same pass.
        this.chatEmptyContentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so any flow it observes uses the same lifecycle.
        this.chatEmptyContentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DetailInformationViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids 0 and 1 are characterState and subjectState as passed in executeBindings; id 2 is the
        // included container.
        if (localFieldId == 0) {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) observable;
            // Bit 1 set here feeds the hint in executeBindings, not the text.
            return onTextChanged(fieldId);
        }
        // Local id 1 marks bit 2, which feeds the text, not the hint.
        if (localFieldId == 1) {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) observable;
            return onHintChanged(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        CensorshipEditTextBinding7 censorshipEditContainer = (CensorshipEditTextBinding7) observable;
        // Only field id 0 of the include counts as a change; other ids return false.
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                // None of the setters in executeBindings checks bit 4. Only the unconditional executeBindingsOn() of the include at the
                // end runs for it.
                this.dirtyFlags |= 4;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    public boolean onTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public boolean onHintChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        String textValue;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailInformationViewModel detailInformationViewModel = this.mViewModel;
        int length = 0;
        String value = null;
        // 27 is 16|8|2|1; bit 4 alone skips both reads, since the include is refreshed at the end
        // regardless.
        if ((27 & flags) != 0) {
            String favorites;
            if ((flags & 25) != 0) {
                kotlinx.coroutines.flow.StateFlow characterFlow;
                if (detailInformationViewModel != null) {
                    characterFlow = detailInformationViewModel.getCharacter();
                } else {
                    characterFlow = null;
                }
                // Points local id 0 at the current character flow so its emissions come back as
                // onFieldChange(0, ...).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, characterFlow);
                CharacterPlaceHolder placeHolder;
                if (characterFlow != null) {
                    placeHolder = (CharacterPlaceHolder) characterFlow.getValue();
                } else {
                    placeHolder = null;
                }
                if (placeHolder != null) {
                    favorites = placeHolder.getFavorites();
                } else {
                    favorites = null;
                }
            } else {
                favorites = null;
            }
            if ((flags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow subjectFlow;
                if (detailInformationViewModel != null) {
                    subjectFlow = detailInformationViewModel.getTextState();
                } else {
                    subjectFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, subjectFlow);
                if (subjectFlow != null) {
                    value = (String) subjectFlow.getValue();
                }
                if (value != null) {
                    length = value.length();
                }
            }
            // Swaps roles: textValue now holds the text-state string and value holds the
            // favorites, which the hint write below uses.
            textValue = value;
            value = favorites;
        } else {
            textValue = null;
        }
        // Example: the text-state flow emits "abc", setting bit 2; 25 & 2 is 0, so the hint is
        // untouched, and 26 & 2 is 2, so setTextValue gets "abc".
        if ((25 & flags) != 0) {
            this.chatEmptyContentContainer.setHintValue(value);
        }
        if ((26 & flags) != 0) {
            this.chatEmptyContentContainer.setTextValue(textValue);
        }
        // Only invalidateAll sets bit 16, so these fixed values are written only on a full rebind.
        if ((flags & 16) != 0) {
            this.chatEmptyContentContainer.setReadOnlyValue(Boolean.TRUE);
            this.chatEmptyContentContainer.setErrorValue(getRoot().getContext().getString(2131952239));
            this.chatEmptyContentContainer.setMaxLengthValue(100);
            this.chatEmptyContentContainer.setTextSizeValue(getRoot().getResources().getDimension(2131166037));
            this.chatEmptyContentContainer.setThemeValue(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        executeBindingsOn(this.chatEmptyContentContainer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 matches the id notified by setViewModel; other ids return false.
        if (variableId == 105) {
            setViewModel((DetailInformationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
