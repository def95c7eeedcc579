/*
 * Connects a two-field password form to a RegisterPasswordViewModel in both directions. Each edit
 * text gets an InverseBindingListener that writes the typed text into a MutableStateFlow of the
 * view model. executeBindings reads eleven dirty bits, re-registers the view model's StateFlows
 * under local ids 0 to 8 and pushes their values back into the edits, icons, input layouts and
 * submit button. Changes from those flows arrive in onFieldChange, which sets one bit per flow and
 * asks for a rebind, so mDirtyFlags is the state every method shares and is changed under
 * synchronized(this) after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.bundle2.InputType;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.registerPassword.RegisterPasswordViewModel;

/**
 * The view fields such as firstEdit, secondLayout and submitButton, and the viewModel field, come
 * from TextEditBinding; this subclass adds the two listeners, the dirty bits and the binding
 * logic.
 */
public final class TopupFormBinding extends TextEditBinding {
   // Binding indexes of views that have an id but no bindings
   public static final SparseIntArray viewIndexes;
   /**
    * Copies firstEdit's text into the view model's confirmPassword flow on every edit;
    * executeBindings attaches it to firstEdit.
    */
   public final InverseBindingListener firstListener;
   /**
    * Bits 1 to 128 mark changes of the flows registered under ids 0 to 7, 256 marks the flow under
    * id 8, 512 a new view model and 1024 a full rebind; zero means nothing is pending.
    */
   public long mDirtyFlags;
   /**
    * Same as firstListener, but it feeds secondEdit's text into the password flow.
    */
   public final InverseBindingListener secondListener;

   static {
      viewIndexes = new SparseIntArray();
      // Each entry maps a view id to its slot in the array built by mapBindings; slots 8 to 11
      // follow the root in slot 0 and the seven bound views in slots 1 to 7.
      viewIndexes.put(2131361904, 8);
      viewIndexes.put(2131362850, 9);
      viewIndexes.put(2131363551, 10);
      viewIndexes.put(2131363466, 11);
   }

   public TopupFormBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and fills a 12-slot array, and the private
      // constructor reads views by those slot numbers, so this size and the viewIndexes slots must
      // stay aligned with the casts below.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private TopupFormBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Each cast fixes which slot becomes which superclass view field, so reordering the slots
      // means reordering these arguments too.
      super(component, root, (AppCompatEditText)bindings[5], (AppCompatImageView)bindings[6], (AppCompatEditText)bindings[2], (AppCompatImageView)bindings[3], (TextInputLayout)bindings[4], (TextInputLayout)bindings[1], (MaterialButton)bindings[7]);
      AppBarLayout appBarLayout = (AppBarLayout)bindings[8];
      ToolbarLayout toolbarLayout = (ToolbarLayout)bindings[9];
      AppCompatTextView titleText = (AppCompatTextView)bindings[10];
      AppCompatTextView messageText = (AppCompatTextView)bindings[11];
      this.firstListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            // With no view model bound, the typed text is dropped; the flow is only written here,
            // never read.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TopupFormBinding.this.firstEdit);
            RegisterPasswordViewModel viewModel = TopupFormBinding.this.viewModel;
            if (viewModel != null) {
               kotlinx.coroutines.flow.MutableStateFlow confirmPasswordField = viewModel.getConfirmPassword();
               if (confirmPasswordField != null) {
                  confirmPasswordField.setValue(textString);
               }
            }
         }
      };
      this.secondListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TopupFormBinding.this.secondEdit);
            RegisterPasswordViewModel viewModel = TopupFormBinding.this.viewModel;
            if (viewModel != null) {
               kotlinx.coroutines.flow.MutableStateFlow passwordField = viewModel.getPassword();
               if (passwordField != null) {
                  passwordField.setValue(textString);
               }
            }
         }
      };
      // All bits are set here; invalidateAll at the end of the constructor overwrites them with
      // 1024 before the first bind.
      this.mDirtyFlags = -1L;
      // Tags are cleared on each mapped view once mapBindings has found it, so they hold no layout
      // data afterwards.
      this.firstEdit.setTag((Object)null);
      this.firstIcon.setTag((Object)null);
      this.secondEdit.setTag((Object)null);
      this.secondIcon.setTag((Object)null);
      this.firstLayout.setTag((Object)null);
      this.secondLayout.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.submitButton.setTag((Object)null);
      // setRootTag links the root view to this binding, and invalidateAll then schedules the first
      // full bind.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including 1024 from invalidateAll, means executeBindings still has work.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning instead of OR-ing is enough because 1024 is part of every mask tested in
         // executeBindings, so every block runs on the next pass: 1024 & 1537 = 1024, which is
         // non-zero.
         this.mDirtyFlags = 1024L;
      }
      this.requestRebind();
   }

   // Marks the matching dirty bit when an observed field of the view model changes
   @Override
   public final boolean onFieldChange(int type, Object object, int index) {
      kotlinx.coroutines.flow.StateFlow changedField;
      boolean changed;
      check: {
         switch (type) {
            case 0:
               changedField = (kotlinx.coroutines.flow.StateFlow)object;
               // Cases 0 to 7 match the local ids used with updateStateFlowRegistration; each
               // helper sets bit 1 << id, and only when index is 0.
               changed = this.onChangeField0(index);
               break;
            case 1:
               changedField = (kotlinx.coroutines.flow.StateFlow)object;
               changed = this.onChangeField1(index);
               break;
            case 2:
               changedField = (kotlinx.coroutines.flow.StateFlow)object;
               changed = this.onChangeField2(index);
               break;
            case 3:
               changedField = (kotlinx.coroutines.flow.StateFlow)object;
               changed = this.onChangeField3(index);
               break;
            case 4:
               changedField = (kotlinx.coroutines.flow.StateFlow)object;
               changed = this.onChangeField4(index);
               break;
            case 5:
               changedField = (kotlinx.coroutines.flow.StateFlow)object;
               changed = this.onChangeField5(index);
               break;
            case 6:
               changedField = (kotlinx.coroutines.flow.StateFlow)object;
               changed = this.onChangeField6(index);
               break;
            case 7:
               changedField = (kotlinx.coroutines.flow.StateFlow)object;
               changed = this.onChangeField7(index);
               break;
            case 8:
               // Id 8 sets bit 256 inline, the same bit that the confirmCorrect and confirmSupport
               // block tests through mask 1794.
               kotlinx.coroutines.flow.StateFlow field = (kotlinx.coroutines.flow.StateFlow)object;
               if (index == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 256L;
                  }

                  return true;
               }
               break check;
            default:
               // An unknown local id reports no change, so no rebind follows.
               return false;
         }

         if (changed) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void setViewModel(RegisterPasswordViewModel viewModel) {
      // Bit 512 is in every mask except the input-type check, so a new view model re-registers all
      // flows and rewrites every bound view but does not reset the input types or the text
      // watchers.
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 512L;
      }

      // 105 is the same variable id that setVariable accepts.
      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Bits are taken and cleared under the lock, so a change reported during this pass sets
         // fresh bits and is handled by the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RegisterPasswordViewModel viewModel = this.viewModel;
      // Only a full invalidate (bit 1024) sets the input types and attaches the text watchers.
      long inputTypeFlag = 1024L & dirtyFlags;
      int inputType = 0;
      if (inputTypeFlag != 0L) {
         InputType emailType = InputType.Email;
         // Both edits get the text class with the password variation, so typed characters are
         // masked.
         inputType = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
      }

      String confirmPasswordText = null;
      String passwordText = null;
      Boolean confirmCorrect = null;
      Integer confirmSupport = null;
      Boolean passwordValid = null;
      Integer passwordMessage = null;
      boolean passwordNotEmpty = false;
      boolean submitEnable = false;
      boolean confirmNotEmpty = false;
      // 2047 covers all eleven bits; each inner mask is 1024 | 512 plus the bits of the flows it
      // reads, e.g. 1537 = 1024 + 512 + 1 for the flow under id 0.
      if ((dirtyFlags & 2047L) != 0L) {
         if ((dirtyFlags & 1537L) != 0L) {
            kotlinx.coroutines.flow.StateFlow passwordNotEmptyField;
            if (viewModel != null) {
               passwordNotEmptyField = viewModel.getPasswordNotEmpty();
            } else {
               passwordNotEmptyField = null;
            }

            // Registering under local id 0 routes this flow's changes to onFieldChange as type 0. With no view
            // model, null is registered instead.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, passwordNotEmptyField);
            // safeUnbox turns a null flow or null value into false, so with no view model the icon
            // gets false.
            passwordNotEmpty = safeUnbox(passwordNotEmptyField != null ? (Boolean)passwordNotEmptyField.getValue() : null);
         }

         // 1794 = 1024 + 512 + 256 + 2: the flows under ids 1 and 8 feed one call, so a change to
         // either reloads both values.
         if ((dirtyFlags & 1794L) != 0L) {
            kotlinx.coroutines.flow.StateFlow confirmCorrectField;
            kotlinx.coroutines.flow.StateFlow confirmSupportField;
            if (viewModel != null) {
               confirmCorrectField = viewModel.getConfirmCorrect();
               confirmSupportField = viewModel.getConfirmSupport();
            } else {
               confirmCorrectField = null;
               confirmSupportField = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, confirmCorrectField);
            // confirmSupport uses id 8, out of sequence, and case 8 in onFieldChange has to keep matching it.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, confirmSupportField);
            if (confirmCorrectField != null) {
               // These boxed values stay null when the flow or its value is missing and are passed
               // to setHelperOrError as they are.
               confirmCorrect = (Boolean)confirmCorrectField.getValue();
            }

            if (confirmSupportField != null) {
               confirmSupport = (Integer)confirmSupportField.getValue();
            }
         }

         // 1572 = 1024 + 512 + 32 + 4, covering the flows under ids 2 and 5.
         if ((dirtyFlags & 1572L) != 0L) {
            kotlinx.coroutines.flow.StateFlow passwordValidField;
            kotlinx.coroutines.flow.StateFlow passwordMessageField;
            if (viewModel != null) {
               passwordValidField = viewModel.getPasswordValid();
               passwordMessageField = viewModel.getPasswordMessage();
            } else {
               passwordValidField = null;
               passwordMessageField = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, passwordValidField);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, passwordMessageField);
            if (passwordValidField != null) {
               passwordValid = (Boolean)passwordValidField.getValue();
            }

            if (passwordMessageField != null) {
               passwordMessage = (Integer)passwordMessageField.getValue();
            }
         }

         // 1544 = 1024 + 512 + 8, covering the flow under id 3.
         if ((dirtyFlags & 1544L) != 0L) {
            kotlinx.coroutines.flow.StateFlow submitEnableField;
            if (viewModel != null) {
               submitEnableField = viewModel.getSubmitEnable();
            } else {
               submitEnableField = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, submitEnableField);
            submitEnable = safeUnbox(submitEnableField != null ? (Boolean)submitEnableField.getValue() : null);
         }

         // 1552 = 1024 + 512 + 16, covering the flow under id 4.
         if ((dirtyFlags & 1552L) != 0L) {
            kotlinx.coroutines.flow.StateFlow confirmNotEmptyField;
            if (viewModel != null) {
               confirmNotEmptyField = viewModel.getConfirmNotEmpty();
            } else {
               confirmNotEmptyField = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, confirmNotEmptyField);
            confirmNotEmpty = safeUnbox(confirmNotEmptyField != null ? (Boolean)confirmNotEmptyField.getValue() : null);
         }

         // 1600 adds bit 64 for id 6, the password flow that secondListener also writes.
         if ((dirtyFlags & 1600L) != 0L) {
            kotlinx.coroutines.flow.StateFlow passwordField;
            if (viewModel != null) {
               passwordField = viewModel.getPassword();
            } else {
               passwordField = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, passwordField);
            if (passwordField != null) {
               passwordText = (String)passwordField.getValue();
            }
         }

         // 1664 adds bit 128 for id 7, the confirmPassword flow that firstListener writes, so text
         // typed into firstEdit comes back through this flow and setText.
         if ((dirtyFlags & 1664L) != 0L) {
            kotlinx.coroutines.flow.StateFlow confirmPasswordField;
            if (viewModel != null) {
               confirmPasswordField = viewModel.getConfirmPassword();
            } else {
               confirmPasswordField = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, confirmPasswordField);
            if (confirmPasswordField != null) {
               confirmPasswordText = (String)confirmPasswordField.getValue();
            }
         }
      }

      if (inputTypeFlag != 0L) {
         this.firstEdit.setInputType(inputType);
         // The inverse listener is the last argument, so each text change calls firstListener; the
         // three plain watcher callbacks are null.
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, this.firstListener);
         this.secondEdit.setInputType(inputType);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, this.secondListener);
      }

      if ((1664L & dirtyFlags) != 0L) {
         // firstEdit and firstIcon show the confirm-password values, while secondEdit and
         // secondIcon show the password values; each view's mask matches the block that computed
         // its value.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, confirmPasswordText);
      }

      if ((dirtyFlags & 1552L) != 0L) {
         ViewExtKt.setVisible(this.firstIcon, confirmNotEmpty);
      }

      if ((1600L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, passwordText);
      }

      if ((1537L & dirtyFlags) != 0L) {
         ViewExtKt.setVisible(this.secondIcon, passwordNotEmpty);
      }

      if ((dirtyFlags & 1794L) != 0L) {
         // firstLayout is driven by confirmCorrect and confirmSupport, and secondLayout by
         // passwordValid and passwordMessage; either argument may be null.
         TextViewExtensionsKt.setHelperOrError(this.firstLayout, confirmCorrect, confirmSupport);
      }

      if ((dirtyFlags & 1572L) != 0L) {
         TextViewExtensionsKt.setHelperOrError(this.secondLayout, passwordValid, passwordMessage);
      }

      if ((dirtyFlags & 1544L) != 0L) {
         // With no view model, submitEnable stays false and the button is disabled.
         this.submitButton.setEnabled(submitEnable);
      }

   }

   /**
    * onChangeField0 to onChangeField7 differ only in the bit: id n sets 1 << n, e.g. id 5 sets 32;
    * a fieldId other than 0 is ignored and returns false.
    */
   public final boolean onChangeField0(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeField1(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeField2(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeField3(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeField4(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeField5(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeField6(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeField7(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 128L;
         }

         return true;
      } else {
         return false;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the view model unchanged.
        if (105 == variableId) {
            setViewModel((RegisterPasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
