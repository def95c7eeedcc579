/*
 * Abstract binding base for an edit screen with a name input, an image button and a title text,
 * plus an EditAlviLorViewModel that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

public abstract class PersonaEditBinding2 extends ViewDataBinding {

    public final AppCompatEditText nameInput;
    public final AppCompatImageView primaryButton;
    public final AppCompatTextView titleText;
    public EditAlviLorViewModel mViewModel;

    /**
     * Takes the root first and the binding component last, then passes both to the superclass in
     * its own order, with 2 observable local fields.
     */
    public PersonaEditBinding2(View root
        , AppCompatEditText nameInput
    , AppCompatImageView primaryButton
    , AppCompatTextView titleText
    , DataBindingComponent _bindingComponent
    ) {
        super(_bindingComponent, root, 2);
        this.nameInput = nameInput;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(EditAlviLorViewModel ViewModel);
}
