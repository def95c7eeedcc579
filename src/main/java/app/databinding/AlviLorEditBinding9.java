/*
 * Binds an edit screen's view model into a save bar and a set of included field bindings, with the
 * bit set in mDirtyFlags recording what changed since the last pass. setViewModel sets bit 512 and
 * invalidateAll sets bit 1024, and each change callback from a registered source sets its own bit.
 * executeBindings takes a snapshot of the bits and clears them under the lock. It then pushes the
 * view model into the field bindings, reads the enable-send StateFlow into the save bar and runs
 * each included binding. Lifecycle owner, invalidation and pending checks are all forwarded to the
 * same included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.R;
import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;
import com.fenterio.common.model.ToolbarType;

public final class AlviLorEditBinding9 extends AlviLorEditBinding8 {

    /**
     * Records which included layouts sit under which parent slots of a 14-slot binding array; it
     * is filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two plain view ids to slots 12 and 13, so those views are found by id rather than
     * through an included layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending work as bits: 1 favorites, 2 image, 4 age, 8 name, 16 toolbar, 32 job, 64
     * enable-send flow, 128 gender, 256 slot 8, 512 view model and 1024 full refresh. It is read
     * and written only under the object lock.
     */
    public long mDirtyFlags;

    public AlviLorEditBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root, View contentView,
            LinearLayoutCompat contentLayout, PersonaEditBinding2 ageBinding, AlviLorEditBinding2 favoritesBinding,
            PersonaEditBinding3 genderBinding, AlviLorEditBinding4 imageBinding, PersonaEditBinding4 jobBinding,
            AlviLorEditBinding5 nameBinding, PersonaEditBase personalityBinding, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, contentView, contentLayout, ageBinding, favoritesBinding, genderBinding,
                imageBinding, jobBinding, nameBinding, personalityBinding, toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, so callers waiting for a settled
        // layout see nested changes.
        if (this.saveButton.hasPendingBindings() || this.countryField.hasPendingBindings() || this.birthdayField.hasPendingBindings() || this.phoneField.hasPendingBindings() || this.nameField.hasPendingBindings() || this.genderField.hasPendingBindings() || this.bioField.hasPendingBindings() || this.emailField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because every mask in executeBindings
            // (1600, 1536, 1024) contains 1024, so the bits it replaces would be redone anyway.
            this.mDirtyFlags = 1024L;
        }
        // Each included binding is invalidated too, so its own values are redone when
        // executeBindingsOn runs it.
        this.saveButton.invalidateAll();
        this.countryField.invalidateAll();
        this.birthdayField.invalidateAll();
        this.phoneField.invalidateAll();
        this.nameField.invalidateAll();
        this.genderField.invalidateAll();
        this.bioField.invalidateAll();
        this.emailField.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingLocalId, @Nullable Object value, int fieldId) {
        // bindingLocalId is the slot a source was registered under. For example, the enable-send
        // flow is registered as 6 in executeBindings, so its emissions arrive here as case 6 and
        // set bit 64.
        switch (bindingLocalId) {
            case 0:
                return onChangeFavoritesBinding(fieldId);
            case 1:
                return onChangeImageBinding(fieldId);
            case 2:
                return onChangeAgeBinding(fieldId);
            case 3:
                return onChangeNameBinding(fieldId);
            case 4:
                return onChangeToolbarBinding(fieldId);
            case 5:
                return onChangeJobBinding(fieldId);
            case 6:
                return onChangeSaveEnabled(fieldId);
            case 7:
                return onChangeGenderBinding(fieldId);
            case 8:
                // Only a whole-object notification (field id 0) marks the slot dirty; any other
                // field id is reported as unhandled.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so their lifecycle-aware sources follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.saveButton.setLifecycleOwner(lifecycleOwner);
        this.countryField.setLifecycleOwner(lifecycleOwner);
        this.birthdayField.setLifecycleOwner(lifecycleOwner);
        this.phoneField.setLifecycleOwner(lifecycleOwner);
        this.nameField.setLifecycleOwner(lifecycleOwner);
        this.genderField.setLifecycleOwner(lifecycleOwner);
        this.bioField.setLifecycleOwner(lifecycleOwner);
        this.emailField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(EditAlviLorViewModel view_model) {
        // The field is assigned before the lock. Bit 512 then makes the next pass push this view
        // model into the field bindings and re-read the enable-send flow.
        this.viewModel = view_model;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // 105 is the same variable id that setVariable accepts, so observers of that property
        // learn of the new view model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Each onChange method below follows one pattern: a whole-object change sets one distinct bit
     * and returns true, which lets the base class schedule a rebind.
     */
    public final boolean onChangeAgeBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeFavoritesBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeGenderBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeImageBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeJobBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeNameBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeToolbarBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeSaveEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen together under the lock, so a change arriving while
        // bindings run sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditAlviLorViewModel editAlviLorViewModel = this.viewModel;
        // 1600 is 1024 + 512 + 64: a full refresh, a new view model or an emission from the
        // enable-send flow. Example: if only the flow emitted, dirtyFlags is 64, so 1600 & 64 is
        // 64 and the value is re-read, while 1536 & 64 is 0 and the field view models are left
        // alone.
        long saveEnabledFlags = 1600 & dirtyFlags;
        boolean enabled = false;
        if (saveEnabledFlags != 0) {
            kotlinx.coroutines.flow.StateFlow isEnabled = editAlviLorViewModel != null ? editAlviLorViewModel.getEnableSend() : null;
            // Registering under id 6 routes later emissions to onFieldChange case 6, which sets
            // bit 64 and brings control back here.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, isEnabled);
            // A null view model or a null value unboxes to false.
            enabled = ViewDataBinding.safeUnbox(isEnabled != null ? (Boolean) isEnabled.getValue() : null);
        }
        // 1536 is 1024 + 512, so the field bindings get the view model only on a full refresh or a
        // new view model.
        if ((1536 & dirtyFlags) != 0) {
            this.nameField.setViewModel(editAlviLorViewModel);
            this.emailField.setViewModel(editAlviLorViewModel);
            this.phoneField.setPersona(editAlviLorViewModel);
            this.countryField.setViewModel(editAlviLorViewModel);
            this.genderField.setViewModel(editAlviLorViewModel);
            this.birthdayField.setViewModel(editAlviLorViewModel);
            this.bioField.setViewModel(editAlviLorViewModel);
        }
        if (saveEnabledFlags != 0) {
            // The enable-send value computed above is what the save bar receives through
            // setCollapsed.
            this.saveButton.setCollapsed(enabled);
        }
        // The title text and toolbar type do not depend on the view model, so they are set only on
        // a full refresh.
        if ((dirtyFlags & 1024) != 0) {
            this.saveButton.setTitle(getRoot().getContext().getString(R.string.update));
            this.saveButton.setToolbarType(ToolbarType.COMPLETE);
        }
        // Included bindings run after their inputs were set above, so they see the new view model
        // in the same pass.
        executeBindingsOn(this.saveButton);
        executeBindingsOn(this.countryField);
        executeBindingsOn(this.birthdayField);
        executeBindingsOn(this.phoneField);
        executeBindingsOn(this.nameField);
        executeBindingsOn(this.genderField);
        executeBindingsOn(this.bioField);
        executeBindingsOn(this.emailField);
    }

    static {
        // Each setIncludes call names the parent slot, the included layout names, the slots those
        // layouts fill and their layout resources. For example, slot 3 holds the age and job
        // layouts in slots 8 and 9.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{4}, new int[]{R.layout.toolbar_default});
        sIncludes.setIncludes(1, new String[]{"layout_edit_user_persona_image"}, new int[]{5}, new int[]{R.layout.layout_edit_user_persona_image});
        sIncludes.setIncludes(2, new String[]{"layout_edit_user_persona_name", "layout_edit_user_persona_gender", "layout_edit_user_persona_personality", "layout_edit_user_persona_favorites"}, new int[]{6, 7, 10, 11}, new int[]{R.layout.layout_edit_user_persona_name, R.layout.layout_edit_user_persona_gender, R.layout.layout_edit_user_persona_personality, R.layout.layout_edit_user_persona_favorites});
        sIncludes.setIncludes(3, new String[]{"layout_edit_user_persona_age", "layout_edit_user_persona_job"}, new int[]{8, 9}, new int[]{R.layout.layout_edit_user_persona_age, R.layout.layout_edit_user_persona_job});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 12);
        sViewsWithIds.put(R.id.headerContainer, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model id 105 is accepted; any other id returns false to signal it was not
        // handled.
        if (variableId == 105) {
            setViewModel((EditAlviLorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
