/*
 * Abstract binding base for a layout with a container and an icon, bound to one chat bot room
 * avatar item. It observes no local fields. Subclasses implement setItem, and getItem returns the
 * protected item field. The constructor takes the root first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message.AvatarItem;

public abstract class IconCardBinding extends ViewDataBinding {
  public static final int defaultId = 0;

  public final ConstraintLayout container;
  public final AppCompatImageView icon;

  protected AvatarItem.ChatBotRoomAvatar item;

  public AvatarItem.ChatBotRoomAvatar getItem() { return item; }

  public IconCardBinding(View _root, AppCompatImageView icon, ConstraintLayout container,
      androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.icon = icon;
  }

  public abstract void setItem(AvatarItem.ChatBotRoomAvatar item);
}
