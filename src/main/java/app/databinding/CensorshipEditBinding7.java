/*
 * Binds a CardViewModel to an included edit-text container binding. setViewModel stores the model,
 * and executeBindings registers two of its StateFlows, characterState and inputText, as observed
 * fields 0 and 2; their emissions come back through onFieldChange and set dirty bits. Each pass
 * pushes the hint, text, text length and fixed settings into containerView, then runs that child's
 * bindings at once. Lifecycle owner and invalidation are forwarded to the child so it observes and
 * rebinds together with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.model.CensorshipEditTextTheme;

import card.CardViewModel;
import character.model.CharacterPlaceHolder;

public final class CensorshipEditBinding7 extends ItemContainerBinding {
   /**
    * Two binding slots: slot 0 is the root, and the root includes the container layout into slot
    * 1.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   /**
    * Bits: 1 means characterState emitted, 2 means the container binding changed, 4 means
    * inputText emitted, 8 means the view model was replaced, and 16 means a full rebind.
    */
   public long dirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"layout_censorship_edit_container"}, new int[]{1}, new int[]{2131558754});
   }

   public CensorshipEditBinding7(DataBindingComponent bindingComponent, View root, CensorshipEditTextBinding7 containerView) {
      super(bindingComponent, root, containerView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Work is pending if this binding or the included container still has bits set.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.containerView.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 16 is part of masks 29, 25 and 28, so a full rebind re-reads both flows and also
         // applies the fixed container settings that are gated on bit 16 alone.
         this.dirtyFlags = 16L;
      }

      this.containerView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object value, int fieldId) {
      // The index is the local field id used with updateStateFlowRegistration. Only field id 0 marks a change.
      if(index != 0) {
         boolean changed = true;
         if(index != 1) {
            if(index != 2) {
               return false;
            }

            // Index 2 is inputText, registered under that id in executeBindings; bit 4 makes the
            // next pass re-read it through mask 28.
            kotlinx.coroutines.flow.StateFlow textFlow = (kotlinx.coroutines.flow.StateFlow)value;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
               }
            } else {
               changed = false;
            }

            return changed;
         }

         // Index 1 is the included container binding.
         CensorshipEditTextBinding7 editBinding = (CensorshipEditTextBinding7)value;
         return this.onChangeEditText(fieldId);
      }

      // Index 0 is characterState, registered under id 0 in executeBindings.
      kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow)value;
      return this.onChangeCensorship(fieldId);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The child needs the same owner so its own flow registrations follow this screen's
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.containerView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(CardViewModel viewModel) {
      this.content = viewModel;
      synchronized(this) {
         // Bit 8 lies inside masks 25 and 28, so a new view model re-registers and re-reads both
         // flows.
         this.dirtyFlags |= 8L;
      }

      // Property id 105 is the same id that setVariable routes here.
      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   public final boolean onChangeEditText(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public final boolean onChangeCensorship(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CardViewModel viewModel = this.content;
      int textLength = 0;
      String text = null;
      String hint = null;
      // Mask 29 joins every bit that requires reading the view model: 1, 4, 8 and 16.
      if((dirty & 29L) != 0L) {
         if((dirty & 25L) != 0L) {
            kotlinx.coroutines.flow.StateFlow stateFlow;
            if(viewModel != null) {
               stateFlow = viewModel.characterState;
            } else {
               stateFlow = null;
            }

            // This registers the current characterState under local id 0, the id that
            // onFieldChange maps back to bit 1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            CharacterPlaceHolder state;
            if(stateFlow != null) {
               state = (CharacterPlaceHolder)stateFlow.getValue();
            } else {
               state = null;
            }

            // With no view model or no state value, hint stays null and the container receives
            // null.
            if(state != null) {
               hint = state.getPersonality();
            }
         }

         if((dirty & 28L) != 0L) {
            kotlinx.coroutines.flow.StateFlow textFlow;
            if(viewModel != null) {
               textFlow = viewModel.inputText;
            } else {
               textFlow = null;
            }

            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, textFlow);
            if(textFlow != null) {
               text = (String)textFlow.getValue();
            }

            // textLength stays 0 when the text is null; for example, "abc" gives 3, which is then
            // passed as the container's color value.
            if(text != null) {
               textLength = text.length();
            }
         }
      }

      if((dirty & 25L) != 0L) {
         this.containerView.setHintValue(hint);
      }

      if((dirty & 28L) != 0L) {
         this.containerView.setTextValue(text);
         // The color value is the text length, so it changes on every inputText emission.
         this.containerView.setColorValue(textLength);
      }

      if((dirty & 16L) != 0L) {
         // These fixed values are gated on bit 16 alone, so they are applied only after
         // invalidateAll and not on data changes.
         this.containerView.setReadOnlyValue(Boolean.TRUE);
         this.containerView.setErrorValue(getRoot().getContext().getString(2131952237));
         this.containerView.setMaxLengthValue(100);
         this.containerView.setTextSizeValue(getRoot().getResources().getDimension(2131166037));
         this.containerView.setThemeValue(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
      }

      // Running the child's bindings here applies the values just set in this same pass.
      executeBindingsOn(this.containerView);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (variableId == 105) {
         setViewModel((CardViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
