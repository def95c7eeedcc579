/*
 * Holds a row of an avatar, an image and three text views for a PurchasedItem.Title. setViewModel
 * is left to a subclass, and no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.my.library.model.PurchasedItem;

public abstract class ReplyBinding extends ViewDataBinding {

  public static final int dirtyFlagsDefault = 0;

  // Variables
  public PurchasedItem.Title viewModel;

  public final ShapeableImageView avatarImage;

  public final AppCompatTextView contentText;

  public final AppCompatImageView imageView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  /**
   * Here the ShapeableImageView is the avatar and the plain image view is imageView, the reverse
   * of AvatarItemBinding2. The component comes second to last.
   */
  public ReplyBinding(View root, AppCompatImageView imageView,
      AppCompatTextView nameText, AppCompatTextView contentText, AppCompatTextView timeText,
      DataBindingComponent component, ShapeableImageView avatarImage) {
    super(component, root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.imageView = imageView;
  }

  public abstract void setViewModel(PurchasedItem.Title viewModel);
}
