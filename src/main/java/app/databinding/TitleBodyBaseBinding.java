package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.chat.message.ChatMessage;

/**
 * Base of the binding for a persona message body. The subclass TitleBodyBinding maps the views and
 * binds the variables.
 */
public abstract class TitleBodyBaseBinding extends ViewDataBinding {
    public final AppCompatTextView body;
    public ChatMessage.Persona mItem;

    public TitleBodyBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView body) {
        super(bindingComponent, root, 0);
        this.body = body;
    }

    public abstract void setItem(ChatMessage.Persona item);
}
