/*
 * Abstract base for a detail screen holding a pager, a root constraint layout, text and image
 * views, and five included child bindings. Subclasses apply a ChatBotUniverseDetailViewModel
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import chatbot.universe.detail.ChatBotUniverseDetailViewModel;

public abstract class MainPagerBinding2 extends ViewDataBinding {
    public final AppCompatImageView actionImage;
    public final ToolbarChatBotBinding banner;
    public final AppCompatImageView arrowImage;
    public final ListStateBinding footer;
    public final HomeBinding header;
    public final AppCompatImageView logoImage;
    public final ChatbotTextBinding leftPanel;
    public final View divider;
    public final ChatbotTextBinding rightPanel;
    public final ViewPager2 pager;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public ChatBotUniverseDetailViewModel viewModel;

    public MainPagerBinding2(DataBindingComponent component, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View divider, HomeBinding header, ViewPager2 viewPager2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, ListStateBinding footer, ToolbarChatBotBinding toolbarChatBotBinding, ChatbotTextBinding chatbotTextBinding, ChatbotTextBinding chatbotTextBinding2, AppCompatImageView appCompatImageView3) {
        // 17 observable local-field slots are reserved for subclasses to register observables in.
        super(component, view, 17);
        // Constructor arguments do not follow field order. The first image goes to logoImage, the
        // second to actionImage and the third to arrowImage, while the first text view becomes
        // titleText and the second becomes subtitleText.
        this.logoImage = appCompatImageView;
        this.titleText = appCompatTextView;
        this.divider = divider;
        this.header = header;
        this.pager = viewPager2;
        this.rootLayout = constraintLayout;
        this.subtitleText = appCompatTextView2;
        this.actionImage = appCompatImageView2;
        this.footer = footer;
        this.banner = toolbarChatBotBinding;
        // The first ChatbotTextBinding argument becomes the left panel and the second becomes the
        // right panel.
        this.leftPanel = chatbotTextBinding;
        this.rightPanel = chatbotTextBinding2;
        this.arrowImage = appCompatImageView3;
    }

    public abstract void setViewModel(ChatBotUniverseDetailViewModel chatBotUniverseDetailViewModel);
}
