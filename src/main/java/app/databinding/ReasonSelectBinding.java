/*
 * Abstract binding for a reason-picking screen. It holds close and confirm buttons, title and
 * subtitle texts, an included ToolbarIconsBinding header, a GridLayout and eight radio buttons,
 * plus an ExploreSettingViewModel that a subclass sets through setViewModel. The constructor only
 * stores the views and reserves five local observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import explore.ExploreSettingViewModel;

public abstract class ReasonSelectBinding extends ViewDataBinding {

    /**
     * Holds the last view model given to setViewModel; subclasses write it.
     */
    public ExploreSettingViewModel viewModel;

    public ReasonSelectBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView closeButton, MaterialButton confirmButton, AppCompatTextView titleText, ToolbarIconsBinding header, AppCompatTextView subtitleText, GridLayout optionGrid, AppCompatRadioButton option1, AppCompatRadioButton option2, AppCompatRadioButton option3, AppCompatRadioButton option4, AppCompatRadioButton option5, AppCompatRadioButton option6, AppCompatRadioButton option7, AppCompatRadioButton option8) {
        // 5 is the number of local observable-field slots reserved for this binding.
        super(_bindingComponent, _root, 5);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.header = header;
        this.subtitleText = subtitleText;
        this.optionGrid = optionGrid;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
    }

    public final AppCompatImageView closeButton;

    public final MaterialButton confirmButton;

    public final AppCompatTextView titleText;

    /**
     * The header is a separate binding, so its views are reached through it rather than as fields
     * of this class.
     */
    public final ToolbarIconsBinding header;

    public final AppCompatTextView subtitleText;

    public final GridLayout optionGrid;

    /**
     * The eight radio buttons are separate fields, in the order they are passed to the
     * constructor, with option1 first.
     */
    public final AppCompatRadioButton option1;

    public final AppCompatRadioButton option2;

    public final AppCompatRadioButton option3;

    public final AppCompatRadioButton option4;

    public final AppCompatRadioButton option5;

    public final AppCompatRadioButton option6;

    public final AppCompatRadioButton option7;

    public final AppCompatRadioButton option8;

    /**
     * Implementations store the model in viewModel.
     */
    public abstract void setViewModel(ExploreSettingViewModel ViewModel);

}
