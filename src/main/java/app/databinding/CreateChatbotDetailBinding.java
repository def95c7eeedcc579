/*
 * Binds a screen built from seven included layout bindings that all share one BaseInfoViewModel
 * persona. setPersona() or invalidateAll() marks mDirtyFlags and requests a rebind.
 * executeBindings() then reads the persona's chatbotTypeSaved flow to show or hide three of the
 * includes, passes the persona down, and runs each include's bindings. Change notices from the
 * includes and from the type flow arrive through onFieldChange(), and setLifecycleOwner() hands
 * the same owner to every include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;
import app.chatbot.tags.AssetsType;
import app.extension.ViewExtKt;

/**
 * Detail screen binding built from seven included layout bindings. Bits 0–7 track those bindings
 * and chatbotTypeSaved, bit 8 (0x100) tracks the persona, and bit 9 (0x200) marks the pass after
 * invalidateAll().
 */
public final class CreateChatbotDetailBinding extends ProfileBindingBase {
   /**
    * Thirteen slots, 0 to 12: the static block puts the seven includes at 4 to 10 and two id-only
    * views at 11 and 12.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Slot 1 holds one include at slot 4, slot 2 holds four includes at 5 to 8, and slot 3 holds
      // two at 9 and 10.
      sIncludes.setIncludes(1, new String[]{"layout_create_chatbot_image"}, new int[]{4}, new int[]{2131558788});
      sIncludes.setIncludes(2, new String[]{"layout_create_chatbot_name", "layout_create_chatbot_gender", "layout_create_chatbot_age", "layout_create_chatbot_introduction"}, new int[]{5, 6, 7, 8}, new int[]{2131558791, 2131558787, 2131558785, 2131558789});
      sIncludes.setIncludes(3, new String[]{"layout_create_chatbot_tag", "layout_create_chatbot_publish"}, new int[]{9, 10}, new int[]{2131558799, 2131558796});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363294, 11);
      sViewsWithIds.put(2131361896, 12);
   }

   public CreateChatbotDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View container, LinearLayoutCompat avatar, EditImageBinding nameView, FourLayoutBinding detailAvatarImage, AvatarBinding viewModel, ChatbotImageBinding view, TextWithToolbarBinding genderView, ProfileCardBinding6 progressView, ChatSearchBindingBase emailView) {
      // The parent receives these arguments in a different order from this parameter list, so a
      // change to either side must keep the positions in step.
      super(bindingComponent, root, container, avatar, genderView, detailAvatarImage, viewModel, nameView, progressView, view, emailView);
   }

   /**
    * Each handler below ORs in one bit and returns true only for fieldId 0. Any other fieldId
    * leaves the flags unchanged and returns false.
    */
   public final boolean onChangeGenderView(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeNameView(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeAvatarView(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeEmailView(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeProgressView(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeBioView(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * 0x10 is the only bit from onFieldChange() that executeBindings() tests, through mask 0x310.
    * The other seven handler bits only make mDirtyFlags non-zero, which hasPendingBindings()
    * reports and which leads to another pass.
    */
   public final boolean onChangeChatbotTypeSaved(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangePhoneView(int fieldId) {
      boolean changed = false;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x80L;
            changed = true;
         }
      }
      return changed;
   }

   /**
    * Sets which included views are visible from the saved chatbot type, passes the persona to
    * every included binding, and then runs executeBindingsOn() on all seven includes on every pass.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing under one lock means a bit set while this pass runs survives to
         // the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Read once, so the whole pass uses one persona even if setPersona() runs meanwhile.
      BaseInfoViewModel persona = this.persona;
      long typeFlags = dirtyFlags & 0x310L;
      AssetsType assetsType = null;
      boolean alwaysVisible = true;
      boolean showPhone = false;
      boolean isCharacter;
      if (typeFlags != 0L) {
         kotlinx.coroutines.flow.StateFlow chatbotTypeSaved;
         // A null persona gives a null flow; registering null under id 4 drops any earlier
         // listener, and assetsType stays null.
         if (persona != null) {
            chatbotTypeSaved = persona.chatbotTypeSaved;
         } else {
            chatbotTypeSaved = null;
         }
         // Id 4 matches case 4 in onFieldChange() and the 0x10 bit.
         androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, chatbotTypeSaved);
         if (chatbotTypeSaved != null) {
            assetsType = (AssetsType) chatbotTypeSaved.getValue();
         }
         if (assetsType == AssetsType.CHARACTER) {
            isCharacter = true;
         } else {
            isCharacter = false;
         }
         if (typeFlags != 0L) {
            if (isCharacter) {
               // 0x800 and 0x400 exist only in this local copy to record the branch taken; they
               // never reach mDirtyFlags.
               dirtyFlags |= 0x800L;
            } else {
               dirtyFlags |= 0x400L;
            }
         }
      } else {
         isCharacter = false;
      }
      // Example: UNIVERSE gives isCharacter false and sets 0x400, so isUniverse is true. CHARACTER
      // sets 0x800 instead, so isUniverse is false, but showPhone is still true.
      boolean isUniverse = (dirtyFlags & 0x400L) != 0L && assetsType == AssetsType.UNIVERSE;
      long visibilityFlags = 0x310L & dirtyFlags;
      if (visibilityFlags != 0L) {
         // Phone is shown for CHARACTER and for UNIVERSE. Age and gender are shown only for
         // CHARACTER. Any other type, or null, hides all three.
         showPhone = !isCharacter ? isUniverse : alwaysVisible;
      }
      if (visibilityFlags != 0L) {
         // bioView and nameView follow isCharacter and phoneView follows showPhone; the other four
         // includes keep their visibility.
         ViewExtKt.setVisible(this.bioView.getRoot(), isCharacter);
         ViewExtKt.setVisible(this.nameView.getRoot(), isCharacter);
         ViewExtKt.setVisible(this.phoneView.getRoot(), showPhone);
      }
      // Only a new persona or invalidateAll() passes the persona down again. A change to
      // chatbotTypeSaved alone (0x10) only redoes visibility.
      if ((dirtyFlags & 0x300L) != 0L) {
         this.avatarView.setViewModel(persona);
         this.nameView.setViewModel(persona);
         this.emailView.setAvatar(persona);
         this.phoneView.setViewModel(persona);
         this.bioView.setViewModel(persona);
         this.genderView.setUserInfo(persona);
         this.progressView.setSearchItem(persona);
      }
      // These run on every pass, so pending work inside any include is flushed even when none of
      // this class's masks matched.
      executeBindingsOn(this.emailView);
      executeBindingsOn(this.bioView);
      executeBindingsOn(this.nameView);
      executeBindingsOn(this.avatarView);
      executeBindingsOn(this.phoneView);
      executeBindingsOn(this.progressView);
      executeBindingsOn(this.genderView);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Checks this binding's bits first, then each include in turn, and stops at the first one
      // with pending work.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.emailView.hasPendingBindings()) {
         return true;
      }
      if (this.bioView.hasPendingBindings()) {
         return true;
      }
      if (this.nameView.hasPendingBindings()) {
         return true;
      }
      if (this.avatarView.hasPendingBindings()) {
         return true;
      }
      if (this.phoneView.hasPendingBindings()) {
         return true;
      }
      if (this.progressView.hasPendingBindings()) {
         return true;
      }
      if (this.genderView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   /**
    * Assigns 0x200 so the first pass matches both the 0x310 and 0x300 masks. Each include is reset
    * before requestRebind() is called.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // An assignment rather than an OR, so earlier bits are dropped; 0x200 still matches both
         // masks, and every include is invalidated below.
         this.mDirtyFlags = 512L;
      }
      this.emailView.invalidateAll();
      this.bioView.invalidateAll();
      this.nameView.invalidateAll();
      this.avatarView.invalidateAll();
      this.phoneView.invalidateAll();
      this.progressView.invalidateAll();
      this.genderView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the registration id: 4 is the type flow registered in executeBindings(),
      // and 0 to 3 and 5 to 7 are includes. A cast throws if an object of another type arrives
      // under an id; the handlers use only fieldId.
      switch(localFieldId) {
      case 0: {
         FourLayoutBinding binding = (FourLayoutBinding) object;
         return this.onChangeNameView(fieldId);
      }
      case 1: {
         ProfileCardBinding6 binding = (ProfileCardBinding6) object;
         return this.onChangeBioView(fieldId);
      }
      case 2: {
         AvatarBinding binding = (AvatarBinding) object;
         return this.onChangeAvatarView(fieldId);
      }
      case 3: {
         ChatbotImageBinding binding = (ChatbotImageBinding) object;
         return this.onChangeEmailView(fieldId);
      }
      case 4: {
         kotlinx.coroutines.flow.StateFlow chatbotType = (kotlinx.coroutines.flow.StateFlow) object;
         return this.onChangeChatbotTypeSaved(fieldId);
      }
      case 5: {
         EditImageBinding binding = (EditImageBinding) object;
         return this.onChangeGenderView(fieldId);
      }
      case 6: {
         TextWithToolbarBinding binding = (TextWithToolbarBinding) object;
         return this.onChangeProgressView(fieldId);
      }
      case 7: {
         ChatSearchBindingBase binding = (ChatSearchBindingBase) object;
         return this.onChangePhoneView(fieldId);
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Every include gets the same owner, so their observations follow this binding's lifecycle.
      this.emailView.setLifecycleOwner(lifecycleOwner);
      this.bioView.setLifecycleOwner(lifecycleOwner);
      this.nameView.setLifecycleOwner(lifecycleOwner);
      this.avatarView.setLifecycleOwner(lifecycleOwner);
      this.phoneView.setLifecycleOwner(lifecycleOwner);
      this.progressView.setLifecycleOwner(lifecycleOwner);
      this.genderView.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Sets bit 8 (0x100), which both executeBindings() masks include, so the type is re-read and every include
    * gets the new persona.
    */
   @Override
   public final void setPersona(BaseInfoViewModel persona) {
      this.persona = persona;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }
      // Uses 105, the same id that setVariable() matches.
      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value that is not a BaseInfoViewModel throws
        // ClassCastException at the cast.
        if (105 == variableId) {
            setPersona((BaseInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
