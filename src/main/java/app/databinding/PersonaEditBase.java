/*
 * Abstract binding for a persona edit screen with a close image, a save text and a name edit
 * field, bound to an edit view model through a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

public abstract class PersonaEditBase extends ViewDataBinding {

    public EditAlviLorViewModel mViewModel;
    public final AppCompatImageView closeImage;
    public final AppCompatTextView saveText;
    public final AppCompatEditText nameEdit;

    /**
     * The parameter order differs from the other bases: the root and views come first and the
     * binding component comes last, with nameEdit ahead of the other two views, so callers must
     * match this order.
     */
    public PersonaEditBase(View root,
                           AppCompatEditText nameEdit,
                           AppCompatImageView closeImage,
                           AppCompatTextView saveText,
                           DataBindingComponent bindingComponent) {
        // Three local field ids, numbered 0 to 2, are reserved for observable fields.
        super(bindingComponent, root, 3);
        this.closeImage = closeImage;
        this.saveText = saveText;
        this.nameEdit = nameEdit;
    }

    public abstract void setViewModel(EditAlviLorViewModel ViewModel);
}
