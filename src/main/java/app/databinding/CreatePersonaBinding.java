/*
 * Drives a persona creation screen built from seven included child bindings that all share one
 * CustomPersonaViewModel. setViewModel stores the model and sets bit 0x80; the next
 * executeBindings hands that same model to every child through each child's own setter. Each pass
 * also runs every child's pending bindings, whatever this binding's own flags say. Bits 0x1 to
 * 0x40 record change notices arriving through onFieldChange, 0x80 marks a new view model and 0x100
 * a full invalidation. hasPendingBindings, invalidateAll and setLifecycleOwner all fan out to the
 * seven children, so the screen behaves as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.persona.CustomPersonaViewModel;

public final class CreatePersonaBinding extends ToolbarBinding3
{
    /**
     * Tells inflation which child layouts are included under which parent view and which slot each
     * child binding occupies.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    static {
        // A 13-slot table. Parents in slots 1, 2 and 3 hold included layouts whose bindings land
        // in slots 4 to 10, and slots 11 and 12 are matched by id below.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[] {"layout_create_user_persona_image"}, new int[] { 4 }, new int[] { 2131558810 });
        includes.setIncludes(2, new String[] { "layout_create_user_persona_name", "layout_create_user_persona_gender", "layout_create_user_persona_personality", "layout_create_user_persona_favorites" }, new int[] { 5, 6, 9, 10 }, new int[] { 2131558812, 2131558809, 2131558813, 2131558808 });
        includes.setIncludes(3, new String[] { "layout_create_user_persona_age", "layout_create_user_persona_job" }, new int[] { 7, 8 }, new int[] { 2131558807, 2131558811 });
        (viewsWithIds = new SparseIntArray()).put(2131363294, 11);
        CreatePersonaBinding.viewsWithIds.put(2131361896, 12);
    }
    
    /**
     * Receives already-mapped views and child bindings. It does not call invalidateAll, so
     * mDirtyFlags starts at 0 until a caller invalidates or sets the model.
     */
    public CreatePersonaBinding(final DataBindingComponent bindingComponent, final View view, final View view1,
            final LinearLayoutCompat compat, final InputFieldBinding3 ageBinding,
            final EditTextBinding3 favoritesBinding, final PlayerControlsBinding genderBinding,
            final AvatarBinding7 imageBinding, final InputFieldBinding5 jobBinding,
            final InputFieldBinding6 navIcon, final SearchFieldBinding personalityBinding) {
        super(bindingComponent, view, view1, compat, ageBinding, favoritesBinding, genderBinding, imageBinding,
                jobBinding, navIcon, personalityBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock. The children are queried
            // afterwards outside it, stopping at the first one that reports work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.imageBinding.hasPendingBindings()) {
            return true;
        }
        if (this.navIcon.hasPendingBindings()) {
            return true;
        }
        if (this.genderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.ageBinding.hasPendingBindings()) {
            return true;
        }
        if (this.jobBinding.hasPendingBindings()) {
            return true;
        }
        if (this.personalityBinding.hasPendingBindings()) {
            return true;
        }
        return this.favoritesBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, which the 0x180 mask in executeBindings accepts, so a full
            // invalidation re-pushes the view model to every child.
            this.mDirtyFlags = 256L;
        }
        // Each child is invalidated too, so the next pass rebuilds every child's views, not only
        // this binding's model hand-off.
        this.imageBinding.invalidateAll();
        this.navIcon.invalidateAll();
        this.genderBinding.invalidateAll();
        this.ageBinding.invalidateAll();
        this.jobBinding.invalidateAll();
        this.personalityBinding.invalidateAll();
        this.favoritesBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId selects which registered observable changed. Every case sets a bit only
        // when fieldId is 0 and otherwise returns false without marking anything dirty.
        switch (localFieldId) {
            default: {
                return false;
            }
            // Slot 6 is handled inline and sets 0x40. Slots 0 to 5 each delegate to one onChange
            // helper, which sets bits 0x1 to 0x20 respectively.
            case 6: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            case 5: {
                return onChangeImageBinding(fieldId);
            }
            case 4: {
                return onChangeNameBinding(fieldId);
            }
            case 3: {
                return onChangeJobBinding(fieldId);
            }
            case 2: {
                return onChangePersonalityBinding(fieldId);
            }
            case 1: {
                return onChangeFavoritesBinding(fieldId);
            }
            case 0: {
                return onChangeGenderBinding(fieldId);
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding, so all observation on the screen
        // follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
        this.navIcon.setLifecycleOwner(lifecycleOwner);
        this.genderBinding.setLifecycleOwner(lifecycleOwner);
        this.ageBinding.setLifecycleOwner(lifecycleOwner);
        this.jobBinding.setLifecycleOwner(lifecycleOwner);
        this.personalityBinding.setLifecycleOwner(lifecycleOwner);
        this.favoritesBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setViewModel(final CustomPersonaViewModel personaViewModel) {
        this.viewModel = personaViewModel;
        synchronized (this) {
            // Bit 0x80 is part of the 0x180 mask, so on the next pass the new model, possibly
            // null, reaches all seven children.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }
    
    /**
     * Each onChange helper follows the same rule: fieldId 0 sets one bit and returns true, while
     * any other id returns false.
     */
    public final boolean onChangeFavoritesBinding(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    public final boolean onChangeGenderBinding(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    public final boolean onChangeImageBinding(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }
    
    public final boolean onChangeJobBinding(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    public final boolean onChangeNameBinding(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    public final boolean onChangePersonalityBinding(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CustomPersonaViewModel personaViewModel = this.viewModel;
        // Mask 0x180 covers a new model (0x80) and a full invalidation (0x100). The child change
        // bits 0x1 to 0x40 do not re-push the model; they only keep hasPendingBindings true until
        // the pass clears them. Example: after setViewModel alone the flags are 0x80, 0x80 & 0x180
        // is nonzero, and the block runs.
        if ((mDirtyFlags & 0x180L) != 0x0L) {
            this.ageBinding.setModel(personaViewModel);
            this.favoritesBinding.setViewModel(personaViewModel);
            this.genderBinding.setPlayerState(personaViewModel);
            this.imageBinding.setViewModel(personaViewModel);
            this.jobBinding.setInputItem(personaViewModel);
            this.navIcon.setItemModel(personaViewModel);
            this.personalityBinding.setViewModel(personaViewModel);
        }
        // Children run their pending bindings on every pass, so a change inside a child still
        // reaches its views when this binding's own flags did not select the block above.
        executeBindingsOn(this.imageBinding);
        executeBindingsOn(this.navIcon);
        executeBindingsOn(this.genderBinding);
        executeBindingsOn(this.ageBinding);
        executeBindingsOn(this.jobBinding);
        executeBindingsOn(this.personalityBinding);
        executeBindingsOn(this.favoritesBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted. Any other id is left for the caller to handle and reports
        // false.
        if (105 == variableId) {
            setViewModel((CustomPersonaViewModel) variable);
            return true;
        }
        return false;
    }
}
