/*
 * Abstract binding for an edit-profile screen with header, body and footer sections. They hold an
 * avatar, a name, an edit icon, a photo, two PropertyFormLayout fields and a nested contactForm
 * binding. The EditProfileViewModel lives in the field profile, which getViewModel returns and a
 * subclass applies through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.PropertyFormLayout;
import com.fenterio.main.my.edit.profile.EditProfileViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
  public final AppCompatImageView avatar;

  public final AppCompatTextView name;

  public final AppCompatImageView editIcon;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final PropertyFormLayout nameForm;

  public final ImageContainerBinding contactForm;

  public final PropertyFormLayout emailForm;

  public final ShapeableImageView photo;

  /**
   * The field name differs from its accessors: getViewModel reads profile, and setViewModel takes
   * it as its parameter.
   */
  public EditProfileViewModel profile;

  public ProfileEditBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView avatar, AppCompatTextView name, AppCompatImageView editIcon,
      ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
      PropertyFormLayout nameForm, ImageContainerBinding contactForm, PropertyFormLayout emailForm,
      ShapeableImageView photo) {
    // Nine local field slots are reserved for observables that a subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, 9);
    this.avatar = avatar;
    this.name = name;
    this.editIcon = editIcon;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.nameForm = nameForm;
    this.contactForm = contactForm;
    this.emailForm = emailForm;
    this.photo = photo;
  }

  /**
   * Returns the field as it is, which is null until something assigns it.
   */
  public EditProfileViewModel getViewModel() { return profile; }

  public abstract void setViewModel(EditProfileViewModel profile);
}
