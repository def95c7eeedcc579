/*
 * Abstract binding with an icon, an edit text and a label, plus a view-model variable that
 * subclasses set through setInputItem. The 3 passed to super reserves three local observable slots
 * for the subclass's registrations.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.persona.CustomPersonaViewModel;

public abstract class InputFieldBinding5 extends ViewDataBinding
{
    public final AppCompatImageView iconView;
    public final AppCompatEditText editText;
    public final AppCompatTextView labelText;
    public CustomPersonaViewModel inputItem;

    public InputFieldBinding5(View view, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, androidx.databinding.DataBindingComponent component)
    {
        super(component, view, 3);
        this.iconView = appCompatImageView;
        this.editText = appCompatEditText;
        this.labelText = appCompatTextView;
    }

    public abstract void setInputItem(CustomPersonaViewModel customPersonaViewModel);
}
