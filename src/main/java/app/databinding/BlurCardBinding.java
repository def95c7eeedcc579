/*
 * Abstract binding for a card laid over a BlurView: four icons, a label and an inner
 * ConstraintLayout, supplied by a concrete subclass in constructor order. It declares mBlurState
 * next to an abstract setBlurState that takes a CyreRelViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import chatbot.cyrerel.CyreRelViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurCardBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final ConstraintLayout container;
    public final AppCompatImageView iconFourView;
    public final AppCompatImageView iconOneView;
    public final AppCompatImageView iconThreeView;
    public final AppCompatImageView iconTwoView;
    public final AppCompatTextView labelView;
    public CyreRelViewModel mBlurState;

    /**
     * The container sits between the second and third icon in this argument list, so callers must
     * keep that order and not the field order.
     */
    public BlurCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, BlurView blurView, AppCompatImageView iconOneView, AppCompatImageView iconTwoView, ConstraintLayout container, AppCompatImageView iconThreeView, AppCompatImageView iconFourView, AppCompatTextView labelView) {
        // Four local field slots let a subclass observe up to four observable values at once.
        super(bindingComponent, view, 4);
        this.blurView = blurView;
        this.iconOneView = iconOneView;
        this.iconTwoView = iconTwoView;
        this.container = container;
        this.iconThreeView = iconThreeView;
        this.iconFourView = iconFourView;
        this.labelView = labelView;
    }

    public abstract void setBlurState(CyreRelViewModel cyreRelViewModel);
}
