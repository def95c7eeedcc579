/*
 * Binds a LongTermMemoriesViewModel to a screen with a toggle switch, a save button and two
 * included layout bindings. executeBindings reads the view model's uiState flow to set the switch,
 * the included edit content, its length and the collapsed state, and reads its saveEnabled flow to
 * enable the save button. Each of these has its own dirty mask. The first pass also sets fixed
 * labels, hint, input type, text size, theme, title and toolbar type. Invalidation, pending checks
 * and the lifecycle owner are forwarded to both included bindings, and each pass ends by running
 * their own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.fenterio.common.model.ToolbarType;
import com.google.android.material.button.MaterialButton;

/**
 * Dirty bits used below: 2 is local field 1 (uiState in executeBindings), 8 is local field 3 (saveEnabled), 16
 * is a new view model and 32 is the initial pass. onTitleChanged sets 1 and onNameChanged sets 4.
 */
public final class LongTermMemoriesBinding extends MemoryToggleBase {
    /**
     * Describes the included layouts within 7 slots: the view at slot 0 includes one layout into
     * slot 4, and the view at slot 1 includes another into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public       long                 dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
                1,
                new String[] {"layout_censorship_full_edit_container"},
                new int[] {5},
                new int[] {2131558755});
        includes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {4}, new int[] {2131558997});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361922, 6);
    }

    public LongTermMemoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots. Slots 4 and 5 hold bindings for the included layouts rather
        // than views, as the casts below show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private LongTermMemoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((SwitchCompat) bindings[2]),
                ((CensorshipEditTextBinding9) bindings[5]), ((MaterialButton) bindings[3]),
                ((ToolbarBinding) bindings[4]));
        // invalidateAll() at the end of this constructor replaces this with the initial-pass bit alone.
        dirtyFlags = -1L;
        toggleSwitch.setTag(null);
        if (includedBar != null) {
            // setContainedBinding makes this binding the container of the included one, so the
            // included binding's rebind requests go through this binding.
            setContainedBinding(includedBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        saveButton.setTag(null);
        if (contentLayout != null) {
            setContainedBinding(contentLayout);
        }
        setRootTag(root);
        // Replaces the -1 set above with bit 32 and also invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has bits of its own or if either included binding still has
        // work.
        return contentLayout.hasPendingBindings() || includedBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending bits are replaced. 32 is in every mask
            // in executeBindings, so the next pass runs every block.
            dirtyFlags = 32;
        }
        // Included bindings are invalidated too, so their own values are reapplied on the next
        // pass.
        contentLayout.invalidateAll();
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        switch (localFieldId) {
        case 0:
            return onTitleChanged(fieldId);
        case 1:
            return onLabelChanged(fieldId);
        case 2:
            return onNameChanged(fieldId);
        case 3:
            // Case 3 is the saveEnabled flow registered in executeBindings. Its emission sets bit
            // 8, and mask 56 then re-reads it and updates the save button.
            if (fieldId != 0) {
                result = false;
            }
            else {
                synchronized(this) {
                    dirtyFlags = (dirtyFlags | 8);
                }
            }
            return result;
        default:
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        contentLayout.setLifecycleOwner(lifecycle);
        includedBar.setLifecycleOwner(lifecycle);
    }

    @Override
    public final void setViewModel(LongTermMemoriesViewModel viewModel) {
        // Stored before the bit is set so the scheduled pass reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 16 is in every mask in executeBindings, so a new view model re-reads both uiState and
            // saveEnabled.
            dirtyFlags = (dirtyFlags | 16);
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * onNameChanged, onTitleChanged and onLabelChanged each set their bit only when fieldId is 0;
     * otherwise they return false and the change is ignored.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 4);
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 1);
                return true;
            }
        }
        return false;
    }

    public final boolean onLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 2);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String content = null;
        kotlinx.coroutines.flow.StateFlow liveData = null;
        LongTermMemoriesViewModel.LongTermMemoriesUiState value = null;
        LongTermMemoriesViewModel longTermMemoriesViewModel = this.mViewModel;
        boolean isChecked = false;
        boolean isBackgroundEnabled = false;
        int contentLength = 0;
        boolean saveButtonEnabled = false;
        // 58 = 2 + 8 + 16 + 32, the union of the two read masks below: 50 for uiState and 56 for
        // saveEnabled.
        if ((dirtyFlags & 58) != 0) {
            if ((dirtyFlags & 50) != 0) {
                if (longTermMemoriesViewModel != null) {
                    liveData = longTermMemoriesViewModel.uiState;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveData);
                if (liveData != null) {
                    value = (LongTermMemoriesViewModel.LongTermMemoriesUiState) liveData.getValue();
                }
                // With no view model or no state, content stays null, the length stays 0 and both
                // flags stay false.
                if (value != null) {
                    content = value.content;
                    isBackgroundEnabled = value.isHistoriesEnabled;
                    isChecked = value.isChecked;
                }
                if (content != null) {
                    // For content "hello" the length is 5, which is passed to
                    // includedBar.setMaxLength below.
                    contentLength = content.length();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                kotlinx.coroutines.flow.StateFlow saveEnabled = null;
                if (longTermMemoriesViewModel != null) {
                    saveEnabled = longTermMemoriesViewModel.saveEnabled;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, saveEnabled);
                Boolean saveEnabledValue = null;
                if (saveEnabled != null) {
                    saveEnabledValue = (Boolean) saveEnabled.getValue();
                }
                saveButtonEnabled = ViewDataBinding.safeUnbox(saveEnabledValue);
            }
        }
        if ((dirtyFlags & 50) != 0) {
            // The same four values are applied together whenever uiState, the view model or the
            // initial pass is pending.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isChecked);
            this.includedBar.setValue(content);
            this.includedBar.setMaxLength(contentLength);
            this.contentLayout.setCollapsed(isBackgroundEnabled);
        }
        // Values bound only once, on the first binding pass
        if ((dirtyFlags & 32) != 0) {
            // Strings and resources are resolved through the root view's context each time this
            // block runs.
            this.includedBar.setLabel(getRoot().getContext().getString(2131952396));
            this.includedBar.setEnabled(Boolean.valueOf(false));
            this.includedBar.setHint(getRoot().getContext().getString(2131952012));
            this.includedBar.setInputType(getRoot().getResources().getInteger(2131427370));
            this.includedBar.setTextSize(getRoot().getResources().getDimension(2131166037));
            this.includedBar.setTheme(CensorshipEditTextTheme.TRANSPARENT_BACKGROUND_COUNT_COLOR_EDIT_TEXT_INPUT);
            this.contentLayout.setTitle(getRoot().getContext().getString(2131952026));
            this.contentLayout.setToolbarType(ToolbarType.HISTORIES);
        }
        if ((dirtyFlags & 56) != 0) {
            // False unless the saveEnabled flow holds true.
            this.saveButton.setEnabled(saveButtonEnabled);
        }
        // Included bindings run after this binding has pushed their values, so those values are
        // applied within this same pass.
        executeBindingsOn(this.contentLayout);
        executeBindingsOn(this.includedBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding holds no such variable.
        if (variableId == 105) {
            setViewModel((LongTermMemoriesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
