/*
 * Keeps a persona edit form in step with three StateFlows on EditAlviLorViewModel: a caption
 * string, a placeholder whose personality text becomes the name field's hint, and the name. Flow
 * changes reach onFieldChange, which ORs one dirty bit per flow, while setViewModel and
 * invalidateAll set broader bits and each asks for a rebind. executeBindings then takes and clears
 * the bits, re-reads and re-registers only the flows whose masks match, and writes just those
 * views. Every read or write of dirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import character.model.CharacterPlaceHolder;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

/**
 * Binds the persona edit form to EditAlviLorViewModel's caption, placeholder and name flows.
 * Each executeBindings pass redraws only the views whose dirty bits are set.
 */
public final class AlviLorEditBinding7 extends PersonaEditBase {
   // Dirty bits: 1 = caption, 2 = placeholder, 4 = name, 8 = view model, 16 = initial bind.
   public long dirtyFlags = -1L;
   public final AppCompatTextView captionText;

   public AlviLorEditBinding7(DataBindingComponent component, View root) {
      // mapBindings fills a five-slot array from the inflated tree: slot 0 is the root
      // ConstraintLayout, slot 2 becomes captionText and the rest go to the base class.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
   }

   private AlviLorEditBinding7(DataBindingComponent component, View root, Object[] bindings) {
      super(root, (AppCompatEditText)bindings[3], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[1], component);
      AppCompatImageView imageView = (AppCompatImageView)bindings[4];
      AppCompatTextView textView = (AppCompatTextView)bindings[1];
      this.closeImage.setTag(null);
      this.saveText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      AppCompatTextView captionView = (AppCompatTextView)bindings[2];
      this.captionText = captionView;
      captionView.setTag(null);
      this.nameEdit.setTag(null);
      // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
      // finds it later.
      this.setRootTag(root);
      // invalidateAll runs last, after captionText is assigned, and replaces the initial -1 with bit 16 alone.
      // Bit 16 is in every mask executeBindings tests, so the first pass fills every view.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Stays true while any bit is pending, including the bit 16 that invalidateAll leaves behind.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This overwrites rather than ORs, so bits pending before invalidateAll are dropped. Bit 16 alone
         // re-reads all three flows anyway.
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots match the registrations in executeBindings: 0 is the caption flow (bit 1 via
      // onChangeTitleField), 1 is the placeholder flow (bit 2 via onChangeCaptionField), and 2 is
      // the name flow (bit 4, set inline). Only fieldId 0 sets a bit; any other fieldId or slot
      // returns false.
      if (localFieldId != 0) {
         boolean changed = true;
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeCaptionField(fieldId);
      }
      kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
      return this.onChangeTitleField(fieldId);
   }

   @Override
   public final void setViewModel(EditAlviLorViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }
      // 105 is the id setVariable accepts. Bit 8 is in all three flow masks, so the next pass
      // re-reads and re-registers every flow from the new model.
      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   public final boolean onChangeCaptionField(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeTitleField(int fieldId) {
      if (fieldId == 0) {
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
         // Reading and zeroing the bits in one locked step means a change that lands during the
         // pass sets a fresh bit for the next pass instead of being wiped.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EditAlviLorViewModel viewModel = this.mViewModel;
      String name = null;
      String caption;
      String hint;
      boolean hasName;
      if ((flags & 31L) != 0L) {
         // Each mask is the flow's own bit plus 8 and 16: 25 for caption, 26 for placeholder, 28
         // for name. Example: only the name changed, so flags = 4; 4 & 25 and 4 & 26 are both 0,
         // and neither captionText nor the hint is written.
         if ((flags & 25L) != 0L) {
            kotlinx.coroutines.flow.StateFlow captionFlow;
            if (viewModel != null) {
               captionFlow = viewModel.getPersonalityLength();
            } else {
               captionFlow = null;
            }

            // Registering the current flow under slot 0 moves the observer to a new model's flow;
            // a null flow, when there is no model, drops the old registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, captionFlow);
            if (captionFlow != null) {
               caption = (String)captionFlow.getValue();
            } else {
               caption = null;
            }
         } else {
            caption = null;
         }

         if ((flags & 26L) != 0L) {
            kotlinx.coroutines.flow.StateFlow placeholderFlow;
            if (viewModel != null) {
               placeholderFlow = viewModel.placeHolder;
            } else {
               placeholderFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, placeholderFlow);
            CharacterPlaceHolder placeholder;
            if (placeholderFlow != null) {
               placeholder = (CharacterPlaceHolder)placeholderFlow.getValue();
            } else {
               placeholder = null;
            }

            // A null flow, value or placeholder leaves the hint null, and setHint(null) below
            // shows no hint.
            if (placeholder != null) {
               hint = placeholder.getPersonality();
            } else {
               hint = null;
            }
         } else {
            hint = null;
         }

         if ((flags & 28L) != 0L) {
            kotlinx.coroutines.flow.StateFlow nameFlow;
            if (viewModel != null) {
               nameFlow = viewModel.getPersonality();
            } else {
               nameFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, nameFlow);
            if (nameFlow != null) {
               name = (String)nameFlow.getValue();
            }

            // Only a non-empty name shows the close image; null or "" hides it.
            if (name != null && !name.isEmpty()) {
               hasName = true;
            } else {
               hasName = false;
            }
         } else {
            hasName = false;
         }
      } else {
         caption = null;
         hint = null;
         hasName = false;
      }

      if ((flags & 28L) != 0L) {
         ViewExtKt.setVisible(this.closeImage, hasName);
         // TextViewBindingAdapter.setText returns early when the text already matches, so a flow
         // that echoes what the user typed does not reset nameEdit.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, name);
      }

      // This runs on bit 16 only, so the saveText hint is appended once per invalidateAll call, not on each
      // model change.
      if ((flags & 16L) != 0L) {
         TextViewExtensionsKt.appendParenthesizedHint(this.saveText);
         // setMaxLength installs a length filter that caps nameEdit at 100 characters.
         androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameEdit, 100);
      }

      if ((flags & 25L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, caption);
      }

      if ((flags & 26L) != 0L) {
         this.nameEdit.setHint(hint);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Other ids return false and change nothing. A non-null argument of another type makes the
      // cast throw ClassCastException, and null clears the caption, name and hint on the next
      // pass.
      if (variableId == 105) {
         setViewModel((EditAlviLorViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
