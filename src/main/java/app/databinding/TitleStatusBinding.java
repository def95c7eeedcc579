/*
 * Holds fixed references to the views of a title information header plus the TitleViewModel they
 * display, leaving all binding logic to a subclass. The constructor stores each view already
 * located in the inflated layout into a final field, while the model sits in the mutable
 * filterState field, and setViewModel is the abstract entry point for supplying it.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.title2.TitleViewModel;
import com.fenterio.common.component.widget.RatioImageView;
import com.google.android.material.chip.ChipGroup;

/**
 * Base of the binding for a title information header: cover, texts, icon, chips and layouts. The
 * subclass StatusDetailBinding maps the views and binds the variables.
 */
public abstract class TitleStatusBinding extends ViewDataBinding {
    public final AppCompatTextView footerText;
    public final ChipGroup chipGroup;
    public final RatioImageView thumbnail;
    public final AppCompatTextView titleText;
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView iconView;
    public final ConstraintLayout infoLayout;
    public final AppCompatTextView countText;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    /**
     * Not final and null until assigned, unlike the twelve view fields above.
     */
    public TitleViewModel filterState;

    /**
     * Six parameters are AppCompatTextView and three are ConstraintLayout, so swapping two of the
     * same type still compiles and only shows up as wrong views at runtime.
     */
    public TitleStatusBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView footerText, ChipGroup chipGroup, RatioImageView thumbnail, AppCompatTextView titleText, ConstraintLayout constraintLayout, AppCompatImageView iconView, ConstraintLayout infoLayout, AppCompatTextView countText, ConstraintLayout actionLayout, AppCompatTextView subtitleText, AppCompatTextView statusText, AppCompatTextView dateText) {
        // The 10 sizes ViewDataBinding's table of watched observable fields, so a subclass may
        // register local field ids 0 to 9.
        super(bindingComponent, root, 10);
        this.footerText = footerText;
        this.chipGroup = chipGroup;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.constraintLayout = constraintLayout;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.countText = countText;
        this.actionLayout = actionLayout;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    public abstract void setViewModel(TitleViewModel filterState);
}
