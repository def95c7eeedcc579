/*
 * Connects a report form to a ReportViewModel in both directions. Three flows feed views:
 * selectedType's translation goes to charLimitText by resource name, sendEnable enables
 * chatInputSend, and description fills chatInput. Edits to chatInput travel back through
 * InputListener into description. Flow callbacks and setViewModel only OR bits and request a
 * rebind. executeBindings clears the bits under the lock, re-points each flow registration it
 * reads and writes only the views whose masks are hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.extension.TextViewExtensionsKt;
import app.item.ListItem;
import app.report2.ReportViewModel;

/**
 * Dirty bits: 1 selectedType, 2 sendEnable, 4 description, 8 a new view model, 16 a full rebind.
 * The masks in executeBindings combine 16|8 with one source bit.
 */
public final class TopupFormBinding2 extends ChatInputBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    /**
     * Handed to the text watcher on a full rebind; its onChange runs the reverse path into
     * description.
     */
    public InputListener inputListener;

    // Writes the edited text back into the view model's description.
    public static final class InputListener implements androidx.databinding.InverseBindingListener {
        public final TopupFormBinding2 topupForm;

        public InputListener(TopupFormBinding2 topupReportFormView) {
            this.topupForm = topupReportFormView;
        }

        @Override
        public void onChange() {
            // Reads the form's current view model on each change, so a replaced view model
            // receives later edits.
            ChatInputBinding form = this.topupForm;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(form.chatInput);
            ReportViewModel viewModel = form.mViewModel;
            // Without a view model or a description flow, the edit is dropped.
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow description = viewModel.description;
                if (description != null) {
                    // Setting the flow emits back as local id 2 with bit 4, and executeBindings
                    // sets the same text again; TextViewBindingAdapter.setText leaves the view
                    // alone when the content is unchanged.
                    description.setValue(text);
                }
            }
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 4);
        sViewsWithIds.put(2131362811, 5);
    }

    public TopupFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout container, AppCompatEditText input, AppCompatTextView label, MaterialButton button) {
        super(bindingComponent, root, container, input, label, button);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 appears in every mask in executeBindings. A full rebind therefore rereads all three sources
            // and also attaches the text watcher.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local ids 0, 1 and 2 are selectedType, sendEnable and description, matching the ids
        // passed in executeBindings.
        if (localFieldId == 0) {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
            // Field id 0 marks bit 1, whose masks reach only charLimitText.
            return onTitleChanged(fieldId);
        }
        if (localFieldId == 1) {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
            // Marks bit 2, whose masks reach only the send button.
            return onLabelChanged(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
        boolean changed = true;
        // Only field id 0 counts; it marks bit 4, which drives the chatInput text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    public boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public boolean onLabelChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(ReportViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 105 is the id setVariable accepts.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String typeLabel;
        String descriptionText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportViewModel reportViewModel = this.mViewModel;
        boolean buttonEnable = false;
        // 31 covers every bit; 25, 26 and 28 each add one source bit to 16|8.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow typeFlow;
                if (reportViewModel != null) {
                    typeFlow = reportViewModel.selectedType;
                } else {
                    typeFlow = null;
                }
                // Points local id 0 at the current flow so its emissions return as
                // onFieldChange(0, ...).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, typeFlow);
                ListItem.Type title;
                if (typeFlow != null) {
                    title = (ListItem.Type) typeFlow.getValue();
                } else {
                    title = null;
                }
                if (title != null) {
                    typeLabel = title.getTranslation();
                } else {
                    typeLabel = null;
                }
            } else {
                typeLabel = null;
            }
            if ((flags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow enableFlow;
                if (reportViewModel != null) {
                    enableFlow = reportViewModel.sendEnable;
                } else {
                    enableFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enableFlow);
                // safeUnbox turns a null value, view model or flow into false, so the button is
                // disabled.
                buttonEnable = ViewDataBinding.safeUnbox(enableFlow != null ? (Boolean) enableFlow.getValue() : null);
            }
            if ((flags & 28) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow description;
                if (reportViewModel != null) {
                    description = reportViewModel.description;
                } else {
                    description = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, description);
                if (description != null) {
                    descriptionText = (String) description.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
        } else {
            descriptionText = null;
            typeLabel = null;
        }
        // Example: selectedType emits and sets bit 1; 28 & 1 is 0, so chatInput keeps what the
        // user typed and only charLimitText is rewritten.
        if ((flags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatInput, descriptionText);
        }
        if ((flags & 16) != 0) {
            // The three null arguments leave the before, on and after text callbacks unset; only
            // the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chatInput, null, null, null, this.inputListener);
        }
        if ((flags & 25) != 0) {
            TextViewExtensionsKt.setTextByResourceName(this.charLimitText, typeLabel, null);
        }
        if ((flags & 26) != 0) {
            this.chatInputSend.setEnabled(buttonEnable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((ReportViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
