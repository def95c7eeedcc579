/*
 * Binds a title-editing view model to a text input, send and cancel buttons and an included
 * character-count bar. Three StateFlows from the view model (confirm enabled, title length and
 * title input) are registered under slots 0, 1 and 3. Their emissions land in onFieldChange, set
 * bits 1, 2 and 8, and the next executeBindings re-reads only what changed. setViewModel sets bit
 * 16 and invalidateAll sets bit 32; each flow mask contains both, so either one re-reads all three
 * flows. The included bar is invalidated, checked and executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.R;
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleViewModel;
import com.google.android.material.button.MaterialButton;

public final class PersonaChatInputBinding2 extends PersonaChatInputBinding {

    /**
     * Declares the count bar layout, included under slot 1 and filling slot 5, within 7 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 32 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public PersonaChatInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots: 0 root frame, 1 constraint layout, 2 input, 3 cancel, 4 send (confirm), 5
        // included count bar, 6 viewEdit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PersonaChatInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (AppCompatEditText) bindings[2],
                (MaterialButton) bindings[3], (CensorshipThemeBinding) bindings[5]);
        // Tags are cleared once mapping is done, and the root is then tagged with this binding.
        this.sendButton.setTag(null);
        this.messageInput.setTag(null);
        this.cancelButton.setTag(null);
        ViewDataBinding bottomBar = this.bottomBar;
        if (bottomBar != null) {
            // Marks this binding as the container of the included layout's binding.
            setContainedBinding(bottomBar);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the cancel button, the fixed bar value and all three
        // flows are bound once.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts.
        return this.bottomBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because 32 is in every mask in
            // executeBindings, so earlier bits need not be kept.
            this.mDirtyFlags = 32L;
        }
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingLocalId, @Nullable Object value, int fieldId) {
        // Case numbers match the ids used in updateStateFlowRegistration: 0 confirm enabled sets
        // bit 1, 1 title length sets bit 2 and 3 title input sets bit 8. Case 2 sets bit 4 for the
        // bar.
        switch (bindingLocalId) {
            case 0:
                return onChangeViewModelConfirmEnabled(fieldId);
            case 1:
                return onChangeViewModelTitleLength(fieldId);
            case 2:
                return onChangeBottomBar(fieldId);
            case 3:
                // Only a whole-object notification (field id 0) is handled.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ChatBotEditTitleViewModel view_model) {
        this.viewModel = view_model;
        synchronized (this) {
            // Bit 16 re-reads all three flows on the next pass but does not repeat the fixed
            // settings guarded by bit 32.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onChangeBottomBar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelConfirmEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelTitleLength(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String titleInput;
        Integer titleLength;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so bits set while this
            // runs are kept for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean enabled = false;
        ChatBotEditTitleViewModel chatBotEditTitleViewModel = this.viewModel;
        // 59 is 32 + 16 + 8 + 2 + 1, the union of the three flow masks below. When none of these
        // bits is set, both values stay null and their setters are skipped.
        if ((59 & dirtyFlags) != 0) {
            // 49 is 32 + 16 + 1. Example: if only confirm enabled emitted, dirtyFlags is 1, so
            // only this branch runs and only the send button is updated.
            if ((49 & dirtyFlags) != 0) {
                kotlinx.coroutines.flow.StateFlow confirmEnabledFlow = chatBotEditTitleViewModel != null ? chatBotEditTitleViewModel.getConfirmEnabled() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, confirmEnabledFlow);
                // A null view model or a null value unboxes to false, which leaves send
                // disabled.
                enabled = ViewDataBinding.safeUnbox(confirmEnabledFlow != null ? (Boolean) confirmEnabledFlow.getValue() : null);
            }
            // 50 is 32 + 16 + 2, for the title length flow registered in slot 1.
            if ((50 & dirtyFlags) != 0) {
                kotlinx.coroutines.flow.StateFlow titleLengthFlow = chatBotEditTitleViewModel != null ? chatBotEditTitleViewModel.getTitleLength() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleLengthFlow);
                titleLength = titleLengthFlow != null ? (Integer) titleLengthFlow.getValue() : null;
            } else {
                titleLength = null;
            }
            // 56 is 32 + 16 + 8, for the title input flow registered in slot 3.
            if ((56 & dirtyFlags) != 0) {
                kotlinx.coroutines.flow.StateFlow titleInputFlow = chatBotEditTitleViewModel != null ? chatBotEditTitleViewModel.getTitleInput() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, titleInputFlow);
                titleInput = titleInputFlow != null ? (String) titleInputFlow.getValue() : null;
            } else {
                titleInput = null;
            }
        } else {
            titleLength = null;
            titleInput = null;
        }
        if ((32 & dirtyFlags) != 0) {
            // This runs only on a full rebind. The cancel button is not tied to any view model
            // value.
            this.cancelButton.setEnabled(true);
            // The second value is a fixed 25, while the first value follows the title length flow
            // below.
            this.bottomBar.setSecondValue(25);
        }
        if ((56 & dirtyFlags) != 0) {
            // A pass triggered only by the confirm-enabled or title-length flow leaves the input
            // text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, titleInput);
        }
        if ((49 & dirtyFlags) != 0) {
            this.sendButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 50) != 0) {
            // A null title length, from a null view model, flow or value, is passed through as
            // null.
            this.bottomBar.setFirstValue(titleLength);
        }
        // The bar executes after its values are set, within the same pass.
        executeBindingsOn(this.bottomBar);
    }

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_edit_text_count"}, new int[]{5}, new int[]{R.layout.layout_edit_text_count});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewEdit, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            // Only id 105, the view model, is accepted; other ids return false.
            setViewModel((ChatBotEditTitleViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
