/*
 * Holds twelve views of a filter item layout and a TitleViewModel variable for a concrete data
 * binding to fill in. The subclass passes the views in constructor order and receives the model
 * through setFilterState, which is declared here without a body.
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

public abstract class FilterBinding2 extends ViewDataBinding {
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView countText;
    public final AppCompatTextView dateText;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView footerText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;
    public final RatioImageView thumbnail;
    public TitleViewModel filterState;
    public final ChipGroup chipGroup;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleText;
    
    /**
     * Arguments are assigned by name, and their order differs from the field order. Callers must
     * therefore pass views in this parameter order, title text first and date text last.
     */
    public FilterBinding2(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView titleText, final ChipGroup chipGroup, final RatioImageView thumbnail, final AppCompatTextView subtitleText, final ConstraintLayout contentLayout, final AppCompatImageView iconView, final ConstraintLayout footerLayout, final AppCompatTextView footerText, final ConstraintLayout actionLayout, final AppCompatTextView countText, final AppCompatTextView statusText, final AppCompatTextView dateText) {
        // Ten observable slots are reserved for the subclass to register observables read from the
        // model; this class registers none itself.
        super(dataBindingComponent, view, 10);
        this.titleText = titleText;
        this.chipGroup = chipGroup;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionLayout = actionLayout;
        this.countText = countText;
        this.statusText = statusText;
        this.dateText = dateText;
    }
    
    public abstract void setFilterState(final TitleViewModel filterState);
}
