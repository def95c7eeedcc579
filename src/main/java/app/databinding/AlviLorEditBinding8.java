/*
 * Declares the views and the view-model slot of the persona edit form's data binding, and leaves
 * binding the model to a concrete subclass. The constructor only stores the header, the form
 * container and the nested field and toolbar bindings, in the order the caller passes them. It
 * gives ViewDataBinding 9 local observable slots, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

/**
 * Abstract binding for the persona edit form. Each field is its own nested binding, and subclasses
 * bind EditAlviLorViewModel.
 */
public abstract class AlviLorEditBinding8 extends ViewDataBinding {
    public final View header;
    public final LinearLayoutCompat formLayout;
    public final PersonaEditBinding2 nameField;
    public final AlviLorEditBinding2 emailField;
    public final PersonaEditBinding3 phoneField;
    public final AlviLorEditBinding4 countryField;
    public final PersonaEditBinding4 genderField;
    public final AlviLorEditBinding5 birthdayField;
    public final PersonaEditBase bioField;
    public final ToolbarBinding saveButton;
    /**
     * Not final and never set here. It stays null until a subclass's setViewModel fills it.
     */
    public EditAlviLorViewModel viewModel;

    public abstract void setViewModel(EditAlviLorViewModel viewModel);

    public AlviLorEditBinding8(androidx.databinding.DataBindingComponent component, android.view.View root, View header, LinearLayoutCompat formLayout, PersonaEditBinding2 nameField, AlviLorEditBinding2 emailField, PersonaEditBinding3 phoneField, AlviLorEditBinding4 countryField, PersonaEditBinding4 genderField, AlviLorEditBinding5 birthdayField, PersonaEditBase bioField, ToolbarBinding saveButton) {
        // The third argument is the number of local observable slots that ViewDataBinding
        // reserves, so a subclass may register observables only in slots 0 to 8.
        super(component, root, 9);
        this.header = header;
        this.formLayout = formLayout;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.countryField = countryField;
        this.genderField = genderField;
        this.birthdayField = birthdayField;
        this.bioField = bioField;
        this.saveButton = saveButton;
    }
}
