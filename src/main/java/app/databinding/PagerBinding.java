/*
 * Declares the view references for an introduction pager screen: back button, title, divider, a
 * ViewPager2, a page counter, and nested bindings for the tab layout, three tabs and a footer. The
 * IntroductionViewModel sits in a protected field behind a getter, and a concrete subclass assigns
 * it in setViewModel and pushes it into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.chatbot.introduction.IntroductionViewModel;

public abstract class PagerBinding extends ViewDataBinding {
	public final AppCompatImageView backButton;

	public final AppCompatTextView titleText;

	public final View divider;

	/**
	 * This field and the three tab fields hold nested bindings for included layouts, not plain
	 * views.
	 */
	public final SceneDetailBinding tabLayout;

	public final ViewPager2 pager;

	public final AppCompatTextView pageCounter;

	public final ChatbotTextBinding firstTab;

	public final ChatbotTextBinding secondTab;

	public final ChatbotTextBinding thirdTab;

	public final ToolbarChatBotBinding footer;

	/**
	 * Null until a subclass's setViewModel assigns it.
	 */
	protected IntroductionViewModel viewModel;
	public IntroductionViewModel getViewModel() { return viewModel; }

	public PagerBinding(DataBindingComponent _bindingComponent, View _root,
			AppCompatImageView backButton,
			AppCompatTextView titleText,
			View divider,
			SceneDetailBinding tabLayout,
			ViewPager2 pager,
			AppCompatTextView pageCounter,
			ChatbotTextBinding firstTab,
			ChatbotTextBinding secondTab,
			ChatbotTextBinding thirdTab,
			ToolbarChatBotBinding footer) {
		// Reserves 13 observable local-field slots for the subclass's flow or field listeners.
		super(_bindingComponent, _root, 13);
		this.backButton = backButton;
		this.titleText = titleText;
		this.divider = divider;
		this.tabLayout = tabLayout;
		this.pager = pager;
		this.pageCounter = pageCounter;
		this.firstTab = firstTab;
		this.secondTab = secondTab;
		this.thirdTab = thirdTab;
		this.footer = footer;
	}

	public abstract void setViewModel(IntroductionViewModel viewModel);
}
