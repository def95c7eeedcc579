/*
 * Abstract binding base for an avatar card. It holds final references to eight views of the card
 * and the list item currently bound. It leaves setItem to a subclass that writes the item into
 * those views. The super call passes zero local fields, so this class registers no observables
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.mychats.ChatBotMyChatsListUiEvent;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarCardBinding5 extends ViewDataBinding {
    public static final int NONE;
    public ChatBotMyChatsListUiEvent.ListItem mItem;
    public final ShapeableImageView mAvatar;
    public final AppCompatImageView mBadge;
    public final FrameLayout mContainer;
    public final AppCompatImageView mOverlay;
    public final AppCompatImageView mPlayIcon;
    public final FrameLayout mSecondaryContainer;
    public final AppCompatTextView mSubtitleView;
    public final AppCompatTextView mTitleView;

    static {
        NONE = 0;
    }

    public abstract void setItem(ChatBotMyChatsListUiEvent.ListItem listItem);

    /**
     * Parameters arrive in a different order from the field declarations: the play icon comes
     * before the container, and the title before the subtitle. A caller must follow this
     * signature, not the field list.
     */
    public AvatarCardBinding5(DataBindingComponent bindingComponent, View root, ShapeableImageView mAvatar, AppCompatImageView mBadge, AppCompatImageView mPlayIcon, FrameLayout mContainer, AppCompatImageView mOverlay, FrameLayout mSecondaryContainer, AppCompatTextView mTitleView, AppCompatTextView mSubtitleView) {
        super(bindingComponent, root, 0);
        this.mAvatar = mAvatar;
        this.mBadge = mBadge;
        this.mPlayIcon = mPlayIcon;
        this.mContainer = mContainer;
        this.mOverlay = mOverlay;
        this.mSecondaryContainer = mSecondaryContainer;
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
    }
}
