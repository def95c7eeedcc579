/*
 * Shows a character item's tag as the text of one Chip. Setting the view model sets dirty bit 0x1
 * and invalidateAll sets bit 0x2, and each of them requests a rebind. executeBindings then takes
 * and clears the mask under the lock. If either bit was set, it writes the tag to the chip, or
 * null when no view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.chat.message.CharacterItem;

public final class ChipBinding3 extends CardBinding5 {
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows the mask to 0x2.
     */
    public long dirtyFlags = -1;
    public final Chip chip;

    public ChipBinding3(DataBindingComponent boundComponent, View root) {
        // Two tagged slots are expected: slot 0 is the root ConstraintLayout and slot 1 is the
        // chip.
        this(boundComponent, root, ViewDataBinding.mapBindings(boundComponent, root, 2, null, null));
    }

    private ChipBinding3(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(boundComponent, root, 0);
        {
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.chip = (Chip) bindings[1];
            this.chip.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(CharacterItem.Character Character) {
        this.viewModel = Character;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and resetting in one locked step means a setter that runs during this pass
            // sets its bit again for a later rebind instead of being wiped out.
            this.dirtyFlags = 0;
        }
        CharacterItem.Character viewModel = this.viewModel;
        String viewModelTag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, viewModelTag);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (variableId == 59) {
            setViewModel((CharacterItem.Character) variable);
        } else {
            return false;
        }
        return true;
    }
}
