package app.dispatch2;

import android.view.View;

import com.mitetix.nstation.ui.control.CustomChip;

import androidx.core.content.ContextCompat;

// Click listener whose action is chosen by kind.
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 4 and any other value treat
        // target as a CustomChip.
        switch (this.kind) {
            default:
                {
                    // Toggles the chip and swaps its text color and background.
                    CustomChip chip = (CustomChip) this.target;
                    // The branch tests the value from before the flip: turning the chip on uses
                    // white text (-1 is ARGB 0xFFFFFFFF) and drawable 2131230901; turning it off
                    // uses black (-16777216 is 0xFF000000) and 2131230902.
                    boolean checked = chip.isSelected();
                    chip.setSelected(!checked);
                    if (!checked) {
                        chip.setTextColor(-1);
                        chip.setBackgroundDrawable(ContextCompat.getDrawable(chip.getContext(), 2131230901));
                    } else {
                        chip.setTextColor(-16777216);
                        chip.setBackgroundDrawable(ContextCompat.getDrawable(chip.getContext(), 2131230902));
                    }
                    return;
                }
        }
    }
}
