/*
 * Abstract base whose two child fields are typed Object so that three constructors can share them:
 * a container and a label, a send button and an input layout, or two nested bindings. Each
 * constructor passes a different count of observed local fields (0, 4 or 2) to ViewDataBinding.
 * Readers must cast firstChild and secondChild back to the types used by the constructor that
 * built the instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {

    public final Object firstChild;
    public final Object secondChild;

    public InputFormBinding(DataBindingComponent component, View root, LinearLayoutCompat typingContainer, AppCompatTextView typingLabel) {
        super(component, root, 0);
        this.firstChild = typingContainer;
        this.secondChild = typingLabel;
    }

    public InputFormBinding(DataBindingComponent component, View root, MaterialButton typingSendButton, TextInputLayout emailEditText) {
        super(component, root, 4);
        this.firstChild = typingSendButton;
        this.secondChild = emailEditText;
    }

    public InputFormBinding(DataBindingComponent component, View root, ItemBindingBase  creditButton, FilterBinding2 optionsLayout) {
        super(component, root, 2);
        this.firstChild = creditButton;
        this.secondChild = optionsLayout;
    }
}
