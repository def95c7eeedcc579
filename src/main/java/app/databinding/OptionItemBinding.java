/*
 * Abstract binding exposing a PersonaItem.Add option, which subclasses set through setOption.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import persona.adapter.PersonaItem;

public abstract class OptionItemBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public PersonaItem.Add option;

    public abstract void setOption(PersonaItem.Add addItem);

    public OptionItemBinding(Object component, View view, int index) {
        // The third argument goes to ViewDataBinding as its observable local-field count.
        super(component, view, index);
    }

    public static OptionItemBinding bind(android.view.View view) {
        // Binds an already inflated view of layout view_create_chatbot_user_persona using the
        // default binding component, then casts the result to this type.
        return (OptionItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_create_chatbot_user_persona);
    }

}
