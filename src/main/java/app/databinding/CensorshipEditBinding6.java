/*
 * Binds a layout holding a title text and two included edit-text bindings to a
 * DetailInformationViewModel. Three StateFlows from the view model are observed in slots 0, 3 and
 * 5. They feed the title text, each option's placeholder and length, and a remaining count taken
 * from the view model's max size. Change callbacks and setters only set bits in the shared
 * mDirtyFlags mask and request a rebind. executeBindings later reads and clears that mask,
 * recomputes only the values whose bits are set, pushes them into the two child bindings and then
 * runs those children's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.chatbot.DetailInformationViewModel;

import com.fenterio.common.model.CensorshipEditTextTheme;

public final class CensorshipEditBinding6 extends ChoiceBase {

   /**
    * Sized to four view slots in the root layout; the static block below fills in which slots are
    * included layouts.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
   /**
    * Dirty bits: 1, 8, 16 and 32 are set by observer slots 0, 3, 4 and 5; 2 and 4 are set by the
    * child bindings in slots 1 and 2; 64 by setViewModel; 128 by invalidateAll. Every read and
    * write of it holds the lock on this.
    */
   public long mDirtyFlags;

   static {
      // Root view 0 includes the same layout twice, at view indices 2 and 3, which become the two
      // child bindings; the name, index and layout-id arrays must stay equal in length and order.
      sIncludes.setIncludes(0, new String[]{"layout_censorship_large_edit_container", "layout_censorship_large_edit_container"}, new int[]{2, 3}, new int[]{2131558756, 2131558756});
   }

   public CensorshipEditBinding6(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, CensorshipEditTextBinding leftOption, CensorshipEditTextBinding rightOption) {
      super(bindingComponent, root, titleText, leftOption, rightOption);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.rightOption.hasPendingBindings()) {
         return true;
      } else {
         return this.leftOption.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 128L;
      }

      this.rightOption.invalidateAll();
      this.leftOption.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeEditFive(fieldId);
      }
      case 1: {
         CensorshipEditTextBinding binding = (CensorshipEditTextBinding)object;
         return this.onChangeEditOne(fieldId);
      }
      case 2: {
         CensorshipEditTextBinding binding = (CensorshipEditTextBinding)object;
         return this.onChangeEditTwo(fieldId);
      }
      case 3: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeEditThree(fieldId);
      }
      case 4: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeEditFour(fieldId);
      }
      case 5: {
         // Same rule as the onChangeEdit methods, written inline: a fieldId 0 change marks bit 32,
         // the description-flow bit.
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         boolean changed = true;
         if(fieldId != 0) {
            changed = false;
         } else {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }
         }

         return changed;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.rightOption.setLifecycleOwner(lifecycleOwner);
      this.leftOption.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(DetailInformationViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   /**
    * Each onChangeEdit method follows one pattern: only fieldId 0 counts as a change, and it ORs a
    * single bit under the lock. This one uses 1; the others use 16, 2, 8 and 4.
    */
   public final boolean onChangeEditFive(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      }

      return changed;
   }

   public final boolean onChangeEditFour(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }
      }

      return changed;
   }

   public final boolean onChangeEditOne(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
      }

      return changed;
   }

   public final boolean onChangeEditThree(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
      }

      return changed;
   }

   public final boolean onChangeEditTwo(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DetailInformationViewModel viewModel = this.viewModel;
      String placeholder = null;
      String reviewTitle;
      String placeholderReview;
      int placeholderReviewLength;
      String placeholderReviewTitle;
      int placeholderRemaining;
      int placeholderLength;
      int placeholderReviewRemaining;
      // 249 is 1+8+16+32+64+128, so this branch runs when any observed flow, the view model or a
      // full invalidation is pending; otherwise all locals take their empty defaults.
      if((dirtyFlags & 249L) != 0L) {
         // 193 is 1+64+128: the title flow, the view model or full invalidation.
         if((dirtyFlags & 193L) != 0L) {
            kotlinx.coroutines.flow.StateFlow liveDataReviewTitle;
            if(viewModel != null) {
               liveDataReviewTitle = viewModel.getTotalOtherDetailsSizeText();
            } else {
               liveDataReviewTitle = null;
            }

            // Points slot 0 at the current view model's flow, so its later emissions come back
            // through onFieldChange case 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataReviewTitle);
            if(liveDataReviewTitle != null) {
               reviewTitle = (String)liveDataReviewTitle.getValue();
            } else {
               reviewTitle = null;
            }
         } else {
            reviewTitle = null;
         }

         // 200 is 8+64+128; kept in a local because the remaining-count step below tests it again.
         long placeholderReviewFlags = dirtyFlags & 200L;
         if(placeholderReviewFlags != 0L) {
            kotlinx.coroutines.flow.StateFlow liveDataPlaceholderReview;
            if(viewModel != null) {
               liveDataPlaceholderReview = viewModel.getTextState();
            } else {
               liveDataPlaceholderReview = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveDataPlaceholderReview);
            if(liveDataPlaceholderReview != null) {
               placeholderReview = (String)liveDataPlaceholderReview.getValue();
            } else {
               placeholderReview = null;
            }

            // A null text counts as length 0, so the count shown later never fails on missing
            // text.
            if(placeholderReview != null) {
               placeholderReviewLength = placeholderReview.length();
            } else {
               placeholderReviewLength = 0;
            }
         } else {
            placeholderReview = null;
            placeholderReviewLength = 0;
         }

         int titleLimit;
         // 232 is 8+32+64+128, covering both the 200 and 224 branches, so the max size is loaded
         // whenever either remaining count needs it.
         if((dirtyFlags & 232L) != 0L) {
            if(viewModel != null) {
               titleLimit = viewModel.getMaxSize();
            } else {
               titleLimit = 0;
            }

            if(placeholderReviewFlags != 0L) {
               // Remaining characters for the text-state value, e.g. max size 160 and a
               // 40-character text give 120; a text longer than the limit gives a negative number.
               placeholderReviewRemaining = titleLimit - placeholderReviewLength;
            } else {
               placeholderReviewRemaining = 0;
            }
         } else {
            titleLimit = 0;
            placeholderReviewRemaining = 0;
         }

         // 224 is 32+64+128: the description flow, the view model or full invalidation.
         if((dirtyFlags & 224L) != 0L) {
            kotlinx.coroutines.flow.StateFlow liveDataPlaceholder;
            if(viewModel != null) {
               liveDataPlaceholder = viewModel.getDescriptionState();
            } else {
               liveDataPlaceholder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, liveDataPlaceholder);
            if(liveDataPlaceholder != null) {
               placeholder = (String)liveDataPlaceholder.getValue();
            }

            if(placeholder != null) {
               placeholderLength = placeholder.length();
            } else {
               placeholderLength = 0;
            }

            // Same subtraction for the description; with no view model the limit is 0, so any
            // non-empty description gives a negative count.
            placeholderRemaining = titleLimit - placeholderLength;
         } else {
            placeholder = null;
            placeholderLength = 0;
            placeholderRemaining = 0;
         }
      } else {
         reviewTitle = null;
         placeholder = null;
         placeholderReviewTitle = null;
         placeholderReview = null;
         placeholderReviewRemaining = 0;
         placeholderReviewLength = 0;
         placeholderLength = 0;
         placeholderRemaining = 0;
      }

      if((dirtyFlags & 193L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reviewTitle);
      }

      // Runs only after invalidateAll: both options get a max length of 160, stay enabled and
      // multi-line, use the normal theme, and take their hints and line spacing from resources.
      if((dirtyFlags & 128L) != 0L) {
         this.leftOption.setMaxLength(160);
         this.leftOption.setEnabled(Boolean.valueOf(true));
         this.leftOption.setHint(this.getRoot().getContext().getString(2131952159));
         this.leftOption.setLineSpacing(this.getRoot().getResources().getDimension(2131166037));
         this.leftOption.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
         this.leftOption.setSingleLine(Boolean.valueOf(false));
         this.rightOption.setMaxLength(160);
         this.rightOption.setEnabled(Boolean.valueOf(true));
         this.rightOption.setHint(this.getRoot().getContext().getString(2131952160));
         this.rightOption.setLineSpacing(this.getRoot().getResources().getDimension(2131166037));
         this.rightOption.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
         this.rightOption.setSingleLine(Boolean.valueOf(false));
      }

      if((dirtyFlags & 224L) != 0L) {
         // The description value drives leftOption's placeholder and gravity input, while its
         // remaining count goes to rightOption's text size; the block below mirrors this for the
         // text-state value.
         this.leftOption.setPlaceholder(placeholder);
         this.leftOption.setGravity(placeholderLength);
         this.rightOption.setTextSize(placeholderRemaining);
      }

      if((dirtyFlags & 200L) != 0L) {
         this.leftOption.setTextSize(placeholderReviewRemaining);
         this.rightOption.setPlaceholder(placeholderReview);
         this.rightOption.setGravity(placeholderReviewLength);
      }

      // Children run after this binding has pushed its values into them, so they render the new
      // inputs in the same pass.
      executeBindingsOn(this.rightOption);
      executeBindingsOn(this.leftOption);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (variableId == 105) {
         setViewModel((DetailInformationViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
