package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurLayoutBinding extends ViewDataBinding {

    public final BlurView blurView;

    public final AppCompatImageView btnBack;

    public final AppCompatImageView endIcon;

    public final ConstraintLayout main;

    public final AppCompatTextView title;

    public BlurLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , BlurView blurView
            , AppCompatImageView btnBack
            , AppCompatImageView endIcon
            , ConstraintLayout main
            , AppCompatTextView title
    ) {
        // Holds view references only. The 0 passed to super means no observable fields are
        // tracked, and subclasses supply the binding logic.
        super(bindingComponent, root, 0);
        this.blurView = blurView;
        this.btnBack = btnBack;
        this.endIcon = endIcon;
        this.main = main;
        this.title = title;
    }

}
