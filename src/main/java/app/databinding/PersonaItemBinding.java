/*
 * Binds one chat-list notice item to a row with an avatar, a badge and two text views. setItem
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings then reads the item's
 * visibility, persona cover image, persona name and last message, and writes them all in one pass.
 * A null item binds empty values (badge hidden, no image and null texts). An item without a
 * persona still gets its last message and badge state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Persona;
import com.google.android.material.imageview.ShapeableImageView;

public final class PersonaItemBinding extends AvatarBinding9 {
  /**
   * Three views with ids but no binding expression, held in slots 5 to 7. Slot 5 is handed to the
   * superclass as a FrameLayout; slots 6 and 7 are not read.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362439, 5);
    sViewsWithIds.put(2131363422, 6);
    sViewsWithIds.put(2131363102, 7);
  }

  public PersonaItemBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PersonaItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[4], (FrameLayout) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.avatarImage.setTag(null);
    this.badgeImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 means a full invalidate and 0x1 a new item; executeBindings treats both the same way
      // through the 0x3 mask.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setItem(app.chatbot.mychats.ChatBotMyChatsListUiEvent.NoticeItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This is the same id that setVariable routes here.
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    app.chatbot.mychats.ChatBotMyChatsListUiEvent.NoticeItem item = this.item;
    // Either bit redoes the whole row, since there is only one variable. Example: setItem gives
    // 0x1, or 0x3 if the first bind has not run yet, and both values pass the mask.
    long itemDirtyFlags = dirtyFlags & 0x3L;
    boolean itemVisibilityShow = false;
    boolean itemIsSelected = false;
    String itemStaticCoverImage = null;
    String itemEmoji = null;
    String itemPersonaName = null;

    if (itemDirtyFlags != 0) {
                Persona itemPersona = null;
                if (item != null) {
                    // The visibility is compared by identity with SHOW; any other visibility, or a
                    // null item, hides the badge.
                    itemVisibilityShow = item.getVisibility() == app.chatbot.mychats.ChatBotMyChatsListUiEvent.ItemVisibility.SHOW;
                    itemIsSelected = false; // the notice row holds no selected state
                    itemPersona = item.getPersona();
                    itemStaticCoverImage = itemPersona != null ? itemPersona.getStaticCoverImage() : null;
                    // Holds the item's last message, which is written to nameText.
                    itemEmoji = item.getLastMessage();
                }
                // This is taken outside the item check, but itemPersona is still null there when
                // the item is null, so the name stays null.
                itemPersonaName = itemPersona != null ? itemPersona.getName() : null;
    }
    if (itemDirtyFlags != 0) {
        // Loads the cover with a circle crop; a null URL is passed on as it is.
        app.image.ImageBindings.loadImage(this.avatarImage, itemStaticCoverImage, com.bumptech.glide.request.RequestOptions.circleCropTransform(), null, false);

            this.badgeImage.setSelected(itemIsSelected);

            app.extension.ViewExtKt.setVisible(this.badgeImage, itemVisibilityShow);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemEmoji);

            // The persona name goes through setLocalizedPlaceholderText rather than plain setText.
            app.extension.TextViewExtensionsKt.setLocalizedPlaceholderText(this.subtitleText, itemPersonaName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 59) {
      setItem((app.chatbot.mychats.ChatBotMyChatsListUiEvent.NoticeItem) variable);
    } else {
      return false;
    }
    return true;
  }
}
