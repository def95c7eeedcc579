/*
 * Abstract binding that groups a container, a shadow view and six nested bindings, with a
 * CustomPersonaViewModel field for an abstract setViewModel to fill. The constructor only stores
 * what it is handed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.persona.CustomPersonaViewModel;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final InputFieldBinding3 ageBinding;
    public final InputFieldBinding5 jobBinding;
    public CustomPersonaViewModel viewModel;
    public final PlayerControlsBinding genderBinding;
    public final InputFieldBinding6 navIcon;
    public final AvatarBinding7 imageBinding;
    public final SearchFieldBinding personalityBinding;
    public final View shadowView;
    public final EditTextBinding3 favoritesBinding;

    public ToolbarBinding3(androidx.databinding.DataBindingComponent component, View root, View view, LinearLayoutCompat linearLayoutCompat, InputFieldBinding3 inputFieldBinding3, EditTextBinding3 editTextBinding3, PlayerControlsBinding playerControlsBinding, AvatarBinding7 avatarBinding7, InputFieldBinding5 inputFieldBinding5, InputFieldBinding6 inputFieldBinding6, SearchFieldBinding searchFieldBinding) {
        // Reserves seven observed local fields for change tracking.
        super(component, root, 7);
        // Parameter order differs from field order: the plain View goes to shadowView and the
        // InputFieldBinding6 goes to navIcon, so a caller must follow the parameter list, not the
        // field list.
        this.shadowView = view;
        this.container = linearLayoutCompat;
        this.ageBinding = inputFieldBinding3;
        this.favoritesBinding = editTextBinding3;
        this.genderBinding = playerControlsBinding;
        this.imageBinding = avatarBinding7;
        this.jobBinding = inputFieldBinding5;
        this.navIcon = inputFieldBinding6;
        this.personalityBinding = searchFieldBinding;
    }

    public abstract void setViewModel(CustomPersonaViewModel customPersonaViewModel);
}
