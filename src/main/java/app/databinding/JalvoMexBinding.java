/*
 * Holds the views of a form screen with four TitleToggleBinding toggles, several text views, two
 * buttons, a toolbar and a web view. It also has a public JalvoMexViewModel field that is set
 * through an abstract setViewModel. The constructor reserves 12 observable local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.FenteRioWebView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.setting.jalvoMex.JalvoMexViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class JalvoMexBinding extends ViewDataBinding {

  public final TitleToggleBinding firstAgreeToggle;

  public final TitleToggleBinding fourthAgreeToggle;

  public final AppCompatTextView firstBulletText;

  public final AppCompatTextView secondBulletText;

  public final AppCompatTextView thirdBulletText;

  public final AppCompatTextView fourthBulletText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView dateText;

  public final TitleToggleBinding secondAgreeToggle;

  public final MaterialButton verifyButton;

  public final ToolbarLayout toolbar;

  public final TitleToggleBinding thirdAgreeToggle;

  public final MaterialButton verifiedMark;

  public final FenteRioWebView webView;

  // Variables
  public JalvoMexViewModel viewModel;

  /**
   * The parameter names do not match the fields they fill. identityLabel goes to firstBulletText,
   * and the first three InfoText values go in order to secondBulletText, thirdBulletText and
   * fourthBulletText. fourthInfoText fills nameText, fifthInfoText fills dateText, updateButton
   * fills verifiedMark and successButton fills verifyButton. Callers must follow the parameter
   * order.
   */
  public JalvoMexBinding(DataBindingComponent component, View root, TitleToggleBinding firstToggle,
      TitleToggleBinding secondToggle, TitleToggleBinding thirdToggle,
      TitleToggleBinding fourthToggle, AppCompatTextView identityLabel, AppCompatTextView firstInfoText,
      AppCompatTextView secondInfoText, AppCompatTextView thirdInfoText, MaterialButton updateButton,
      ToolbarLayout toolbar, AppCompatTextView fourthInfoText, AppCompatTextView fifthInfoText,
      MaterialButton successButton, FenteRioWebView webView) {
    super(component, root, 12);
    this.firstAgreeToggle = firstToggle;
    this.secondAgreeToggle = secondToggle;
    this.thirdAgreeToggle = thirdToggle;
    this.fourthAgreeToggle = fourthToggle;
    this.firstBulletText = identityLabel;
    this.secondBulletText = firstInfoText;
    this.thirdBulletText = secondInfoText;
    this.fourthBulletText = thirdInfoText;
    this.verifiedMark = updateButton;
    this.toolbar = toolbar;
    this.nameText = fourthInfoText;
    this.dateText = fifthInfoText;
    this.verifyButton = successButton;
    this.webView = webView;
  }

  public abstract void setViewModel(JalvoMexViewModel viewModel);
}
