/*
 * Abstract data binding for a chat bot avatar item. It keeps the animated bubble view and its
 * ConstraintLayout container as fields. It also holds the AvatarItem.ChatBotRoomAvatar view model,
 * which a concrete subclass receives through setViewModel and callers read through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.message.AvatarItem;
import com.fenterio.chatbot.common.widget.BelviViaAnimatedView;

public abstract class BelviViaBinding extends ViewDataBinding {

    public static final int defaultStyle = 0;
    public final BelviViaAnimatedView bubble;
    public final ConstraintLayout container;
    /**
     * Protected so subclasses can assign it from their setViewModel; outside code only reads it
     * through the getter.
     */
    protected AvatarItem.ChatBotRoomAvatar viewModel;
    public AvatarItem.ChatBotRoomAvatar getViewModel() { return viewModel; }

    public BelviViaBinding(final DataBindingComponent getRoot, final View view, final BelviViaAnimatedView bubble, final ConstraintLayout container) {
        // The third argument is the count of local observable slots, and 0 means this class itself
        // watches no fields.
        super(getRoot, view, 0);
        this.bubble = bubble;
        this.container = container;
    }

    public abstract void setViewModel(final AvatarItem.ChatBotRoomAvatar viewModel);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static BelviViaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
