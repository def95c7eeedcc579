/*
 * Abstract binding for an introduction screen built around a ViewPager2, with a tab layout, a
 * header, two text items and a close icon. header, tabLayout, firstItem and secondItem are
 * bindings of their own. The UniverseIntroductionViewModel is held in pageModel and applied by a
 * subclass through setPageModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.chatbot.introduction.UniverseIntroductionViewModel;

public abstract class PagerBinding2 extends ViewDataBinding {
  public final AppCompatImageView indicator;

  public final AppCompatTextView title;

  public final View divider;

  public final HomeBinding tabLayout;

  public final ViewPager2 pager;

  public final AppCompatTextView pageTitle;

  public final AppCompatImageView arrow;

  public final ToolbarChatBotBinding header;

  public final ChatbotTextBinding firstItem;

  public final ChatbotTextBinding secondItem;

  public final AppCompatImageView closeIcon;

  /**
   * Assigning pageModel directly runs no code, so that assignment requests no rebind.
   */
  public UniverseIntroductionViewModel pageModel;

  public PagerBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView indicator, AppCompatTextView title, View divider, HomeBinding tabLayout,
      ViewPager2 pager, AppCompatTextView pageTitle, AppCompatImageView arrow,
      ToolbarChatBotBinding header, ChatbotTextBinding firstItem, ChatbotTextBinding secondItem,
      AppCompatImageView closeIcon) {
    // Fourteen local field slots are reserved for observables that a subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, 14);
    this.indicator = indicator;
    this.title = title;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.pageTitle = pageTitle;
    this.arrow = arrow;
    this.header = header;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.closeIcon = closeIcon;
  }

  public abstract void setPageModel(UniverseIntroductionViewModel pageModel);
}
