/*
 * Abstract binding for a profile screen. It holds a title, three labels, avatar, badge and arrow
 * images, two constraint layouts, and three included bindings: one header and two number sections.
 * It declares setViewModel for the view model held in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.main.my.MyViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  /**
   * Included header layout, reached through its own binding object rather than as a view.
   */
  public final TitleBinding4 headerBinding;

  public final AppCompatImageView avatarView;

  public final AppCompatImageView badgeView;

  /**
   * sectionOne and sectionTwo are two separate instances of the same included binding type, one
   * for each section.
   */
  public final StringNumberBinding sectionOne;

  public final StringNumberBinding sectionTwo;

  public final AppCompatImageView arrowView;

  /**
   * avatarImage is a ShapeableImageView, while avatarView is a plain image view.
   */
  public final ShapeableImageView avatarImage;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public MyViewModel mViewModel;

  public ProfileBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView titleView, TitleBinding4 headerBinding,
      AppCompatImageView avatarView, AppCompatImageView badgeView, StringNumberBinding sectionOne,
      StringNumberBinding sectionTwo, AppCompatImageView arrowView,
      ShapeableImageView avatarImage, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree) {
    // Reserves thirteen local observable field slots for the subclass.
    super(bindingComponent, root, 13);
    this.titleView = titleView;
    this.headerBinding = headerBinding;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.arrowView = arrowView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public abstract void setViewModel(MyViewModel viewModel);
}
