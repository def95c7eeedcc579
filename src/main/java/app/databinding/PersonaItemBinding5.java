/*
 * Base for the persona tail item binding: it keeps a thumbnail image, title and subtitle texts and
 * two included bindings, plus a PersonaTail model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.chat.message.ChatMessage.PersonaTail;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract binding for a persona item. statsView holds a nested CardItemBinding4 (layout_chat_bot_reroll) and
 * actionsView an ImageRowBinding2 (layout_chat_bot_options).
 */
public abstract class PersonaItemBinding5 extends ViewDataBinding {
   public static final int ZERO;
   public final ImageRowBinding2 actionsView;
   public final ShapeableImageView thumbnailImage;
   public final CardItemBinding4 statsView;
   public final AppCompatTextView subtitleText;
   public PersonaTail viewModel;
   public final AppCompatTextView titleText;

   static {
      ZERO = 0;
   }

   public PersonaItemBinding5(DataBindingComponent component, View root, ShapeableImageView thumbnailImage, AppCompatTextView titleText, AppCompatTextView subtitleText, ImageRowBinding2 actionsView, CardItemBinding4 statsView) {
      // Passing 2 to ViewDataBinding reserves two observer slots, where the other abstract bases
      // here pass 0.
      super(component, root, 2);
      this.thumbnailImage = thumbnailImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionsView = actionsView;
      this.statsView = statsView;
   }

   public abstract void setViewModel(PersonaTail viewModel);

    public static PersonaItemBinding5 bind(android.view.View view) {
        // Looks up the binding with the default component and the view_chat_bot_persona_tail
        // layout and casts it; a binding of another type throws ClassCastException.
        return (PersonaItemBinding5) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_persona_tail);
    }

}
