/*
 * Binds the message edit screen: two included edit-text layouts, a confirm button and a button
 * container, driven by seven StateFlows on ChatBotEditMessagesViewModel. Each flow has a local
 * field id and a dirty bit: id 0 is 0x1, 2 is 0x4, 3 is 0x8, 5 is 0x20, 6 is 0x40, 7 is 0x80 and 8
 * is 0x100. Bit 0x200 marks a new view model and 0x400 a full rebind. A flow emission reaches
 * onFieldChange, which sets that flow's bit and returns true so a rebind is requested.
 * executeBindings takes and clears the bits, re-reads only the flows whose masks match, applies
 * the matching setters and then runs both includes.
 */
package app.databinding;

import com.fenterio.R;
import app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.extension.ViewExtKt;

import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesViewModel;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.google.android.material.button.MaterialButton;

public final class CensorshipEditLayoutBinding extends EditMessageBinding  {
    /**
     * Six mapped views. Slot 1 holds both includes, in slots 3 and 4, inflated from the same
     * layout, and one view id is mapped to slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_censorship_large_edit_container", "layout_censorship_large_edit_container"}, new int[]{3, 4}, new int[]{R.layout.layout_censorship_large_edit_container, R.layout.layout_censorship_large_edit_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_container, 5);
    }

    public final LinearLayoutCompat buttonContainer;
    /**
     * Starts with every bit set. invalidateAll, called from the constructor, narrows it to 0x400 before the
     * first pass.
     */
    public long dirtyFlags = -1L;


    public CensorshipEditLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root_) {
        // mapBindings walks root_ once and fills a six-entry array by tag, include and id, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
    }

    private CensorshipEditLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // The super call receives slots 2 (the confirm button, saveButton), 4, 5 (the cancel button, deleteButton) and 3 in
        // that order, so keep it in step with the superclass constructor's parameters.
        super(bindingComponent, root_
                , (MaterialButton) bindings[2]
                , (CensorshipEditTextBinding) bindings[4]
                , (MaterialButton) bindings[5]
                , (CensorshipEditTextBinding) bindings[3]
                );
        // Registers the include with this binding as its container. Both includes are registered
        // the same way.
        if (this.saveBinding != null) {
            setContainedBinding(this.saveBinding);
        }
        // Clears the binding tags that mapBindings read, once each view has been captured in a
        // field.
        this.saveButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.buttonContainer = (LinearLayoutCompat) bindings[1];
        this.buttonContainer.setTag(null);
        if (this.discardBinding != null) {
            setContainedBinding(this.discardBinding);
        }
        // Runs after every field and both includes are assigned, because invalidateAll touches both includes.
        this.setRootTag(root_);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock that guards dirtyFlags. The includes are asked
        // afterwards, so pending work in either include also counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (discardBinding.hasPendingBindings()) {
            return true;
        }
        if (saveBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so earlier bits are dropped. 0x400 alone still
                // triggers every read in executeBindings, because each read mask contains it.
                dirtyFlags = 1024L;
        }
        // Both includes are invalidated as well, so their own bindings are redone on the same
        // rebind that reapplies the 0x400 setup to them.
        discardBinding.invalidateAll();
        saveBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId must match the id given to androidx.databinding.j.a in executeBindings. For example, a
        // flow registered as 3 lands in case 3 and sets 0x8.
        switch (localFieldId) {
            case 0 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeTitleText(fieldId);
            }
            case 1 : {
                // Local fields 1 and 4 are the two includes. Their bits 0x2 and 0x10 are in no
                // mask in executeBindings, so they only keep dirtyFlags non-zero until the next pass.
                CensorshipEditTextBinding binding = (CensorshipEditTextBinding) object;
                return onChangeLeftLimit(fieldId);
            }
            case 2 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeSecondaryText(fieldId);
            }
            case 3 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeCounter(fieldId);
            }
            case 4 : {
                CensorshipEditTextBinding binding = (CensorshipEditTextBinding) object;
                return onChangeRightLimit(fieldId);
            }
            case 5 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeLabel(fieldId);
            }
            case 6 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeError(fieldId);
            }
            case 7 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeHintText(fieldId);
            }
            // Same rule as the helper methods but written inline. Only BR._all sets 0x100; any
            // other fieldId returns false and leaves the flags alone.
            case 8 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                boolean changed = false;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x100L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * Every onChange helper follows one rule: a change reported as BR._all ORs in a single bit and
     * returns true, while any other fieldId is ignored and returns false. The bit each helper sets
     * must match the mask tests in executeBindings.
     */
    public final boolean onChangeRightLimit(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeftLimit(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondaryText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 0, the isConfirmEnabled flow. Its bit 0x1 is part of mask 0x601, so an
     * emission re-reads that flow and updates saveButton.
     */
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCounter(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step. An emission during this pass therefore
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String editedUserMessageValue = null;
        kotlinx.coroutines.flow.StateFlow editedUserMessage = null;
        java.lang.String editedPersonaMessageValue = null;
        java.lang.Boolean isConfirmEnabledValue = null;
        kotlinx.coroutines.flow.StateFlow isConfirmEnabled = null;
        kotlinx.coroutines.flow.StateFlow personaMessage = null;
        kotlinx.coroutines.flow.StateFlow isValidInputState = null;
        java.lang.Boolean isValidInputStateValue = null;
        java.lang.String userMessageValue = null;
        java.lang.Boolean sendingValue = null;
        kotlinx.coroutines.flow.StateFlow sending = null;
        kotlinx.coroutines.flow.StateFlow userMessage = null;
        kotlinx.coroutines.flow.StateFlow editedPersonaMessage = null;
        ChatBotEditMessagesViewModel editMessageViewModel = this.mEditMessage;
        int stringEditedPersonaMessage1 = 0;
        java.lang.String personaMessageValue = null;
        boolean sendingIsSendingGetValue = false;
        int stringEditedUserMessage1 = 0;
        boolean isValidInputStateIsSelectedGetValue = false;
        boolean isConfirmEnabledIsSelectedGetValue = false;

        // Mask 0x7ed covers every flow bit plus 0x200 and 0x400, but leaves out the include bits
        // 0x2 and 0x10. For example, when the sending flow emits, onFieldChange sets 0x8 and only
        // the 0x608 block below runs. The other locals stay null or zero, but their setters are
        // skipped too because their masks miss.
        if ((dirtyFlags & 0x7edL) != 0) {
            if((dirtyFlags & 0x601L) != 0) {
                if (editMessageViewModel != null) {
                    // read editMessage.isConfirmEnabled
                    isConfirmEnabled = editMessageViewModel.isConfirmEnabled();
                }
                // Called even when the flow is null. Id 0 ties later changes of this flow to case
                // 0 of onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isConfirmEnabled);


                if (isConfirmEnabled != null) {
                    // read editMessage.isConfirmEnabled.getValue()
                    isConfirmEnabledValue = (java.lang.Boolean) isConfirmEnabled.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model, flow or
                // value disables saveButton.
                isConfirmEnabledIsSelectedGetValue = ViewDataBinding.safeUnbox(isConfirmEnabledValue);
            }
            if((dirtyFlags & 0x604L) != 0) {
                if (editMessageViewModel != null) {
                    // read editMessage.editedPersonaMessage
                    editedPersonaMessage = editMessageViewModel.getEditedPersonaMessage();
                }
                // Registers under id 2 to match case 2 of onFieldChange. A null flow is still
                // passed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, editedPersonaMessage);


                if (editedPersonaMessage != null) {
                    // read editMessage.editedPersonaMessage.getValue()
                    editedPersonaMessageValue = (java.lang.String) editedPersonaMessage.getValue();
                }


                // The length stays 0 when the view model, flow or value is null. A value of hello
                // gives 5, and that number is what setGravity receives below.
                if (editedPersonaMessageValue != null) {
                    // read editMessage.editedPersonaMessage.getValue().length()
                    stringEditedPersonaMessage1 = editedPersonaMessageValue.length();
                }
            }
            if((dirtyFlags & 0x608L) != 0) {
                if (editMessageViewModel != null) {
                    // read editMessage.sending
                    sending = editMessageViewModel.getSending();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sending);


                if (sending != null) {
                    // read editMessage.sending.getValue()
                    sendingValue = (java.lang.Boolean) sending.getValue();
                }

                // False when any step is null; this value is what setVisible receives for
                // buttonContainer.
                sendingIsSendingGetValue = ViewDataBinding.safeUnbox(sendingValue);
            }
            if((dirtyFlags & 0x620L) != 0) {
                if (editMessageViewModel != null) {
                    // read editMessage.personaMessage
                    personaMessage = editMessageViewModel.getPersonaMessage();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, personaMessage);


                if (personaMessage != null) {
                    // read editMessage.personaMessage.getValue()
                    personaMessageValue = (java.lang.String) personaMessage.getValue();
                }
            }
            if((dirtyFlags & 0x640L) != 0) {
                if (editMessageViewModel != null) {
                    // read editMessage.isValidInputState
                    isValidInputState = editMessageViewModel.isValidInputState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, isValidInputState);


                if (isValidInputState != null) {
                    // read editMessage.isValidInputState.getValue()
                    isValidInputStateValue = (java.lang.Boolean) isValidInputState.getValue();
                }

                // False when any step is null; this value is what setVisible receives for the
                // discard include's root.
                isValidInputStateIsSelectedGetValue = ViewDataBinding.safeUnbox(isValidInputStateValue);
            }
            if((dirtyFlags & 0x680L) != 0) {
                if (editMessageViewModel != null) {
                    // read editMessage.editedUserMessage
                    editedUserMessage = editMessageViewModel.getEditedUserMessage();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, editedUserMessage);


                if (editedUserMessage != null) {
                    // read editMessage.editedUserMessage.getValue()
                    editedUserMessageValue = (java.lang.String) editedUserMessage.getValue();
                }


                if (editedUserMessageValue != null) {
                    // read editMessage.editedUserMessage.getValue().length()
                    stringEditedUserMessage1 = editedUserMessageValue.length();
                }
            }
            // Mask 0x700 is 0x100, set by case 8, plus the view-model and full-rebind bits.
            if((dirtyFlags & 0x700L) != 0) {
                if (editMessageViewModel != null) {
                    // read editMessage.userMessage
                    userMessage = editMessageViewModel.getUserMessage();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, userMessage);


                if (userMessage != null) {
                    // read editMessage.userMessage.getValue()
                    userMessageValue = (java.lang.String) userMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Fixed setup, applied only when 0x400 is set: texts, hints, length limits of 160 and
            // 80 characters, sizes, spacing and theme. In this class only invalidateAll sets that bit.
            this.saveBinding.setText(getRoot().getContext().getString(2131952365));
            this.saveBinding.setEnabled(true);
            this.saveBinding.setHint(getRoot().getContext().getString(2131952362));
            this.saveBinding.setMaxLength(160);
            this.saveBinding.setTextSize(getRoot().getResources().getInteger(2131427347));
            this.saveBinding.setLineSpacing(getRoot().getResources().getDimension(2131166037));
            this.saveBinding.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
            this.discardBinding.setText(getRoot().getContext().getString(2131952366));
            this.discardBinding.setEnabled(true);
            this.discardBinding.setHint(getRoot().getContext().getString(2131952365));
            this.discardBinding.setMaxLength(80);
            this.discardBinding.setTextSize(getRoot().getResources().getInteger(2131427348));
            this.discardBinding.setLineSpacing(getRoot().getResources().getDimension(2131166037));
            this.discardBinding.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Each setter below runs only when its own mask matched. It therefore always uses the
        // value read in this same pass by the block with the same mask, never an untouched
        // default.
        if ((dirtyFlags & 0x620L) != 0) {
            this.saveBinding.setPlaceholder(personaMessageValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.saveBinding.setGravity(stringEditedPersonaMessage1);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.saveButton.setEnabled(isConfirmEnabledIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewExtKt.setVisible(this.buttonContainer, sendingIsSendingGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.discardBinding.setPlaceholder(userMessageValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.discardBinding.setGravity(stringEditedUserMessage1);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewExtKt.setVisible(this.discardBinding.getRoot(), isValidInputStateIsSelectedGetValue);
        }
        // The includes run last, so they apply the values set on them in this pass, including the
        // fixed 0x400 setup.
        executeBindingsOn(this.discardBinding);
        executeBindingsOn(this.saveBinding);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes, so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.discardBinding.setLifecycleOwner(lifecycleOwner);
        this.saveBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ChatBotEditMessagesViewModel ViewModel) {
        // Bit 0x200 is part of every read mask, 0x601 through 0x700. The next pass therefore
        // re-reads all seven flows from the new model and moves their registrations to them, but
        // does not repeat the 0x400 setup.
        this.mEditMessage = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id that setViewModel also notifies is accepted. Any other id returns false and
        // leaves the state unchanged.
        if (variableId == 105) {
            setViewModel((ChatBotEditMessagesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
