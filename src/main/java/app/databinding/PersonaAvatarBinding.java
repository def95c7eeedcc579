/*
 * Holds the title text view and the two icon views that a subclass passes in, plus a public
 * MonologueRight model field; setViewModel is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.content2.*;

/**
 * Abstract binding for a title with left and right icons, driven by a MonologueRight
 * model.
 */
public abstract class PersonaAvatarBinding extends ViewDataBinding {
   public static final int ZERO;
   public final AppCompatTextView titleText;
   public final AppCompatImageView leftIcon;
   public final AppCompatImageView rightIcon;
   public MonologueRight viewModel;

   static {
      ZERO = 0;
   }

   public PersonaAvatarBinding(DataBindingComponent component, View root, AppCompatTextView titleText, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
      // The 0 is the local-field count given to ViewDataBinding, so this base reserves no observer
      // slots.
      super(component, root, 0);
      this.titleText = titleText;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
   }

   public abstract void setViewModel(MonologueRight viewModel);
}
