/*
 * Holds the nine views of a profile list item: an avatar, a cover image, two icons and five text
 * views. It also has a public UserProfile set through an abstract setViewModel. The base class is
 * given 0 local fields, so nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import model.UserProfile;

public abstract class PersonaItemBinding3 extends ViewDataBinding {

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView firstIcon;

  public final ShapeableImageView coverImage;

  public final AppCompatTextView descriptionText;

  public final AppCompatImageView secondIcon;

  public final AppCompatTextView tagText;

  // Variables
  public UserProfile viewModel;

  public final AppCompatTextView nameText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView countText;

  /**
   * Each argument goes into the field of the same name. Three AppCompatImageView and five
   * AppCompatTextView arguments share types, so a swapped pair still compiles.
   */
  public PersonaItemBinding3(DataBindingComponent component, View root, AppCompatImageView avatarImage,
      AppCompatTextView nameText, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      ShapeableImageView coverImage, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, AppCompatTextView tagText, AppCompatTextView countText) {
    super(component, root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.tagText = tagText;
    this.countText = countText;
  }

  public abstract void setViewModel(UserProfile viewModel);
}
