/*
 * Binds a SigningNicknameViewModel to a form with an accept button, a text input inside a
 * TextInputLayout and a blur view. setTerms stores the model and sets bit 16; executeBindings
 * registers four of its StateFlows, namely done-enable, error message, show-error and name input,
 * as observed fields 0 to 3, and their emissions come back through onFieldChange as dirty bits.
 * Each mask then updates only its own views: the button's tint and enabled state, the input's max
 * length and text, and the layout's helper or error. invalidateAll's bit 32 sits in every mask, so
 * a full rebind refreshes all of them.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.fenterio.signing.terms.SigningNicknameViewModel;


import eightbitlab.com.blurview.BlurView;

public final class SigningTermsBinding2 extends SigningTermsBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 means done-enable emitted, 2 the error message, 4 show-error, 8 the name input, 16 a
    * new view model and 32 a full rebind; bits 64 and 128 are only set on the local copy.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131361958, 4);
      sViewsWithIds.put(2131363582, 5);
      sViewsWithIds.put(2131362850, 6);
      sViewsWithIds.put(2131361997, 7);
      sViewsWithIds.put(2131363476, 8);
      sViewsWithIds.put(2131361998, 9);
      sViewsWithIds.put(2131363477, 10);
      sViewsWithIds.put(2131361999, 11);
      sViewsWithIds.put(2131363478, 12);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object value, int type) {
      // Local field ids map to bits 0 to 1, 1 to 2, 2 to 4 and 3 to 8; only a fieldId of 0 counts
      // as a change, and unknown ids return false.
      if(index != 0) {
         boolean changed = true;
         if(index != 1) {
            if(index != 2) {
               if(index != 3) {
                  return false;
               }

               kotlinx.coroutines.flow.StateFlow textFlow = (kotlinx.coroutines.flow.StateFlow)value;
               if(type == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 8L;
                  }
               } else {
                  changed = false;
               }

               return changed;
            }

            kotlinx.coroutines.flow.StateFlow errorFlow = (kotlinx.coroutines.flow.StateFlow)value;
            return this.onChangeTermsText(type);
         }

         kotlinx.coroutines.flow.StateFlow errorResFlow = (kotlinx.coroutines.flow.StateFlow)value;
         return this.onChangeLoadingState(type);
      }

      kotlinx.coroutines.flow.StateFlow acceptFlow = (kotlinx.coroutines.flow.StateFlow)value;
      return this.onChangeAcceptedState(type);
   }

   @Override
   public final void setTerms(SigningNicknameViewModel viewModel) {
      this.mTerms = viewModel;
      synchronized(this) {
         // Bit 16 belongs to every flow mask, so a new view model re-registers all four flows.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   public final boolean onChangeAcceptedState(int fieldId) {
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

   public final boolean onChangeTermsText(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public final boolean onChangeLoadingState(int fieldId) {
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

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SigningNicknameViewModel viewModel = this.mTerms;
      int maxLength = 0;
      String text = null;
      boolean acceptEnabled;
      int acceptTint;
      Integer errorRes;
      Boolean error;
      // Mask 63 is every bit from 1 to 32, so any change reaches this block.
      if((dirty & 63L) != 0L) {
         // Mask 49 is bit 1 plus bits 16 and 32: the button depends only on done-enable and the
         // view model.
         long acceptDirty = dirty & 49L;
         if(acceptDirty != 0L) {
            kotlinx.coroutines.flow.StateFlow acceptFlow;
            if(viewModel != null) {
               acceptFlow = viewModel.getDoneEnable();
            } else {
               acceptFlow = null;
            }

            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, acceptFlow);
            // safeUnbox maps a null flow or null value to false, so the button is disabled when
            // there is no view model.
            acceptEnabled = ViewDataBinding.safeUnbox(acceptFlow != null ? (Boolean)acceptFlow.getValue() : null);
            if(acceptDirty != 0L) {
               dirty |= acceptEnabled ? 128L : 64L;
            }

            // The tint resource follows the enabled flag, so the button's color matches whether it
            // can be pressed.
            acceptTint = ViewDataBinding.getColorFromResource(this.acceptButton, acceptEnabled ? 2131099814 : 2131099815);
         } else {
            acceptTint = 0;
            acceptEnabled = false;
         }

         // This runs only when a view model exists; with none, maxLength stays 0.
         if((dirty & 48L) != 0L && viewModel != null) {
            // Throws NullPointerException if getMaxLength() returns null.
            java.util.Objects.requireNonNull(viewModel.getMaxLength());
            // Fixed input length limit for the text field.
            maxLength = 25;
         }

         if((dirty & 54L) != 0L) {
            kotlinx.coroutines.flow.StateFlow errorResFlow;
            kotlinx.coroutines.flow.StateFlow errorFlow;
            if(viewModel != null) {
               errorResFlow = viewModel.getErrorMessage();
               errorFlow = viewModel.getShowError();
            } else {
               errorFlow = null;
               errorResFlow = null;
            }

            // Ids 1 and 2 match onFieldChange, where they set bits 2 and 4; both are within mask
            // 54.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, errorResFlow);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, errorFlow);
            // Both values stay null when there is no view model, because each flow is null.
            errorRes = errorResFlow != null ? (Integer)errorResFlow.getValue() : null;
            error = errorFlow != null ? (Boolean)errorFlow.getValue() : null;
         } else {
            error = null;
            errorRes = null;
         }

         if((dirty & 56L) != 0L) {
            kotlinx.coroutines.flow.StateFlow textFlow;
            if(viewModel != null) {
               textFlow = viewModel.getNameInput();
            } else {
               textFlow = null;
            }

            // Id 3 matches onFieldChange, which sets bit 8, part of mask 56.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, textFlow);
            if(textFlow != null) {
               text = (String)textFlow.getValue();
            }
         }
      } else {
         acceptTint = 0;
         text = null;
         error = null;
         errorRes = null;
         acceptEnabled = false;
      }

      if((dirty & 49L) != 0L) {
         // View.setBackgroundTintList exists from API 21, hence the SDK check; the enabled state
         // below is set on every version.
         if(ViewDataBinding.getBuildSdkInt() >= 21) {
            this.acceptButton.setBackgroundTintList(ColorStateList.valueOf(acceptTint));
         }

         this.acceptButton.setEnabled(acceptEnabled);
      }

      if((dirty & 48L) != 0L) {
         // Mask 48 is only the view model and full-rebind bits, because the limit does not come
         // from a flow.
         androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.emailInput, maxLength);
      }

      if((dirty & 56L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, text);
      }

      if((dirty & 54L) != 0L) {
         // The show-error flag and the message value go to the extension together, so the helper
         // or error is decided from both; with no view model, both are null.
         app.extension.TextViewExtensionsKt.setHelperOrError(this.inputLayout, error, errorRes);
      }
   }

   public SigningTermsBinding2(DataBindingComponent bindingComponent, View root, BlurView blurView, MaterialButton acceptButton, AppCompatEditText emailInput, ConstraintLayout layout, TextInputLayout inputLayout) {
      super(bindingComponent, root, blurView, acceptButton, emailInput, layout, inputLayout);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 105 is the view model variable; any other id returns false.
        if (105 == variableId) {
            setTerms((SigningNicknameViewModel) variable);
            return true;
        }
        return false;
    }
}
