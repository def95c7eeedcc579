/*
 * Stores view references handed over by a subclass constructor and keeps a
 * ChatBotCreateSettingRoomViewModel in mCreate, which getViewModel returns as is. The parent is
 * told to track six observable fields, and the concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.create.ChatBotCreateSettingRoomViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for a ChatBotCreateSettingRoomViewModel set through setViewModel. It holds
 * seventeen views, including a RadioGroup and two radio buttons.
 */
public abstract class CreateChatBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final RadioGroup optionsGroup;

  public final AppCompatTextView subtitleView;

  public final ConstraintLayout presetContainer;

  public final AppCompatImageView presetIcon;

  public final AppCompatTextView presetLabel;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final MaterialButton actionButton;

  public final AppCompatImageView thirdIcon;

  public final ConstraintLayout roomContainer;

  public final AppCompatTextView roomLabel;

  public final AppCompatImageView roomIcon;

  public final ConstraintLayout contentContainer;

  public final AppCompatTextView countLabel;

  public final AppCompatRadioButton firstOption;

  public final AppCompatRadioButton secondOption;

  /**
   * getViewModel reads this field directly, so it returns null until something stores a view model
   * here.
   */
  public ChatBotCreateSettingRoomViewModel mCreate;
  public ChatBotCreateSettingRoomViewModel getViewModel() { return mCreate; }

  public CreateChatBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, RadioGroup optionsGroup,
      AppCompatTextView subtitleView, ConstraintLayout presetContainer,
      AppCompatImageView presetIcon, AppCompatTextView presetLabel, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, MaterialButton actionButton, AppCompatImageView thirdIcon,
      ConstraintLayout roomContainer, AppCompatTextView roomLabel, AppCompatImageView roomIcon,
      ConstraintLayout contentContainer, AppCompatTextView countLabel,
      AppCompatRadioButton firstOption, AppCompatRadioButton secondOption) {
    // Reserves six observable-field slots for the subclass to register listeners in.
    super(_bindingComponent, _root, 6);
    // Each argument is stored as given; the constructor neither checks nor binds any of them.
    this.titleView = titleView;
    this.optionsGroup = optionsGroup;
    this.subtitleView = subtitleView;
    this.presetContainer = presetContainer;
    this.presetIcon = presetIcon;
    this.presetLabel = presetLabel;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.actionButton = actionButton;
    this.thirdIcon = thirdIcon;
    this.roomContainer = roomContainer;
    this.roomLabel = roomLabel;
    this.roomIcon = roomIcon;
    this.contentContainer = contentContainer;
    this.countLabel = countLabel;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  /**
   * Declared here so code holding the base type can pass a view model without knowing which
   * subclass it has.
   */
  public abstract void setViewModel(ChatBotCreateSettingRoomViewModel create);
}
