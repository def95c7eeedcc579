/*
 * Binds a chat-room slot layout to eight setter-fed values and one no-argument call, on top of the
 * view fields its base class holds. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, updates
 * only the views whose bits are set, and then runs the two included bindings (an empty-slot label
 * and a common-slot item). Visibility of the includes, the outer button container and one text
 * view comes from two Boolean fields combined in executeBindings. setVariable routes the same ids
 * the setters announce.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.chatbot.model2.ChatBotCommonSlotModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ChatRoomBinding extends ProfileEditBinding {
   /**
    * Sized for the 13 slots that mapBindings fills; only root slot 0 has includes.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
   public static final SparseIntArray viewsWithIds;
   // Bit flags marking which bound values still have to be applied.
   public long dirtyFlags = -1L;
   public final AppCompatTextView textView3;
   // The slot template's views under the names this binding reads (the base's fields, by constructor slot).
   private final ConstraintLayout button = container;
   private final MaterialButton button2 = primaryButton;
   private final LabelBinding emptyLayout = subtitleBinding;
   private final MaterialCardView icon = card;
   private final AppCompatTextView image = nameView, textView4 = countView, textView5 = hintView;
   private final AppCompatImageView textView6 = promoteView;
   private final PersonaItem2 mboundView0 = cardBottomBinding;
   private String hint, secondaryText, footnote, caption, primaryText;
   private ChatBotCommonSlotModel action;
   private Boolean expanded, enabled, selected;

   static {
      // Slot 0, the root, contains the empty-slot layout at binding index 9 and the common-slot
      // layout at index 10; the int arrays pair each include with its index and its layout
      // resource.
      includes.setIncludes(0, new String[]{"layout_custom_chat_room_empty_slot", "layout_chat_bot_common_slot"}, new int[]{9, 10}, new int[]{2131558814, 2131558763});
      // Views found by id rather than by binding tag land in slots 11 and 12; the constructor
      // hands them to the base without clearing any tag.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131362439, 11);
      viewsWithIds.put(2131362720, 12);
   }

   public ChatRoomBinding(DataBindingComponent component, View view) {
      // mapBindings walks the view tree once and returns the 13-slot array that the private
      // constructor casts by index, so the indexes here, in includes and in viewsWithIds must
      // agree.
      this(component, view, ViewDataBinding.mapBindings(component, view, 13, includes, viewsWithIds));
   }

   private ChatRoomBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (ConstraintLayout)bindings[4], (MaterialButton)bindings[5], (MaterialButton)bindings[11], (LabelBinding)bindings[9], (MaterialCardView)bindings[6], (AppCompatImageView)bindings[12], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[2], (PersonaItem2)bindings[10], (AppCompatTextView)bindings[1], (AppCompatImageView)bindings[3]);
      // Java runs the field initializers above after super returns, so button and the other
      // aliases already hold the views passed to the base; setTag(null) clears the binding tags
      // mapBindings used to find each view.
      this.button.setTag(null);
      this.button2.setTag(null);
      ViewDataBinding emptySlot = this.emptyLayout;
      if(emptySlot != null) {
         // Makes the include report to this binding as its container.
         setContainedBinding(emptySlot);
      }

      this.icon.setTag(null);
      this.image.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // textView3 is the only view this class keeps in its own field; slot 8 is not passed to the
      // base.
      this.textView3 = (AppCompatTextView)bindings[8];
      this.textView3.setTag(null);
      this.textView4.setTag(null);
      ViewDataBinding commonSlot = this.mboundView0;
      if(commonSlot != null) {
         setContainedBinding(commonSlot);
      }

      this.textView5.setTag(null);
      this.textView6.setTag(null);
      this.setRootTag(view);
      // Replaces the all-ones initial flags with the full-rebind bit 0x800, so the first
      // executeBindings applies every value.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Own bits are read under the lock; the includes are asked after it is released, and if any
      // of the three is pending the answer is true.
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.emptyLayout.hasPendingBindings()) {
         return true;
      }

      if(this.mboundView0.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning rather than OR-ing drops any single-value bits; that is enough because every
         // update block in executeBindings also tests 0x800.
         this.dirtyFlags = 2048L;
      }

      this.emptyLayout.invalidateAll();
      this.mboundView0.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 goes to onChangeSlot, which sets bit 1; local field 1 sets bit 2; both count
      // only for field id 0. Any other pair returns false, so no rebind follows.
      if(localFieldId != 0) {
         boolean changed = false;
         if(localFieldId != 1) {
            return false;
         }

         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      return this.onChangeSlot(fieldId);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.emptyLayout.setLifecycleOwner(owner);
      this.mboundView0.setLifecycleOwner(owner);
   }

   @Override
   public final void setEmptySlotText(String text) {
      this.footnote = text;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(13);
      this.requestRebind();
   }

   @Override
   public final void setSecondaryText(String text) {
      // Stored in caption under bit 0x80, which becomes the text of textView3.
      this.caption = text;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(23);
      this.requestRebind();
   }

   @Override
   public final void setHint(String text) {
      // Stored in hint under bit 4, which becomes the text of image.
      this.hint = text;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   @Override
   public final void setExpanded(Boolean value) {
      // The value lands in selected under bit 0x400; false shows textView4 and, together with
      // expanded, lets the button container show.
      this.selected = value;
      synchronized(this) {
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(36);
      this.requestRebind();
   }

   @Override
   public final void setSelected(Boolean value) {
      // The value lands in expanded under bit 0x20, which picks the button2 text and decides which
      // include is visible.
      this.expanded = value;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(50);
      this.requestRebind();
   }

   @Override
   public final void refreshActions() {
      // Takes no argument: enabled always becomes true, so the next pass shows textView6 under bit
      // 0x100. Id 55 has no case in setVariable.
      this.enabled = Boolean.valueOf(true);
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(55);
      this.requestRebind();
   }

   @Override
   public final void setCaption(String text) {
      // Stored in secondaryText under bit 0x10, which becomes the text of textView4.
      this.secondaryText = text;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(71);
      this.requestRebind();
   }

   @Override
   public final void setAction(ChatBotCommonSlotModel model) {
      // Handed to the common-slot include as its view model under bit 8; null is handed on as it
      // is.
      this.action = model;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(82);
      this.requestRebind();
   }

   @Override
   public final void setFootnote(String text) {
      // Stored in primaryText under bit 0x200, which becomes the text of textView5.
      this.primaryText = text;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(88);
      this.requestRebind();
   }

   public final boolean onChangeSlot(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Taking and zeroing the bits in one locked step means a setter that runs during this
         // pass leaves fresh bits for the next pass instead of having them wiped.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String hint = this.hint;
      ChatBotCommonSlotModel action = this.action;
      String secondaryText = this.secondaryText;
      Boolean expanded = this.expanded;
      String footnote = this.footnote;
      String caption = this.caption;
      Boolean enabled = this.enabled;
      String primaryText = this.primaryText;
      Boolean selected = this.selected;
      // 0x820 is the expanded bit plus the full-rebind bit; safeUnbox maps null to false, so an
      // unset expanded behaves as false.
      long expandedFlags = flags & 0x820L;
      String buttonText;
      boolean showEmptySlot;
      boolean notExpanded;
      boolean isExpanded;
      if(expandedFlags != 0L) {
         isExpanded = ViewDataBinding.safeUnbox(expanded);
         if(expandedFlags != 0L) {
            if(isExpanded) {
               flags |= 0x8000L;
            } else {
               flags |= 0x4000L;
            }
         }

         // isExpanded picks between two string resources for button2.
         buttonText = this.button2.getResources().getString(isExpanded ? 2131952214 : 2131952215);
         // Only one include is visible at a time (see the two setVisible calls below).
         showEmptySlot = !isExpanded;
         notExpanded = showEmptySlot;
      } else {
         buttonText = null;
         showEmptySlot = false;
         notExpanded = false;
         isExpanded = false;
      }

      // enabled is read only when its bit or the full-rebind bit is set; otherwise isEnabled stays
      // false, but textView6 is not touched either, since it uses the same mask.
      boolean isEnabled = (flags & 0x900L) != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
      long selectedFlags = flags & 0xc20L;
      boolean notSelected;
      boolean showSecondaryText;
      // When selected is false, bit 0x2000 is added so that the block below recomputes
      // notExpanded.
      if(selectedFlags != 0L) {
         boolean isSelected = ViewDataBinding.safeUnbox(selected);
         notSelected = !isSelected;
         if(selectedFlags != 0L) {
            if(!isSelected) {
               flags |= 0x2000L;
            } else {
               flags |= 0x1000L;
            }
         }

         // textView4 shows when selected is false, but its visibility is applied only when
         // selected changed or on a full rebind, the same bits tested here.
         showSecondaryText = (flags & 0xc00L) != 0L ? notSelected : false;
      } else {
         showSecondaryText = false;
         notSelected = false;
      }

      // Needed when only selected changed: the expanded block above was skipped and left
      // notExpanded false. Example: selected set to false while expanded is already false gives
      // notExpanded true, so showButton becomes true.
      if((flags & 0x2000L) != 0L) {
         isExpanded = ViewDataBinding.safeUnbox(expanded);
         if((flags & 0x820L) != 0L) {
            if(isExpanded) {
               flags |= 0x8000L;
            } else {
               flags |= 0x4000L;
            }
         }

         notExpanded = !isExpanded;
      }

      long buttonFlags = flags & 0xc20L;
      // The container shows only when both selected and expanded are false, with null counting as
      // false; selected false and expanded true gives false.
      boolean showButton = buttonFlags != 0L && notSelected ? notExpanded : false;
      if(buttonFlags != 0L) {
         app.extension.ViewExtKt.setVisible(this.button, showButton);
      }

      if((0x820L & flags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, buttonText);
         // The first commit's adapter here (setShown) hides a view when its value is true: the value set by
         // setSelected is "the slot is empty" (CustomChatBotBinding), so the empty slot shows then and the common slot
         // (the picked item) otherwise.
         app.extension.ViewExtKt.setVisible(this.emptyLayout.getRoot(), !showEmptySlot);
         app.extension.ViewExtKt.setVisible(this.mboundView0.getRoot(), !isExpanded);
      }

      if((0x840L & flags) != 0L) {
         this.emptyLayout.setLabel(footnote);
      }

      // The 1dp stroke never changes, so it is set only on a full rebind.
      if((0x800L & flags) != 0L) {
         this.icon.setStrokeWidth(app.extension.DimensionExtKt.dpToPx(1));
      }

      if((0x804L & flags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.image, hint);
      }

      if((0x880L & flags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, caption);
      }

      if((0x810L & flags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, secondaryText);
      }

      if((flags & 0xc00L) != 0L) {
         app.extension.ViewExtKt.setVisible(this.textView4, showSecondaryText);
      }

      if((0x808L & flags) != 0L) {
         this.mboundView0.setViewModel(action);
      }

      if((0xa00L & flags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, primaryText);
      }

      if((flags & 0x900L) != 0L) {
         app.extension.ViewExtKt.setVisible(this.textView6, isEnabled);
      }

      // The includes run after this class has pushed its label, view model and visibility into
      // them.
      executeBindingsOn(this.emptyLayout);
      executeBindingsOn(this.mboundView0);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter announces; a value of the wrong type throws
        // ClassCastException at the cast, and unknown ids return false.
        if (13 == variableId) {
            setEmptySlotText((String) variable);
            return true;
        }
        if (23 == variableId) {
            setSecondaryText((String) variable);
            return true;
        }
        if (24 == variableId) {
            setHint((String) variable);
            return true;
        }
        if (36 == variableId) {
            setExpanded((Boolean) variable);
            return true;
        }
        if (50 == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        if (71 == variableId) {
            setCaption((String) variable);
            return true;
        }
        if (82 == variableId) {
            setAction((ChatBotCommonSlotModel) variable);
            return true;
        }
        if (88 == variableId) {
            setFootnote((String) variable);
            return true;
        }
        return false;
    }
}
