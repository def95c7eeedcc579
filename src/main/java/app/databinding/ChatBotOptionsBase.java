/*
 * Abstract binding for a chat bot options panel. It holds typed references to its buttons, images,
 * a switch, two constraint layouts and five included option bindings. It carries two bindable
 * variables, the chat bot view model and an enabled flag, and a concrete subclass must supply the
 * setters for both. The constructor only stores the references it is handed and neither reads nor
 * changes any view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.ChatBotViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ChatBotOptionsBase extends ViewDataBinding {

    /**
     * Both variables start null. Assigning either field directly schedules no rebind.
     */
    public ChatBotViewModel mChatBotViewModel;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and code that reads it
     * must not unbox it without a null check.
     */
    public Boolean mEnabled;
    public final AppCompatImageView avatarImage;
    public final MaterialButton sendButton;
    public final AppCompatImageView micImage;
    public final MaterialButton retryButton;
    public final ConstraintLayout optionsLayout;
    /**
     * The four AvatarTextBinding3 fields and thirdOption hold binding objects rather than views,
     * so their views are reached through those bindings.
     */
    public final app.databinding.AvatarTextBinding3 firstOption;
    public final MaterialButton secondButton;
    public final app.databinding.ItemTextBinding thirdOption;
    public final app.databinding.AvatarTextBinding3 fourthOption;
    public final ConstraintLayout footerLayout;
    public final MaterialButton cancelButton;
    public final SwitchCompat autoSwitch;
    public final MaterialButton confirmButton;
    public final app.databinding.AvatarTextBinding3 fifthOption;
    public final MaterialButton skipButton;
    public final app.databinding.AvatarTextBinding3 sixthOption;

    public ChatBotOptionsBase(DataBindingComponent bindingComponent, View root,
                              AppCompatImageView avatarImage,
                              MaterialButton sendButton,
                              AppCompatImageView micImage,
                              MaterialButton retryButton,
                              ConstraintLayout optionsLayout,
                              app.databinding.AvatarTextBinding3 firstOption,
                              MaterialButton secondButton,
                              app.databinding.ItemTextBinding thirdOption,
                              app.databinding.AvatarTextBinding3 fourthOption,
                              ConstraintLayout footerLayout,
                              MaterialButton cancelButton,
                              SwitchCompat autoSwitch,
                              MaterialButton confirmButton,
                              app.databinding.AvatarTextBinding3 fifthOption,
                              MaterialButton skipButton,
                              app.databinding.AvatarTextBinding3 sixthOption) {
        // This reserves 13 local field ids, numbered 0 to 12, for observable fields this binding
        // may register, and onFieldChange receives ids from that range.
        super(bindingComponent, root, 13);
        this.avatarImage = avatarImage;
        this.sendButton = sendButton;
        this.micImage = micImage;
        this.retryButton = retryButton;
        this.optionsLayout = optionsLayout;
        this.firstOption = firstOption;
        this.secondButton = secondButton;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.footerLayout = footerLayout;
        this.cancelButton = cancelButton;
        this.autoSwitch = autoSwitch;
        this.confirmButton = confirmButton;
        this.fifthOption = fifthOption;
        this.skipButton = skipButton;
        this.sixthOption = sixthOption;
    }

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setChatBotViewModel(ChatBotViewModel ChatBotViewModel);
}
