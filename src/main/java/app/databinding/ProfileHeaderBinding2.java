/*
 * Declares the binding base for a profile header with an avatar, two text lines and two icons,
 * typed to a left-avatar monologue item as its variable. Subclasses implement setViewModel and the
 * binding logic. The constructor only stores the five views and passes 0 observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
  public static final int sDefaultFlag;

  public MonologueLeftAvatar viewModel;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView firstIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView secondIcon;

  static {
    // A constant 0, assigned once when the class loads.
    sDefaultFlag = 0;
  }

  public ProfileHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull com.google.android.material.imageview.ShapeableImageView avatarImage, @NonNull androidx.appcompat.widget.AppCompatTextView nameText, @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText, @NonNull androidx.appcompat.widget.AppCompatImageView firstIcon, @NonNull androidx.appcompat.widget.AppCompatImageView secondIcon) {
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }
  public abstract void setViewModel(@Nullable MonologueLeftAvatar ViewModel);

}
