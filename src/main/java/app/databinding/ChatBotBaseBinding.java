package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import chatbot.universe.detail.ChatBotUniverseDetailViewModel;

/**
 * Base of the universe detail screen's binding (layout/fragment_chat_bot_universe_detail), written
 * from ChatBotUniverseBinding's super call and the fields it reads. Same view set as the
 * introduction's PagerBinding2 plus the root layout and the reviews include (footer).
 * The two explanation templates: leftPanel is the additional explanation (other details),
 * rightPanel the character-and-user relationship.
 */
public abstract class ChatBotBaseBinding extends ViewDataBinding {
    public final AppCompatImageView badgeImage;

    public final AppCompatTextView bubbleCountText;

    public final View divider;

    public final HomeBinding header;

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView actionImage;

    public final ListStateBinding footer;

    public final ToolbarChatBotBinding banner;

    public final ChatbotTextBinding leftPanel;

    public final ChatbotTextBinding rightPanel;

    public final AppCompatImageView worldBookImage;

    public ChatBotUniverseDetailViewModel mModel;

    public ChatBotBaseBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView badgeImage, AppCompatTextView bubbleCountText, View divider,
            HomeBinding header, ViewPager2 viewPager, ConstraintLayout rootLayout,
            AppCompatTextView subtitleText, AppCompatImageView actionImage, ListStateBinding footer,
            ToolbarChatBotBinding banner, ChatbotTextBinding leftPanel, ChatbotTextBinding rightPanel,
            AppCompatImageView worldBookImage) {
        // The subclass observes local field ids 0 to 16.
        super(_bindingComponent, _root, 17);
        this.badgeImage = badgeImage;
        this.bubbleCountText = bubbleCountText;
        this.divider = divider;
        this.header = header;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.actionImage = actionImage;
        this.footer = footer;
        this.banner = banner;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.worldBookImage = worldBookImage;
    }

    @Nullable
    public ChatBotUniverseDetailViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable ChatBotUniverseDetailViewModel model);
}
