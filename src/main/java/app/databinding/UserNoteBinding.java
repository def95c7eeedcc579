/*
 * Abstract binding for a user-note screen with an avatar, a save button, an enable switch and an
 * included CensorshipEditTextBinding for the note input. It holds a ChatBotUserNoteViewModel that
 * a subclass sets through setViewModel, and its constructor reserves four local observable-field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class UserNoteBinding extends ViewDataBinding {

    public ChatBotUserNoteViewModel viewModel;

    public UserNoteBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView avatar, MaterialButton saveButton, SwitchCompat enableSwitch, CensorshipEditTextBinding noteInput) {
        // 4 is the number of local observable-field slots reserved for this binding.
        super(_bindingComponent, _root, 4);
        this.avatar = avatar;
        this.saveButton = saveButton;
        this.enableSwitch = enableSwitch;
        this.noteInput = noteInput;
    }

    public final AppCompatImageView avatar;

    public final MaterialButton saveButton;

    public final SwitchCompat enableSwitch;

    /**
     * The note input is an included binding, so its views are reached through it.
     */
    public final CensorshipEditTextBinding noteInput;

    public abstract void setViewModel(ChatBotUserNoteViewModel ViewModel);

}
