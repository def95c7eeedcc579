/*
 * Declares the base binding for a labelled input row with a clear button, holding its three views
 * and a CustomPersonaViewModel that an implementing subclass binds through setItemModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.persona.CustomPersonaViewModel;

public abstract class InputFieldBinding6 extends ViewDataBinding {

    public final AppCompatTextView label;
    public final AppCompatEditText inputField;
    public final AppCompatImageView clearButton;
    public CustomPersonaViewModel itemModel;

    public InputFieldBinding6(View view, AppCompatEditText inputField, AppCompatImageView clearButton,
                              AppCompatTextView label, androidx.databinding.DataBindingComponent component) {

        // Reserves three observable field slots in the base class for change tracking.
        super(component, view, 3);
        this.clearButton = clearButton;
        this.label = label;
        this.inputField = inputField;
    }

    public abstract void setItemModel(CustomPersonaViewModel itemModel);
}
