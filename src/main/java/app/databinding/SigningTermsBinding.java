/*
 * Holds a blur view, a button, a text input, a root layout and a TextInputLayout, plus a
 * SigningNicknameViewModel in mTerms for subclasses to work with through setTerms. The parent is
 * told to track four observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.signing.terms.SigningNicknameViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class SigningTermsBinding extends ViewDataBinding {
  public final BlurView blurView;

  public final MaterialButton acceptButton;

  public final AppCompatEditText emailInput;

  public final ConstraintLayout rootLayout;

  public final TextInputLayout inputLayout;

  /**
   * Null until assigned; setTerms is abstract, so whether it stores the view model here is up to
   * the subclass.
   */
  public SigningNicknameViewModel mTerms;

  public SigningTermsBinding(DataBindingComponent _bindingComponent, View _root,
      BlurView blurView, MaterialButton acceptButton,
      AppCompatEditText emailInput, ConstraintLayout rootLayout, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, 4);
    this.blurView = blurView;
    this.acceptButton = acceptButton;
    this.emailInput = emailInput;
    this.rootLayout = rootLayout;
    this.inputLayout = inputLayout;
  }

  public abstract void setTerms(SigningNicknameViewModel terms);
}
