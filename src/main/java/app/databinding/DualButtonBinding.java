/*
 * Binds two buttons whose icons and tints depend on the opposite button's flag: the left button
 * follows rightSelected and the right button follows leftSelected. Each setter stores its flag,
 * sets its dirty bit, notifies its property id and requests a rebind; executeBindings then takes
 * and clears the bits under the lock and updates only the buttons whose mask matched.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.content.res.AppCompatResources;

public final class DualButtonBinding extends DualToggleBinding {
    /**
     * Bit 2 is rightSelected, bit 4 is leftSelected and bit 8 is the full refresh; it starts at 0
     * because the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    public DualButtonBinding(androidx.databinding.DataBindingComponent component, View root, MaterialButton materialButton, MaterialButton materialButton2) {
        super(component, root, materialButton, materialButton2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.DualToggleBinding
    public final void setRightSelected(boolean rightSelected) {
        this.rightSelected = rightSelected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override // app.databinding.DualToggleBinding
    public final void setLeftSelected(boolean leftSelected) {
        this.leftSelected = leftSelected;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean rightSelected = this.rightSelected;
        boolean leftSelected = this.leftSelected;
        // Mask 10 joins bit 2 and bit 8, so the left button is rebuilt when rightSelected changes
        // or on a full refresh. Example: setRightSelected(true) leaves flags 2, which matches 10
        // but not 12, so only the left button changes.
        long leftChanged = flags & 10;
        int rightTint = 0;
        Drawable rightIcon = null;
        Drawable leftIcon;
        int leftTint;
        if (leftChanged != 0) {
            if (leftChanged != 0) {
                flags |= rightSelected ? 2560L : 1280L;
            }
            // Both the drawable and the tint color are chosen by rightSelected, each from one of
            // two resources.
            leftIcon = AppCompatResources.getDrawable(this.leftButton.getContext(), rightSelected ? 2131231320 : 2131231224);
            leftTint = rightSelected ? ViewDataBinding.getColorFromResource(this.leftButton, 2131100931) : ViewDataBinding.getColorFromResource(this.leftButton, 2131100059);
        } else {
            leftTint = 0;
            leftIcon = null;
        }
        // Mask 12 joins bit 4 and bit 8; the 8 from invalidateAll matches both masks and so
        // rebuilds both buttons.
        long rightChanged = flags & 12;
        if (rightChanged != 0) {
            if (rightChanged != 0) {
                flags |= leftSelected ? 160L : 80L;
            }
            rightIcon = AppCompatResources.getDrawable(this.rightButton.getContext(), leftSelected ? 2131231322 : 2131231225);
            rightTint = leftSelected ? ViewDataBinding.getColorFromResource(this.rightButton, 2131100931) : ViewDataBinding.getColorFromResource(this.rightButton, 2131100059);
        }
        if ((flags & 10) != 0) {
            this.leftButton.setIcon(leftIcon);
            // valueOf wraps the single color in a state list, so the tint is the same in every
            // button state.
            this.leftButton.setIconTint(ColorStateList.valueOf(leftTint));
        }
        if ((flags & 12) != 0) {
            this.rightButton.setIcon(rightIcon);
            this.rightButton.setIconTint(ColorStateList.valueOf(rightTint));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 32 and 42 are the ids the setters notify; the value is unboxed to boolean, so null
        // or a non-Boolean throws, and other ids return false.
        if (variableId == 32) {
            setRightSelected((boolean) variable);
        } else if (variableId == 42) {
            setLeftSelected((boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
