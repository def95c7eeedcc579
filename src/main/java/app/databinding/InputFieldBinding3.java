/*
 * Abstract base for a persona input row made of an edit text, an image view and a label, bound to
 * a CustomPersonaViewModel through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.persona.CustomPersonaViewModel;

public abstract class InputFieldBinding3 extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public CustomPersonaViewModel model;

    public InputFieldBinding3(View rootView, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, DataBindingComponent bindingComponent) {
        // Two observable slots are reserved. TextInputBinding3 uses slot 0 for the bio flow and
        // slot 1 for the title flow.
        super(bindingComponent, rootView, 2);
        this.editText = appCompatEditText;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    public abstract void setModel(CustomPersonaViewModel customPersonaViewModel);
}
