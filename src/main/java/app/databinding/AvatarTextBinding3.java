/*
 * Abstract data binding for a layout with an avatar image and two text views, bound to a
 * ChatBotSideBarItem. The constructor only stores the view references, and the model is supplied
 * through setAvatarModel, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.model2.ChatBotSideBarItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarTextBinding3 extends ViewDataBinding {

  public final AppCompatTextView nameText;

  public final AppCompatTextView subtitleText;

  public final ShapeableImageView avatar;

  /**
   * Public and non-final, so code can read or reassign it directly without going through
   * setAvatarModel.
   */
  public ChatBotSideBarItem avatarModel;

  public AvatarTextBinding3(View root, AppCompatTextView nameText,
      AppCompatTextView subtitleText, DataBindingComponent bindingComponent,
      ShapeableImageView avatar) {
    // Zero local field slots: this binding observes no observable fields or flows itself.
    super(bindingComponent, root, 0);
    this.avatar = avatar;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAvatarModel(ChatBotSideBarItem avatarModel);
}
