/*
 * Abstract base that keeps references to a detail screen's text views, blur view, cover image, two
 * recycler views and an included header binding, plus a slot for the tutorial view model. The
 * constructor only stores the views it is given and binds nothing itself; the model-to-view work
 * is left to setViewModel in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tutorial.ChatBotTutorialViewModel;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

public abstract class DetailScreenBinding extends ViewDataBinding {
  /**
   * This class never assigns or reads this field.
   */
  public ChatBotTutorialViewModel mViewModel;

  public final AppCompatTextView actionLabel;

  public final BlurView blurView;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView hintText;

  public final ShapeableImageView coverImage;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  /**
   * This is an included layout's binding rather than a plain view, so the header's own views and
   * bindings are reached through it.
   */
  public final TopupFragmentBinding headerBar;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView subtitleText;

  public final CommonRecyclerView listView;

  public final CommonRecyclerView gridView;

  public final AppCompatTextView titleText;

  public DetailScreenBinding(final DataBindingComponent _bindingComponent, final View _root,
      final AppCompatTextView actionLabel,
      final BlurView blurView,
      final AppCompatTextView bodyText,
      final AppCompatTextView hintText,
      final ShapeableImageView coverImage,
      final ConstraintLayout contentLayout,
      final ConstraintLayout footerLayout,
      final TopupFragmentBinding headerBar,
      final AppCompatTextView emptyText,
      final AppCompatTextView subtitleText,
      final CommonRecyclerView listView,
      final CommonRecyclerView gridView,
      final AppCompatTextView titleText) {
    // Declares one local observable field slot, so a subclass can register a single observable
    // under local field id 0.
    super(_bindingComponent, _root, 1);
    this.actionLabel = actionLabel;
    this.blurView = blurView;
    this.bodyText = bodyText;
    this.hintText = hintText;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerBar = headerBar;
    this.emptyText = emptyText;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.gridView = gridView;
    this.titleText = titleText;
  }

  /**
   * Only declared here; this class defines no binding of the model to the views.
   */
  public abstract void setViewModel(ChatBotTutorialViewModel ViewModel);
}
