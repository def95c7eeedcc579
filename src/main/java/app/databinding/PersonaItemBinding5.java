package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.chat.message.ChatMessage.PersonaTail;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract binding for a persona item. statsView holds a nested FooterSectionBinding and
 * actionsView an ActionButton.
 */
public abstract class PersonaItemBinding5 extends ViewDataBinding {
   public static final int ZERO;
   public final ActionButton actionsView;
   public final ShapeableImageView thumbnailImage;
   public final FooterSectionBinding statsView;
   public final AppCompatTextView subtitleText;
   public PersonaTailMessage viewModel;
   public final AppCompatTextView titleText;

   static {
      ZERO = 0;
   }

   public PersonaItemBinding5(DataBindingComponent component, View root, ShapeableImageView thumbnailImage, AppCompatTextView titleText, AppCompatTextView subtitleText, ActionButton actionsView, FooterSectionBinding statsView) {
      // This passes 2, where the header, detail, avatar and count bindings pass 0.
      super(component, root, 2);
      this.thumbnailImage = thumbnailImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionsView = actionsView;
      this.statsView = statsView;
   }

   public abstract void setViewModel(PersonaTailMessage viewModel);

    public static PersonaItemBinding5 bind(android.view.View view) {
        return (PersonaItemBinding5) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_persona_tail);
    }

}
