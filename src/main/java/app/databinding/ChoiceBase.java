/*
 * Abstract binding for a section with a title text and two included edit-text bindings, tied to a
 * detail information view model that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.DetailInformationViewModel;

public abstract class ChoiceBase extends ViewDataBinding {

    /**
     * Null until a value is stored. Because it is a public mutable field, assigning it directly
     * schedules no rebind.
     */
    public DetailInformationViewModel viewModel;
    public final AppCompatTextView titleText;
    public final app.databinding.CensorshipEditTextBinding leftOption;
    public final app.databinding.CensorshipEditTextBinding rightOption;

    public ChoiceBase(DataBindingComponent bindingComponent, View root,
                      AppCompatTextView titleText,
                      app.databinding.CensorshipEditTextBinding leftOption,
                      app.databinding.CensorshipEditTextBinding rightOption) {
        // Six local field ids, numbered 0 to 5, are reserved for observable fields.
        super(bindingComponent, root, 6);
        this.titleText = titleText;
        this.leftOption = leftOption;
        this.rightOption = rightOption;
    }

    public abstract void setViewModel(DetailInformationViewModel ViewModel);
}
