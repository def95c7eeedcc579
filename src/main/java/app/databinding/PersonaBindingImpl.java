/*
 * Binds a CustomPersonaViewModel to a persona input screen made of a hint label, a subtitle, a
 * text input and a clear icon. executeBindings reads the view model's three StateFlows and
 * registers each under a fixed local id, so later emissions can reach onFieldChange and mark the
 * matching dirty bit. It then writes the current values: the hobby length string to the subtitle,
 * the placeholder's personality as the input hint, and the hobby text as the input text. The clear
 * icon is shown only when that text is non-null. A full rebind also appends a parenthesized hint
 * and caps the input length at 100.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.persona.CustomPersonaViewModel;
import character.model.CharacterPlaceHolder;

/**
 * Binds the three kotlinx.coroutines.flow.StateFlow values of CustomPersonaViewModel to a five-view layout.
 */
public final class PersonaBindingImpl
        extends SearchFieldBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll() then replaces this with 0x10. Bits: 0x1
     * hobbyLengthFlow, 0x2 titleFlow, 0x4 hobbyFlow, 0x8 viewModel, 0x10 full rebind.
     */
    public long dirtyFlags = -1l;

    public final AppCompatTextView subtitleView;

    public PersonaBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // mapBindings fills five slots: slot 0 is a ConstraintLayout, 1 the hint text view, 2 the
        // subtitle, 3 the edit text and 4 the clear icon.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        null,
                        null
                )
        );
    }

    private PersonaBindingImpl(
            final DataBindingComponent bindingComponent,
            final View           rootView,
            final Object[]       bindings
    ) {
        super(
                rootView,
                ((AppCompatEditText) bindings[3]),
                ((AppCompatImageView) bindings[4]),
                ((AppCompatTextView) bindings[1]),
                bindingComponent
        );
        clearIcon.setTag(null);
        hintText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView = ((AppCompatTextView) bindings[2]);
        subtitleView.setTag(null);
        inputField.setTag(null);
        setRootTag(rootView);
        // Called after every view is captured, so the first pass, with bit 0x10, finds them all
        // assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags == 0l) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int targetId, final Object targetObj, final int propertyId) {

        boolean result = false;

        // Target ids 0, 1 and 2 match the ids passed next to hobbyLengthFlow, titleFlow and
        // hobbyFlow in executeBindings(). Only property 0 marks a bit.
        switch (targetId) {
            case 0: {
                final kotlinx.coroutines.flow.StateFlow state = (kotlinx.coroutines.flow.StateFlow) targetObj;
                return onChangeInputText(propertyId);
            }
            case 1: {
                final kotlinx.coroutines.flow.StateFlow state = (kotlinx.coroutines.flow.StateFlow) targetObj;
                return onChangeNameText(propertyId);
            }
            case 2: {
                final kotlinx.coroutines.flow.StateFlow state = (kotlinx.coroutines.flow.StateFlow) targetObj;
                final boolean isMatchedFound = (propertyId == 0);
                if (isMatchedFound) {
                    // Bit 0x4 belongs to hobbyFlow and refreshes only the input text and the clear
                    // icon.
                    synchronized (this) {
                        this.dirtyFlags |= 0x4l;
                    }
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final void setViewModel(final CustomPersonaViewModel viewModel) {

        // Bit 0x8 is part of every flow mask (0x19, 0x1a, 0x1c). A new view model therefore makes
        // the next pass fetch and register all three flows again.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Called for target 1, the titleFlow registration. Property 0 marks 0x2, which falls only in
     * mask 0x1a, so only the input hint is refreshed.
     */
    public final boolean onChangeNameText(final int propertyId) {

        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2l;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Called for target 0, the hobbyLengthFlow registration. Bit 0x1 falls only in mask 0x19, so
     * only the subtitle text is refreshed.
     */
    public final boolean onChangeInputText(final int propertyId) {

        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1l;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        CustomPersonaViewModel viewModel;
        String hobbyText;
        String personalityHint;
        String viewModelNameFlowSubtitle;
        boolean isNotNull;

        // Bits are taken and zeroed together under the lock, so a flow emission during this pass
        // sets fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        viewModel = this.viewModel;
        // Set to null up front because only the hobbyFlow branch may assign it, and only when that
        // flow is non-null.
        hobbyText = null;

        if ((dirtyFlags & 0x1fl) != 0l) {
            if ((dirtyFlags & 0x19l) != 0l) {
                kotlinx.coroutines.flow.StateFlow hobbyLengthFlow;
                if (viewModel != null) {
                    hobbyLengthFlow = viewModel.getHobbyLengthFlow();
                } else {
                    hobbyLengthFlow = null;
                }
                // Registration happens before the value is read, so the binding follows the flow
                // it is about to render. With no view model, null is passed for this id.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        0,
                        hobbyLengthFlow
                );
                if (hobbyLengthFlow != null) {
                    // The flow's value is cast to String; a null flow leaves the subtitle text
                    // null.
                    viewModelNameFlowSubtitle = (String) hobbyLengthFlow.getValue();
                } else {
                    viewModelNameFlowSubtitle = null;
                }
            } else {
                viewModelNameFlowSubtitle = null;
            }
            if ((dirtyFlags & 0x1al) != 0l) {
                kotlinx.coroutines.flow.StateFlow titleFlow;
                if (viewModel != null) {
                    titleFlow = viewModel.getTitleFlow();
                } else {
                    titleFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        1,
                        titleFlow
                );
                CharacterPlaceHolder placeHolder;
                if (titleFlow != null) {
                    placeHolder = (CharacterPlaceHolder) titleFlow.getValue();
                } else {
                    placeHolder = null;
                }
                // A null placeholder clears the input hint instead of keeping the previous one.
                if (placeHolder != null) {
                    personalityHint = placeHolder.getPersonality();
                } else {
                    personalityHint = null;
                }
            } else {
                personalityHint = null;
            }
            if ((dirtyFlags & 0x1cl) != 0l) {
                kotlinx.coroutines.flow.StateFlow hobbyFlow;
                if (viewModel != null) {
                    hobbyFlow = viewModel.getHobbyFlow();
                } else {
                    hobbyFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        2,
                        hobbyFlow
                );
                if (hobbyFlow != null) {
                    hobbyText = (String) hobbyFlow.getValue();
                }
                // Only a null value hides the clear icon; the string's contents are not checked.
                if (hobbyText == null) {
                    isNotNull = false;
                } else {
                    isNotNull = true;
                }
            } else {
                isNotNull = false;
            }
        } else {
            viewModelNameFlowSubtitle = null;
            personalityHint = null;
            isNotNull = false;
        }

        if ((dirtyFlags & 0x1cl) != 0l) {
            app.extension.ViewExtKt.setVisible(
                    clearIcon,
                    isNotNull
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    inputField,
                    hobbyText
            );
        }
        // Applied only on a full rebind (0x10), so these one-time settings are not repeated on
        // every flow change.
        if ((dirtyFlags & 0x10l) != 0l) {
            app.extension.TextViewExtensionsKt.appendParenthesizedHint(hintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(
                    inputField,
                    100
            );
        }
        if ((dirtyFlags & 0x19l) != 0l) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    subtitleView,
                    viewModelNameFlowSubtitle
            );
        }
        if ((dirtyFlags & 0x1al) != 0l) {
            inputField.setHint(personalityHint);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 105 is the only one accepted; other ids return false without storing
        // anything.
        if (105 == variableId) {
            setViewModel((CustomPersonaViewModel) variable);
            return true;
        }
        return false;
    }
}
