/*
 * Abstract binding for a review-editing layout with save and cancel buttons, a name field, a
 * counter text and a toolbar binding. It is bound to a ChatBotReviewModifyViewModel through
 * setReview, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ReviewModifyBinding extends ViewDataBinding {

  public final MaterialButton saveButton;

  public final MaterialButton cancelButton;

  public final CensorshipThemeBinding toolbar;

  public final AppCompatEditText nameEdit;

  public final AppCompatTextView counterText;

  /**
   * Public and non-final, so it can be reassigned without calling setReview.
   */
  public ChatBotReviewModifyViewModel review;

  public ReviewModifyBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton saveButton, MaterialButton cancelButton, CensorshipThemeBinding toolbar,
      AppCompatEditText nameEdit, AppCompatTextView counterText) {
    // Five local field slots are reserved for values the subclass observes; their bits and
    // callbacks live in that subclass.
    super(bindingComponent, root, 5);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.counterText = counterText;
  }

  public abstract void setReview(ChatBotReviewModifyViewModel review);
}
