/*
 * Binds one chat-list ListItem to an avatar, a badge, an overlay with a play icon and a secondary
 * container, and two text views. setItem, or setVariable with id 59, stores the item, sets dirty
 * bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears
 * the flags under the lock. It derives the view values from the item only when bit 1 or 2 is set,
 * then writes every view in one block.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bundle2.StoreType;
import app.chatbot.mychats.ChatBotMyChatsListUiEvent.ItemVisibility;
import app.chatbot.mychats.ChatBotMyChatsListUiEvent.ListItem;
import app.util.ExceptionUtils;

import com.fenterio.core.model.common.Persona;
import com.google.android.material.imageview.ShapeableImageView;

public final class PersonaItemBinding6 extends AvatarCardBinding5 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Maps three view ids to binding slots 8, 9 and 10 for mapBindings; the remaining slots of
      // the 11 are filled from the layout's binding tags.
      sViewsWithIds.put(2131362439, 8);
      sViewsWithIds.put(2131363422, 9);
      sViewsWithIds.put(2131362663, 10);
   }

   public PersonaItemBinding6(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 11, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PersonaItemBinding6(DataBindingComponent component, View view, Object[] bindings) {
      // Slots 1 to 8 are cast to the view types the parent constructor expects; slots 9 and 10 are
      // mapped but not passed on.
      super(component, view, (ShapeableImageView)bindings[1], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[7], (FrameLayout)bindings[8], (AppCompatImageView)bindings[4], (FrameLayout)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[2]);
      this.mAvatar.setTag((Object)null);
      this.mBadge.setTag((Object)null);
      this.mOverlay.setTag((Object)null);
      this.mPlayIcon.setTag((Object)null);
      this.mSecondaryContainer.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.mTitleView.setTag((Object)null);
      this.mSubtitleView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setItem(ListItem item) {
      // The item is stored before bit 1 is set, so executeBindings reads the new item once it sees
      // the bit; the views change only on the later rebind.
      this.mItem = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(59);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ListItem item = this.mItem;
      // Bits 1 and 2 both mean the item-derived values must be recomputed; for example, dirty 2
      // from invalidateAll gives itemDirty 2.
      long itemDirty = dirty & 3L;
      boolean selected;
      String subtitleText;
      Persona team;
      String titleText;
      boolean shown;
      boolean oneStore;
      String staticCoverImage;
      String titleTemplate;
      String name;
      boolean hasSubtitle;
      Drawable badgeDrawable;
      if (itemDirty != 0L) {
         if (item != null) {
            selected = false; // the chat row holds no selected state
            subtitleText = item.getChatTitle();
            team = item.getPersona();
            titleText = item.getCallName();
            // Only ItemVisibility.SHOW makes the overlay, play icon and secondary container
            // visible; any other value hides all three.
            if (item.getVisibility() == ItemVisibility.SHOW) {
               shown = true;
            } else {
               shown = false;
            }

            // oneStore is true only for an adult item on a StoreType.OneStore build; it picks the
            // badge drawable and forces the badge visible.
            if (item.isAdult()) {
               if (ExceptionUtils.storeType() == StoreType.OneStore) {
                  oneStore = true;
               } else {
                  oneStore = false;
               }
            } else {
               oneStore = false;
            }

            staticCoverImage = team != null ? team.getStaticCoverImage() : null;
            titleTemplate = item.getLastMessage();
         } else {
            titleTemplate = null;
            shown = false;
            oneStore = false;
            staticCoverImage = null;
            selected = false;
            subtitleText = null;
            team = null;
            titleText = null;
         }

         if (itemDirty != 0L) {
            // Bit 4 gates the isOriginal lookup below, so it is added only when oneStore is false:
            // 68 is 64 + 4, while 136 is 128 + 8 and has no 4.
            dirty |= oneStore ? 136L : 68L;
         }

         boolean empty = TextUtils.isEmpty(subtitleText);
         int badgeRes = oneStore ? 2131231177 : 2131231384;
         if (team != null) {
            name = team.getName();
         } else {
            name = null;
         }

         hasSubtitle = !empty;
         // The drawable is loaded from the root view's context on every item rebind.
         badgeDrawable = getRoot().getContext().getDrawable(badgeRes);
         if ((dirty & 3L) != 0L) {
            dirty |= !empty ? 32L : 16L;
         }
      } else {
         titleTemplate = null;
         badgeDrawable = null;
         name = null;
         shown = false;
         oneStore = false;
         staticCoverImage = null;
         selected = false;
         subtitleText = null;
         team = null;
         titleText = null;
         hasSubtitle = false;
      }

      // original is read only when bit 4 is set and a persona exists. Example: a non-adult item
      // gives oneStore false and sets bit 4, so a persona whose isOriginal is true makes the badge
      // visible. When oneStore is true the lookup is skipped, because the badge shows anyway.
      boolean original = (4L & dirty) != 0L && team != null ? team.isOriginal() : false;
      long bindDirty = dirty & 3L;
      // The subtitle falls back to the persona name when it is empty.
      if (bindDirty != 0L) {
         if (!hasSubtitle) {
            subtitleText = name;
         }
      } else {
         // With neither bit set no view is written below, so this null never reaches the subtitle
         // view.
         subtitleText = null;
      }

      // The badge shows on OneStore builds or for original personas.
      boolean badgeVisible = bindDirty != 0L ? (oneStore ? true : original) : false;
      // Every view is written only here; a pass with flags 0 leaves all views as they were.
      if (bindDirty != 0L) {
         // Loads the persona's static cover image into the avatar with the avatar placeholder; a
         // null item or persona passes a null image.
         app.image.ImageBindings.loadImage(this.mAvatar, staticCoverImage, app.bundle2.GlideOptions.placeholderAvatar(), (String)null, false);
         this.mBadge.setImageDrawable(badgeDrawable);
         app.extension.ViewExtKt.setVisible(this.mBadge, badgeVisible);
         this.mOverlay.setSelected(selected);
         app.extension.ViewExtKt.setVisible(this.mOverlay, shown);
         app.extension.ViewExtKt.setVisible(this.mPlayIcon, shown);
         app.extension.ViewExtKt.setVisible(this.mSecondaryContainer, shown);
         // The title is built from the last message as a template, together with the persona name
         // and the call name.
         app.extension.TextViewExtensionsKt.setTemplateText(this.mTitleView, titleTemplate, name, titleText);
         app.extension.TextViewExtensionsKt.setLocalizedPlaceholderText(this.mSubtitleView, subtitleText);
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only id 59 is accepted, and it is routed through setItem so the dirty bit and rebind
      // follow; any other id returns false.
      if (variableId == 59) {
         setItem((ListItem) variable);
      } else {
         return false;
      }
      return true;
   }
}
