/*
 * Declares the view references and bound variables for a home screen layout with buttons, a chip,
 * two recycler views, an icon and two included bindings. The constructor assigns each view once.
 * The abstract setters leave it to a subclass to store each value and apply it to the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Universe;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class HomeBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final Chip introductionChip;

    public final MaterialButton secondaryButton;

    public final AppCompatTextView headerView;

    public final DualToggleBinding rightToggle;

    public final MaterialButton actionButton;

    public final AppCompatTextView leftHeaderView;

    public final CommonRecyclerView listView;

    public final CommonRecyclerView usersListView;

    public final AppCompatImageView iconView;

    public final TitleBinding titleBar;

    public Universe universe;

    public boolean isLoading;

    public boolean isEmpty;

    public boolean isVisible;

    public boolean isEnabled;

    public String title;

    public String subtitle;

    public boolean isActive;

    /**
     * This field is boxed, so it can hold null, unlike the primitive parameter of setExpanded.
     */
    public Boolean isExpanded;

    public boolean isChecked;

    public status.ConsumptionType listener;

    public boolean isSelected;

    /**
     * Parameter names differ from field names: chip goes to introductionChip, headerText to
     * headerView, includedPanel to rightToggle, infoText to leftHeaderView, firstList to listView,
     * secondList to usersListView and includedBar to titleBar.
     */
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialButton primaryButton, Chip chip, MaterialButton secondaryButton, AppCompatTextView headerText, DualToggleBinding includedPanel, MaterialButton actionButton, AppCompatTextView infoText, CommonRecyclerView firstList, CommonRecyclerView secondList, AppCompatImageView iconView, TitleBinding includedBar) {
        // 2 is the number of local observable fields that the binding base tracks for this layout.
        super(bindingComponent, view, 2);
        this.primaryButton = primaryButton;
        this.introductionChip = chip;
        this.secondaryButton = secondaryButton;
        this.headerView = headerText;
        this.rightToggle = includedPanel;
        this.actionButton = actionButton;
        this.leftHeaderView = infoText;
        this.listView = firstList;
        this.usersListView = secondList;
        this.iconView = iconView;
        this.titleBar = includedBar;
    }

    public abstract void setTitle(String title);

    public abstract void setListener(status.ConsumptionType listener);

    public abstract void setLoading(boolean isLoading);

    public abstract void setEmpty(boolean isEmpty);

    /**
     * clearSelection takes no value and has no matching field here. What it does is up to the
     * subclass.
     */
    public abstract void clearSelection();

    public abstract void setSelected(boolean isSelected);

    public abstract void setEnabledState(boolean isEnabled);

    public abstract void setVisibleState(boolean isVisible);

    /**
     * This setter takes a boxed Boolean, while the isChecked field is a primitive.
     */
    public abstract void setChecked(Boolean isChecked);

    public abstract void setExpanded(boolean isExpanded);

    public abstract void setUniverse(Universe universe);

    public abstract void setSubtitle(String subtitle);
}
