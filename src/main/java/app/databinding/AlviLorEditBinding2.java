/*
 * Abstract binding holding an avatar image, a name edit field and a save text view, with an
 * EditAlviLorViewModel variable set through the abstract setViewModel and the public mAlviLor
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

public abstract class AlviLorEditBinding2 extends ViewDataBinding {
    public final AppCompatImageView avatarView;
    public final AppCompatEditText nameEditText;
    public final AppCompatTextView saveTextView;
    public EditAlviLorViewModel mAlviLor;

    /**
     * Here the root view comes first and the binding component last, and the edit text is passed
     * before the avatar.
     */
    public AlviLorEditBinding2(View view, AppCompatEditText editText, AppCompatImageView avatarView2, AppCompatTextView saveTextView2, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three local field slots let a subclass observe up to three observable values.
        super(bindingComponent, view, 3);
        this.avatarView = avatarView2;
        this.nameEditText = editText;
        this.saveTextView = saveTextView2;
    }

    public abstract void setViewModel(EditAlviLorViewModel editAlviLorViewModel);
}
