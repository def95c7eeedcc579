/*
 * Pushes JalvoMexViewModel state into a verification screen with four included toggles, a name, a
 * status mark, a date and a verify button. setViewModel and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind, and onFieldChange sets one bit and reports whether
 * it did. executeBindings swaps the bits out and reads each StateFlow whose mask matches. It
 * re-registers that flow in its local slot, so the next emission returns through onFieldChange,
 * then writes the views and runs the toggles' bindings. A slot number used at registration and the
 * bit onFieldChange sets for it must stay paired.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.component.widget.FenteRioWebView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.setting.jalvoMex.JalvoMexViewModel;
import com.google.android.material.button.MaterialButton;

import app.extension.TextViewExtensionsKt;

/**
 * Binds the identity-verification screen: four included agreement toggles, verification status,
 * name, date and the verify button, all driven by JalvoMexViewModel.
 */
public final class JalvoMexBinding2 extends JalvoMexBinding {

   /**
    * Eighteen slots; the four toggle layouts are included under the view in slot 2 and fill slots
    * 11 to 14.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
   public static final SparseIntArray VIEWS_WITH_IDS;

   /**
    * Bit layout: 0x1 to 0x800 are local field slots 0 to 11 reported through onFieldChange, 0x1000 is a new
    * view model and 0x2000 is a full invalidate. Higher bits are only ever set on the local copy
    * inside executeBindings.
    */
   public long mDirtyFlags;

   static {
      INCLUDES.setIncludes(2,
                  new String[] {"layout_agree_identify_verification", "layout_agree_identify_verification",
                        "layout_agree_identify_verification", "layout_agree_identify_verification"},
                  new int[] {11, 12, 13, 14},
                  new int[] {2131558738, 2131558738, 2131558738, 2131558738});
      // Three more views are found by resource id and land in slots 15 to 17.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131363720, 15);
      VIEWS_WITH_IDS.put(2131363788, 16);
      VIEWS_WITH_IDS.put(2131363163, 17);
   }

   /**
    * Receives views that are already found and passes them straight on; it sets no dirty bits, so
    * mDirtyFlags starts at 0.
    */
   public JalvoMexBinding2(DataBindingComponent bindingComponent,
                                       View root,
                                       TitleToggleBinding firstToggle,
                                       TitleToggleBinding secondToggle,
                                       TitleToggleBinding thirdToggle,
                                       TitleToggleBinding fourthToggle,
                                       AppCompatTextView firstText,
                                       AppCompatTextView secondText,
                                       AppCompatTextView thirdText,
                                       AppCompatTextView fourthText,
                                       MaterialButton firstButton,
                                       ToolbarLayout toolbar,
                                       AppCompatTextView fifthText,
                                       AppCompatTextView sixthText,
                                       MaterialButton secondButton,
                                       FenteRioWebView webView) {
      super(bindingComponent, root, firstToggle, secondToggle, thirdToggle, fourthToggle, firstText, secondText,
            thirdText, fourthText, firstButton, toolbar, fifthText, sixthText, secondButton, webView);
   }

   /**
    * Own flags are checked under the lock; the four toggles are then asked without it, and any
    * toggle with pending work makes the whole screen pending.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      if (firstAgreeToggle.hasPendingBindings()) {
         return true;
      }
      if (secondAgreeToggle.hasPendingBindings()) {
         return true;
      }
      if (thirdAgreeToggle.hasPendingBindings()) {
         return true;
      }
      if (fourthAgreeToggle.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Plain assignment: 0x2000 lies inside every mask tested in executeBindings, so one full
         // invalidate recomputes all values. It is also the only bit that reaches the static
         // toggle titles and bullet texts.
         mDirtyFlags = 8192L;
      }
      // Each toggle is invalidated too, so the executeBindingsOn calls at the end of the pass
      // refresh them fully.
      firstAgreeToggle.invalidateAll();
      secondAgreeToggle.invalidateAll();
      thirdAgreeToggle.invalidateAll();
      fourthAgreeToggle.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
         case 0 : {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeModelAgreed(fieldId);
         }
         case 1 : {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeModelChecked(fieldId);
         }
         case 2 : {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeModelTitle(fieldId);
         }
         case 3 : {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeModelSubmitting(fieldId);
         }
         case 4 : {
            TitleToggleBinding toggle = (TitleToggleBinding) object;
            return onChangeModelError(fieldId);
         }
         case 5 : {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeModelLoading(fieldId);
         }
         case 6 : {
            TitleToggleBinding toggle = (TitleToggleBinding) object;
            return onChangeModelRetry(fieldId);
         }
         case 7 : {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeModelEnabled(fieldId);
         }
         case 8 : {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeModelMessage(fieldId);
         }
         case 9 : {
            TitleToggleBinding toggle = (TitleToggleBinding) object;
            return onChangeModelCount(fieldId);
         }
         case 10 : {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeModelHint(fieldId);
         }
         case 11 : {
            TitleToggleBinding toggle = (TitleToggleBinding) object;
            if (fieldId == 0) {
               synchronized (this) {
                  mDirtyFlags |= 0x800L;
                  changed = true;
               }
            }
            return changed;
         }
         default :
            return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      firstAgreeToggle.setLifecycleOwner(lifecycleOwner);
      secondAgreeToggle.setLifecycleOwner(lifecycleOwner);
      thirdAgreeToggle.setLifecycleOwner(lifecycleOwner);
      fourthAgreeToggle.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(JalvoMexViewModel model) {
      // The field is written before the bit is set, so a rebind triggered by the bit sees the new
      // model.
      this.viewModel = model;
      synchronized(this) {
         // 0x1000 lies in every flow mask, so each flow is re-read from the new model and its
         // registration moved to it.
         mDirtyFlags |= 0x1000L;
      }
      // Same id that setVariable accepts for this model.
      notifyPropertyChanged(105);
      requestRebind();
   }

   /**
    * Slot 6 delivers a toggle binding; a change in its field 0 sets 0x40.
    */
   public final boolean onChangeModelRetry(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 9 delivers a toggle binding; field 0 sets 0x200.
    */
   public final boolean onChangeModelCount(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 4 delivers a toggle binding; field 0 sets 0x10.
    */
   public final boolean onChangeModelError(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 1, the verified flow: 0x2 feeds the 0x3002 and 0x3022 masks, refreshing colour,
    * visibility, labels and name text.
    */
   public final boolean onChangeModelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 7: 0x80 re-reads the flow that enables the first toggle.
    */
   public final boolean onChangeModelEnabled(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 0: 0x1 re-reads the flow that enables the second toggle.
    */
   public final boolean onChangeModelAgreed(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 8: 0x100 refreshes the third toggle's enabled state.
    */
   public final boolean onChangeModelMessage(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 2: 0x4 refreshes the fourth toggle's enabled state.
    */
   public final boolean onChangeModelTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 3: 0x8 re-reads the flow behind the verify button's enabled state and colours.
    */
   public final boolean onChangeModelSubmitting(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 5, the verified-name flow: 0x20 is part of the 0x3022 mask, so the verified flag is
    * re-read too and the name text is rebuilt from both.
    */
   public final boolean onChangeModelLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 10: 0x400 rebuilds the date label.
    */
   public final boolean onChangeModelHint(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x400L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Bits are copied and cleared in one locked step, so a change that arrives while views are
      // being written sets fresh bits and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      JalvoMexViewModel viewModel = this.viewModel;
      int verifiedMarkVisibility;
      String buttonLabel;
      String statusLabel;
      Boolean fourthChecked;
      boolean notVerified;
      int nameTextColor;
      boolean verified;
      Boolean secondChecked;
      Boolean thirdChecked;
      int buttonStrokeColor;
      Boolean firstChecked;
      int buttonTextColor;
      boolean buttonEnabled;
      String verifiedDateLabel;

      // 0x35af is the union of the eight flow bits read below plus 0x1000 and 0x2000.
      if ((dirtyFlags & 0x35afL) != 0L) {
         if ((dirtyFlags & 0x3001L) != 0L) {
            kotlinx.coroutines.flow.StateFlow secondAgreeCheckedFlow;
            // A null model yields a null flow, which is still passed to the registration call and
            // leaves this toggle's value null.
            if (viewModel != null) {
               secondAgreeCheckedFlow = viewModel.getUpdateEnabledFlow();
            } else {
               secondAgreeCheckedFlow = null;
            }
            // Slot 0 must match case 0 in onFieldChange, which sets 0x1; the 0x3001 mask then re-reads this
            // flow. The other slots pair the same way: 1/0x2, 2/0x4, 3/0x8, 5/0x20, 7/0x80,
            // 8/0x100, 10/0x400.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, secondAgreeCheckedFlow);
            if (secondAgreeCheckedFlow != null) {
               secondChecked = (Boolean) secondAgreeCheckedFlow.getValue();
            } else {
               secondChecked = null;
            }
         } else {
            secondChecked = null;
         }
         if ((dirtyFlags & 0x3022L) != 0L) {
            kotlinx.coroutines.flow.StateFlow isVerifiedFlow;
            if (viewModel != null) {
               isVerifiedFlow = viewModel.isVerifiedFlow();
            } else {
               isVerifiedFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isVerifiedFlow);
            // safeUnbox turns a missing flow or a null value into false, so having no model reads
            // as not verified.
            verified = ViewDataBinding.safeUnbox(isVerifiedFlow != null ? (Boolean) isVerifiedFlow.getValue() : null);
            // Narrower than 0x3022: when only slot 5 fired (0x20), verified is re-read for the
            // name text. Colour, visibility and labels then keep their default values, and the
            // 0x3002-gated setters below skip them.
            if ((dirtyFlags & 0x3002L) != 0L) {
               dirtyFlags |= verified ? 134742016L : 67371008L;
            }
            // Setting 0x2000000 on the local copy is what later lets the name flow be read; when
            // not verified, the name flow is neither read nor registered.
            if ((dirtyFlags & 0x3022L) != 0L) {
               if (verified) {
                  dirtyFlags |= 0x2000000L;
               } else {
                  dirtyFlags |= 0x1000000L;
               }
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
               // One of two colour resources, picked by verified.
               nameTextColor = ViewDataBinding.getColorFromResource(nameText, verified ? 2131101120 : 2131101117);
               notVerified = !verified;
               // INVISIBLE rather than GONE keeps the mark's space in the layout when not
               // verified.
               verifiedMarkVisibility = verified ? View.VISIBLE : View.INVISIBLE;
            } else {
               nameTextColor = 0;
               notVerified = false;
               verifiedMarkVisibility = 0;
            }
         } else {
            verified = false;
            nameTextColor = 0;
            notVerified = false;
            verifiedMarkVisibility = 0;
         }
         if ((dirtyFlags & 0x3004L) != 0L) {
            kotlinx.coroutines.flow.StateFlow fourthAgreeCheckedFlow;
            if (viewModel != null) {
               fourthAgreeCheckedFlow = viewModel.getNsfwEnabledFlow();
            } else {
               fourthAgreeCheckedFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, fourthAgreeCheckedFlow);
            if (fourthAgreeCheckedFlow != null) {
               fourthChecked = (Boolean) fourthAgreeCheckedFlow.getValue();
            } else {
               fourthChecked = null;
            }
         } else {
            fourthChecked = null;
         }
         // Non-zero after invalidateAll, setViewModel or a slot 3 emission.
         long buttonDirty = dirtyFlags & 0x3008L;
         if (buttonDirty != 0L) {
            kotlinx.coroutines.flow.StateFlow buttonEnabledFlow;
            if (viewModel != null) {
               buttonEnabledFlow = viewModel.getCombinedVerificationFlow();
            } else {
               buttonEnabledFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, buttonEnabledFlow);
            buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledFlow != null ? (Boolean) buttonEnabledFlow.getValue() : null);
            if (buttonDirty != 0L) {
               dirtyFlags |= buttonEnabled ? 8519680L : 4259840L;
            }
            MaterialButton button = verifyButton;
            // When enabled, text and stroke share one colour resource; when disabled, each uses
            // its own.
            buttonTextColor = buttonEnabled ? ViewDataBinding.getColorFromResource(button, 2131100931) : ViewDataBinding.getColorFromResource(button, 2131101118);
            buttonStrokeColor = buttonEnabled ? ViewDataBinding.getColorFromResource(verifyButton, 2131100931) : ViewDataBinding.getColorFromResource(verifyButton, 2131100152);
         } else {
            buttonEnabled = false;
            buttonStrokeColor = 0;
            buttonTextColor = 0;
         }
         // 0x3002 covers invalidateAll, setViewModel and slot 1, so the labels follow the verified
         // flow registered above.
         long configDirty = dirtyFlags & 0x3002L;
         if (configDirty != 0L) {
            boolean configEnabled;
            if (viewModel != null) {
               // The labels read the verified flow's current value directly instead of reusing
               // verified; with no model, both labels take their not-verified strings.
               configEnabled = viewModel.isVerifiedFlow().getValue();
            } else {
               configEnabled = false;
            }
            if (configDirty != 0L) {
               dirtyFlags |= configEnabled ? 2129920L : 1064960L;
            }
            // Button and status mark each take text from a pair of string resources chosen by the
            // same flag.
            buttonLabel = verifyButton.getResources().getString(configEnabled ? 2131952843 : 2131952942);
            statusLabel = verifiedMark.getResources().getString(configEnabled ? 2131952918 : 2131952939);
         } else {
            buttonLabel = null;
            statusLabel = null;
         }
         if ((dirtyFlags & 0x3080L) != 0L) {
            kotlinx.coroutines.flow.StateFlow firstAgreeCheckedFlow;
            if (viewModel != null) {
               firstAgreeCheckedFlow = viewModel.getSuccessDialogFlow();
            } else {
               firstAgreeCheckedFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, firstAgreeCheckedFlow);
            if (firstAgreeCheckedFlow != null) {
               firstChecked = (Boolean) firstAgreeCheckedFlow.getValue();
            } else {
               firstChecked = null;
            }
         } else {
            firstChecked = null;
         }
         if ((dirtyFlags & 0x3100L) != 0L) {
            kotlinx.coroutines.flow.StateFlow thirdAgreeCheckedFlow;
            if (viewModel != null) {
               thirdAgreeCheckedFlow = viewModel.getFindMyNsfwFlow();
            } else {
               thirdAgreeCheckedFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, thirdAgreeCheckedFlow);
            if (thirdAgreeCheckedFlow != null) {
               thirdChecked = (Boolean) thirdAgreeCheckedFlow.getValue();
            } else {
               thirdChecked = null;
            }
         } else {
            thirdChecked = null;
         }
         if ((dirtyFlags & 0x3400L) != 0L) {
            kotlinx.coroutines.flow.StateFlow verifiedDateFlow;
            if (viewModel != null) {
               verifiedDateFlow = viewModel.getVerifiedDateFlow();
            } else {
               verifiedDateFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, verifiedDateFlow);
            String verifiedDate = verifiedDateFlow != null ? (String) verifiedDateFlow.getValue() : null;
            // The date follows the prefix and a space; Java string concatenation writes a null
            // date, including the no-model case, as the text null.
            verifiedDateLabel = dateText.getResources().getString(2131952940) + " " + verifiedDate;
         } else {
            verifiedDateLabel = null;
         }
      } else {
         // Reached only when no bit of 0x35af is set, for example when only a toggle bit fired.
         // Every view setter below is gated by a subset of 0x35af or by 0x2000000, which is set
         // only in the branch above, so these defaults never reach a view.
         verifiedDateLabel = null;
         firstChecked = null;
         thirdChecked = null;
         secondChecked = null;
         statusLabel = null;
         fourthChecked = null;
         buttonLabel = null;
         verified = false;
         nameTextColor = 0;
         verifiedMarkVisibility = 0;
         notVerified = false;
         buttonEnabled = false;
         buttonStrokeColor = 0;
         buttonTextColor = 0;
      }
      String verifiedName;
      if ((dirtyFlags & 0x2000000L) != 0L) {
         kotlinx.coroutines.flow.StateFlow verifiedNameFlow;
         if (viewModel != null) {
            verifiedNameFlow = viewModel.getVerifiedNameFlow();
         } else {
            verifiedNameFlow = null;
         }
         // Registered in slot 5, which pairs with case 5 in onFieldChange and its 0x20 bit.
         androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, verifiedNameFlow);
         if (verifiedNameFlow != null) {
            verifiedName = (String) verifiedNameFlow.getValue();
         } else {
            verifiedName = null;
         }
      } else {
         verifiedName = null;
      }
      boolean verifiedChanged = (dirtyFlags & 0x3022L) != 0L;
      // Example: verified false gives the not-verified string resource; verified true gives the
      // name flow's value, or null when there is no model or flow.
      String nameTextValue = verifiedChanged ? !verified ? nameText.getResources().getString(2131952939) : verifiedName : null;
      // static texts, bound once after invalidateAll()
      if ((dirtyFlags & 0x2000L) != 0L) {
         firstAgreeToggle.setTitle(getRoot().getContext().getString(2131952938));
         secondAgreeToggle.setTitle(getRoot().getContext().getString(2131953622));
         thirdAgreeToggle.setTitle(getRoot().getContext().getString(2131953619));
         fourthAgreeToggle.setTitle(getRoot().getContext().getString(2131953623));
         // Each bullet is a middle dot, a space and a string resource; setSuperscript runs after
         // setText, so it acts on the text just set.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(firstBulletText, String.valueOf('\u00b7') + " " + firstBulletText.getResources().getString(2131953620));
         TextViewExtensionsKt.setSuperscript(firstBulletText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(secondBulletText, String.valueOf('\u00b7') + " " + secondBulletText.getResources().getString(2131953618));
         TextViewExtensionsKt.setSuperscript(secondBulletText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdBulletText, String.valueOf('\u00b7') + " " + thirdBulletText.getResources().getString(2131953624));
         TextViewExtensionsKt.setSuperscript(thirdBulletText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(fourthBulletText, String.valueOf('\u00b7') + " " + fourthBulletText.getResources().getString(2131953621));
         TextViewExtensionsKt.setSuperscript(fourthBulletText);
      }
      if ((dirtyFlags & 0x3080L) != 0L) {
         // The Boolean may be null when there is no model and is passed through as is.
         firstAgreeToggle.setEnabled(firstChecked);
      }
      if ((dirtyFlags & 0x3001L) != 0L) {
         secondAgreeToggle.setEnabled(secondChecked);
      }
      if ((dirtyFlags & 0x3100L) != 0L) {
         thirdAgreeToggle.setEnabled(thirdChecked);
      }
      if ((dirtyFlags & 0x3004L) != 0L) {
         fourthAgreeToggle.setEnabled(fourthChecked);
      }
      if ((dirtyFlags & 0x3002L) != 0L) {
         verifiedMark.setVisibility(verifiedMarkVisibility);
         nameText.setTextColor(nameTextColor);
         // dateText and verifyButton take opposite visibility: the date shows only when verified,
         // the button only when not.
         app.extension.ViewExtKt.setVisible(dateText, !notVerified);
         app.extension.ViewExtKt.setVisible(verifyButton, notVerified);
      }
      if ((dirtyFlags & 0x3002L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(verifiedMark, statusLabel);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(verifyButton, buttonLabel);
      }
      if (verifiedChanged) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, nameTextValue);
      }
      if ((dirtyFlags & 0x3400L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, verifiedDateLabel);
      }
      if ((dirtyFlags & 0x3008L) != 0L) {
         verifyButton.setEnabled(buttonEnabled);
         verifyButton.setTextColor(buttonTextColor);
         verifyButton.setStrokeColor(ColorStateList.valueOf(buttonStrokeColor));
      }
      // The toggles run their own bindings last, so the titles and enabled values set above take
      // effect in this same pass.
      executeBindingsOn(firstAgreeToggle);
      executeBindingsOn(secondAgreeToggle);
      executeBindingsOn(thirdAgreeToggle);
      executeBindingsOn(fourthAgreeToggle);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only id 105 is accepted. It routes through setViewModel, so the dirty bit and rebind
      // request happen as with a direct call, and any other id returns false.
      if (variableId == 105) {
         setViewModel((JalvoMexViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
