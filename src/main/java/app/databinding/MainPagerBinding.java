/*
 * Abstract binding for the chat-bot scene detail pager screen. It holds direct views plus the
 * bindings of included layouts: three ChatbotTextBinding items, a toolbar, a scene detail and a
 * list state. The constructor only stores these and reserves sixteen local field slots for the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import chatbot.scene.detail.ChatBotSceneDetailViewModel;

/**
 * This abstract class holds the pager screen's views. The concrete subclass implements setViewModel.
 */
public abstract class MainPagerBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    /**
     * Although it is named adapter, this field is typed as the ChatBotSceneDetailViewModel that
     * setViewModel accepts.
     */
    public ChatBotSceneDetailViewModel adapter;
    public final View divider;
    /**
     * firstItem, thirdItem, fourthItem and sixthItem are the bindings of included layouts, not
     * plain views.
     */
    public final ChatbotTextBinding firstItem;
    public final ChatbotTextBinding fourthItem;
    public final ToolbarChatBotBinding footer;
    public final SceneDetailBinding nearbyLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final ListStateBinding sixthItem;
    public final ChatbotTextBinding thirdItem;
    public final AppCompatTextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Arguments are matched by position. Three parameters share the ChatbotTextBinding type, so
     * swapping them still compiles but attaches the wrong include.
     */
    public MainPagerBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton, AppCompatTextView titleText,
            View divider, ToolbarChatBotBinding footer, ViewPager2 viewPager, ConstraintLayout rootLayout,
            AppCompatTextView subtitleText, ChatbotTextBinding firstItem, SceneDetailBinding nearbyLayout,
            ChatbotTextBinding thirdItem, ChatbotTextBinding fourthItem, ListStateBinding sixthItem) {
        // 16 local field ids are reserved for the observables that the concrete subclass
        // registers.
        super(bindingComponent, root, 16);
        this.backButton = backButton;
        this.titleText = titleText;
        this.divider = divider;
        this.footer = footer;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.firstItem = firstItem;
        this.nearbyLayout = nearbyLayout;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.sixthItem = sixthItem;
    }

    public abstract void setViewModel(ChatBotSceneDetailViewModel adapter);
}
