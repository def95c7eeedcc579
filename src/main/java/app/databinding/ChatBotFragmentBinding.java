/*
 * Holds the chat bot screen's views and nested bindings together with its ChatBotViewModel, and
 * leaves setting the model to a subclass. The constructor stores each argument in the field of the
 * same name and reserves 21 observable local field slots in the base class. Callers reach the
 * nested bindings directly through the public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.chatbot.ChatBotViewModel;
import com.fenterio.chatbot.common.widget.BelviViaDrawerLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Base for the chat bot screen. It holds the layout views and eight nested bindings: chatInput,
 * iconText, imageText, options, belviVia, blurLayout, sectionBinding and toolbar.
 */
public abstract class ChatBotFragmentBinding extends ViewDataBinding {

  public final AppCompatImageView backgroundImage;

  public final BlurView blurView;

  public final LottieAnimationView lottieView;

  /**
   * A second pager next to pager; both are ViewPager2 instances taken from the layout.
   */
  public final ViewPager2 pagerSecond;

  public final ConstraintLayout rootLayout;

  // Variables
  protected ChatBotViewModel viewModel;
  /**
   * Returns the protected viewModel field, which stays null until something assigns it.
   */
  public ChatBotViewModel getViewModel() { return viewModel; }

  // Nested Data Bindings
  public final ChatBotInputBinding chatInput;

  public final IconTextBinding2 iconText;

  public final ImageTextBinding3 imageText;

  public final ChatBotOptionsBase options;

  public final BelviViaBinding3 belviVia;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final BelviViaDrawerLayout drawerLayout;

  public final BlurLayoutBinding blurLayout;

  public final BaseBinding2 sectionBinding;

  public final ViewPager2 pager;

  public final ToolbarChatBotBinding toolbar;

  /**
   * The parameter order differs from the field order, and several arguments share a type, such as
   * the two ViewPager2 and three ConstraintLayout values. A swapped pair therefore compiles
   * without complaint and wires the wrong view.
   */
  public ChatBotFragmentBinding(DataBindingComponent component, View root, AppCompatImageView backgroundImage,
      ConstraintLayout rootLayout, ViewPager2 pager, BlurView blurView, BelviViaBinding3 
      belviVia, BelviViaDrawerLayout drawerLayout, ViewPager2 pagerSecond, ChatBotInputBinding 
      chatInput, ImageTextBinding3 imageText, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, BaseBinding2 sectionBinding, LottieAnimationView lottieView,
      ChatBotOptionsBase options, IconTextBinding2 iconText, ToolbarChatBotBinding toolbar,
      BlurLayoutBinding blurLayout) {
    super(component, root, 21);
    this.backgroundImage = backgroundImage;
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.blurView = blurView;
    this.belviVia = belviVia;
    this.drawerLayout = drawerLayout;
    this.pagerSecond = pagerSecond;
    this.chatInput = chatInput;
    this.imageText = imageText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.sectionBinding = sectionBinding;
    this.lottieView = lottieView;
    this.options = options;
    this.iconText = iconText;
    this.toolbar = toolbar;
    this.blurLayout = blurLayout;
  }

  public abstract void setViewModel(ChatBotViewModel viewModel);
}
