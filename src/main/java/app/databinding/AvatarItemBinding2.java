/*
 * Holds the five views of an avatar message row and the MessageItem they show, and leaves
 * setViewModel to a subclass. The constructor passes 0 as the local field count, so the base class
 * observes no fields for this layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.message.MessageItem;

public abstract class AvatarItemBinding2 extends ViewDataBinding {

  public static final int dirtyFlagsDefault = 0;

  // Variables
  protected MessageItem viewModel;
  public MessageItem getViewModel() { return viewModel; }

  public final AppCompatImageView avatarImage;

  public final AppCompatTextView contentText;

  public final ShapeableImageView imageView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  /**
   * The arguments come in a different order from the fields, with the component near the end and
   * imageView last, so callers must follow this order rather than the field order.
   */
  public AvatarItemBinding2(View root, AppCompatImageView avatarImage,
      AppCompatTextView nameText, AppCompatTextView contentText, AppCompatTextView timeText,
      DataBindingComponent component, ShapeableImageView imageView) {
    super(component, root, 0);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.imageView = imageView;
    this.timeText = timeText;
  }

  public abstract void setViewModel(MessageItem viewModel);
}
