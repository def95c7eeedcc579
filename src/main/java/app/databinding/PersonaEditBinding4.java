/*
 * Holds an image view, an edit text and a counter text for an edit screen, with a public
 * EditAlviLorViewModel set through an abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

public abstract class PersonaEditBinding4 extends ViewDataBinding {

  public final AppCompatImageView imageView;

  // Variables
  public EditAlviLorViewModel viewModel;

  public final AppCompatEditText editText;

  public final AppCompatTextView counterText;

  /**
   * The root comes first and the component last, unlike most bindings here. The base class
   * reserves 3 observable local field slots.
   */
  public PersonaEditBinding4(View root, AppCompatEditText editText,
      AppCompatImageView imageView, AppCompatTextView counterText, DataBindingComponent component) {
    super(component, root, 3);
    this.imageView = imageView;
    this.editText = editText;
    this.counterText = counterText;
  }

  public abstract void setViewModel(EditAlviLorViewModel viewModel);
}
