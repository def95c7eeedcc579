/*
 * Declares the views of a scene detail layout, including two included bindings (chipSelector and
 * coverView) and two lists. It also declares the variables a concrete binding receives: a Scene,
 * its ConsumptionType, two strings, a nullable flag and several booleans. Each variable has an
 * abstract setter for the subclass to implement, except hasCover, which appears only as a field.
 * clearSelection takes no value.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import status.ConsumptionType;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Scene;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class SceneDetailBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final DualToggleBinding chipSelector;
    public final TitleBinding coverView;
    public final MaterialButton primaryButton;
    public final CommonRecyclerView primaryList;
    
    public final MaterialButton secondaryButton;
    public final CommonRecyclerView secondaryList;
    public final AppCompatTextView subtitleText;
    
    public final AppCompatTextView titleText;
    /**
     * Because this flag is boxed, it starts as null, unlike the primitive flags, which start as
     * false.
     */
    public Boolean flagValue;
    public String label;
    public String sceneText;
    public ConsumptionType sceneType;
    
    public Scene scene;
    public final Chip chip;
    public boolean hasCover;
    public boolean isChecked;
    public boolean isEnabled;
    
    public boolean isSelected;
    public boolean isVisible;
    
    /**
     * The parameter order differs from the field order, so callers must pass views as listed here,
     * primary button first and cover view last.
     */
    public SceneDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton primaryButton, final Chip chip, final MaterialButton secondaryButton, final AppCompatTextView titleText, final DualToggleBinding chipSelector, final MaterialButton actionButton, final AppCompatTextView subtitleText, final CommonRecyclerView primaryList, final CommonRecyclerView secondaryList, final TitleBinding coverView) {
        // Two observable slots are reserved for the subclass. The booleans and strings here are
        // plain fields with no change tracking of their own.
        super(dataBindingComponent, view, 2);
        this.primaryButton = primaryButton;
        this.chip = chip;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.chipSelector = chipSelector;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.coverView = coverView;
    }
    
    public abstract void setSceneText(final String sceneText);
    
    public abstract void setSceneType(final ConsumptionType sceneType);
    
    public abstract void setEnabled(final boolean enabled);
    
    public abstract void setSelected(final boolean selected);
    
    public abstract void clearSelection();
    
    public abstract void setChecked(final boolean checked);
    
    public abstract void setFlagValue(final Boolean flagValue);
    
    public abstract void setVisible(final boolean visible);
    
    public abstract void setScene(final Scene scene);
    
    public abstract void setLabel(final String label);
}
