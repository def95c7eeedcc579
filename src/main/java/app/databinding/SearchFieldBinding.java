/*
 * Declares a search field layout's clear icon, hint text, input field and view model slot.
 * setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.persona.CustomPersonaViewModel;

public abstract class SearchFieldBinding extends ViewDataBinding {

    public final AppCompatImageView clearIcon;

    public final AppCompatTextView hintText;

    public final AppCompatEditText inputField;

    public CustomPersonaViewModel viewModel;

    /**
     * Parameter order differs from field order, and the view comes before the binding component.
     */
    public SearchFieldBinding(View view, AppCompatEditText inputField, AppCompatImageView clearIcon, AppCompatTextView hintText, androidx.databinding.DataBindingComponent bindingComponent) {
        // The binding base tracks 3 local observable fields for this layout.
        super(bindingComponent, view, 3);
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.inputField = inputField;
    }

    public abstract void setViewModel(CustomPersonaViewModel viewModel);
}
