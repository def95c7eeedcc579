/*
 * Forwards a chip's checked-state change in two stages: first to the group reached through the
 * GroupCheckedListener held in the chip's j value, which calls notifyChanged only when check or
 * uncheck reports a change, then to the chip's own i listener, which receives the original button
 * and flag whatever the group did.
 */
package app.chip;

import checkable.CheckGroup;
import checkable.CheckableItem;
import checkable.GroupCheckedListener;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        CheckableItem.CheckedListener delegate = this.chip.j;
        if (delegate != null) {
            boolean changed;
            GroupCheckedListener groupListener = (GroupCheckedListener) delegate;
            CheckGroup group = groupListener.group;
            if (checked) {
                changed = group.check(this.chip);
            } else {
                // Unchecking passes the group's selectionRequired flag as a second argument, while
                // checking passes only the chip.
                changed = group.uncheck(this.chip, group.selectionRequired);
            }
            if (changed) {
                group.notifyChanged();
            }
        }
        CompoundButton.OnCheckedChangeListener listener = this.chip.i;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, checked);
        }
    }
}
