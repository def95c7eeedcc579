/*
 * Declares the binding base for a layout of two shaped images, with a tutorial item as its
 * variable; a subclass supplies setViewModel and the binding logic. The constructor passes 0
 * observed fields to ViewDataBinding, so no change callbacks are tracked at this level.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chatbot.tutorial.ChatBotTutorialItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImagePairBinding extends ViewDataBinding {
  public static final int sDefaultFlag;

  public ChatBotTutorialItem.CommonItem viewModel;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView firstImage;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView secondImage;

  static {
    // A constant 0, assigned once when the class loads.
    sDefaultFlag = 0;
  }

  public ImagePairBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull com.google.android.material.imageview.ShapeableImageView firstImage, @NonNull com.google.android.material.imageview.ShapeableImageView secondImage) {
    super(bindingComponent, root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
  public abstract void setViewModel(@Nullable ChatBotTutorialItem.CommonItem ViewModel);

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static ImagePairBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
