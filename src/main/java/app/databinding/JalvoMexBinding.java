package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.FenteRioWebView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.setting.jalvoMex.JalvoMexViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the identity verification screen. It holds the inflated views and four nested toggle
 * bindings; a concrete subclass supplies setViewModel and the binding pass.
 */
public abstract class JalvoMexBinding extends ViewDataBinding {

  public final TitleToggleBinding firstToggle;

  public final TitleToggleBinding fourthToggle;

  public final AppCompatTextView identityLabel;

  public final AppCompatTextView firstInfoText;

  public final AppCompatTextView secondInfoText;

  public final AppCompatTextView thirdInfoText;

  public final AppCompatTextView fourthInfoText;

  public final AppCompatTextView fifthInfoText;

  public final TitleToggleBinding secondToggle;

  public final MaterialButton successButton;

  public final ToolbarLayout toolbar;

  public final TitleToggleBinding thirdToggle;

  public final MaterialButton updateButton;

  public final FenteRioWebView webView;

  // Variables
  public JalvoMexViewModel viewModel;

  /**
   * The argument order differs from the field order: toggles come first and the two buttons are
   * split apart. Several arguments share a type, so a swapped text view or button still compiles.
   */
  public JalvoMexBinding(DataBindingComponent component, View root, TitleToggleBinding firstToggle,
      TitleToggleBinding secondToggle, TitleToggleBinding thirdToggle,
      TitleToggleBinding fourthToggle, AppCompatTextView identityLabel, AppCompatTextView firstInfoText,
      AppCompatTextView secondInfoText, AppCompatTextView thirdInfoText, MaterialButton updateButton,
      ToolbarLayout toolbar, AppCompatTextView fourthInfoText, AppCompatTextView fifthInfoText,
      MaterialButton successButton, FenteRioWebView webView) {
    // Reserves 12 local observable field slots in the base binding.
    super(component, root, 12);
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.thirdToggle = thirdToggle;
    this.fourthToggle = fourthToggle;
    this.identityLabel = identityLabel;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
    this.thirdInfoText = thirdInfoText;
    this.updateButton = updateButton;
    this.toolbar = toolbar;
    this.fourthInfoText = fourthInfoText;
    this.fifthInfoText = fifthInfoText;
    this.successButton = successButton;
    this.webView = webView;
  }

  public abstract void setViewModel(JalvoMexViewModel viewModel);
}
