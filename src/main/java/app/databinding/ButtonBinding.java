/*
 * Holds an action button and its caption text for a button layout, with no variables and no
 * observable slots, since 0 is passed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    public static final int VARIANT_DEFAULT = 0;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatTextView captionText;

    public ButtonBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final MaterialButton actionButton,
            final AppCompatTextView captionText
    ) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.captionText = captionText;
    }
}
