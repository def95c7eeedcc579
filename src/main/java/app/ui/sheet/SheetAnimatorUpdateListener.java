/*
 * Animator listener that passes each animated float to the sheet's callback onSlide, doing nothing
 * while no callback is set; the animator must produce Float values or the cast throws.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import callback.SheetCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior sheet;

    public SheetAnimatorUpdateListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        SheetCallback callback = sheet.i;
        if (callback != null) {
            callback.onSlide(value);
        }
    }
}
