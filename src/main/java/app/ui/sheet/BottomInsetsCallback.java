/*
 * Insets animation callback that moves a view vertically while the keyboard animates, deriving the
 * translation from lastOffset and the animation's interpolated fraction.
 */
package app.ui.sheet;

import view.tree.InsetsAnimation;
import view.tree.WindowInsetsState;

import android.view.View;

import java.util.List;

import motion.Interpolation;

public final class BottomInsetsCallback extends InsetsAnimation.Callback {

    public final int[] location = new int[2];
    public final View view;

    public int baseOffset;
    public int lastOffset;

    public BottomInsetsCallback(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsState onProgress(WindowInsetsState insets,
        List<InsetsAnimation> runningAnimations) {
        // Only the first IME animation in the list sets the translation; if none is running the
        // view is left where it is, and the insets are returned as received.
        for (InsetsAnimation animation : runningAnimations) {
            // type mask 8 marks IME insets
            if ((animation.impl.getTypeMask() & 8) != 0) {
                float offset = Interpolation.interpolate(
                    lastOffset, animation.impl.getInterpolatedFraction(), 0);
                view.setTranslationY(offset);
                break;
            }
        }
        return insets;
    }
}
