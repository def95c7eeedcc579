/*
 * Binds a ChatBotReviewModifyViewModel to a review-editing screen: a button's enabled state, an
 * edit field's text, a text view's message and the two values of an included count layout. Setters
 * and flow callbacks only OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the flows whose bits are set,
 * re-registers observers on them and pushes the values into the views. The included toolbar
 * binding shares the lifecycle owner and invalidation, and runs its own bindings at the end of
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel;
import com.google.android.material.button.MaterialButton;

public final class ModifyReviewBinding extends ReviewModifyBinding {

    /**
     * Places the layout_edit_text_count include inside the view at binding slot 1, storing its
     * binding in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps one view id to binding slot 6, so mapBindings also collects that view, which has an id
     * but no binding tag.
     */
    public static final SparseIntArray viewsWithIds;

    // Bits: 1 canSubmit, 2 messageResId, 4 reviewText, 8 included binding,
    // 16 textLength, 32 view model, 64 full rebind.
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[]{"layout_edit_text_count"}, new int[]{5}, new int[]{2131558816});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362008, 6);
    }

    public ModifyReviewBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks the view tree into a 7-slot array, and the private constructor below
        // picks the views out of it by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every read mask in executeBindings, so replacing the flags with it
            // refreshes every view on the next pass.
            this.dirtyFlags = 64;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids follow the registration slots used in executeBindings: 0 canSubmit, 1
        // messageResId, 2 reviewText, 3 the included binding, 4 reviewLength; a true result makes
        // the base class request a rebind.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        kotlinx.coroutines.flow.StateFlow lengthFlow = (kotlinx.coroutines.flow.StateFlow) obj;
                        // Only field id 0 marks the length as dirty; any other id leaves the flags
                        // alone and reports no change.
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    CensorshipThemeBinding binding = (CensorshipThemeBinding) obj;
                    return onChangeField3(fieldId);
                }
                kotlinx.coroutines.flow.StateFlow textFlow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeField2(fieldId);
            }
            kotlinx.coroutines.flow.StateFlow messageFlow = (kotlinx.coroutines.flow.StateFlow) obj;
            return onChangeField1(fieldId);
        }
        kotlinx.coroutines.flow.StateFlow submitFlow = (kotlinx.coroutines.flow.StateFlow) obj;
        return onChangeField0(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setReview(ChatBotReviewModifyViewModel viewModel) {
        this.review = viewModel;
        synchronized (this) {
            // Bit 32 is in every read mask, so a new view model re-reads all four flows and
            // re-registers observers on them.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        Integer count = null;
        Integer messageResId;
        String text;

        synchronized (this) {
            // Snapshotting and clearing under the lock lets a change that arrives mid-pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatBotReviewModifyViewModel viewModel = this.review;
        boolean enabled = false;

        // 119 is every bit except 8; for example, flags of 16 after a length emission skip the
        // first three blocks and only re-read reviewLength.
        if ((dirtyFlags2 & 119) != 0) {
            if ((dirtyFlags2 & 97) != 0) {
                kotlinx.coroutines.flow.StateFlow liveData = viewModel != null ? viewModel.getCanSubmit() : null;
                // Re-registering slot 0 moves the observer from an earlier view model's flow to
                // the current one, or drops it when the flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData);

                // safeUnbox turns a missing view model or a null value into false, so the button
                // is disabled.
                enabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((dirtyFlags2 & 98) != 0) {

                kotlinx.coroutines.flow.StateFlow liveData2 = viewModel != null ? viewModel.getMessageResId() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveData2);
                messageResId = liveData2 != null ? (Integer) liveData2.getValue() : null;
            } else {
                messageResId = null;
            }
            if ((dirtyFlags2 & 100) != 0) {

                kotlinx.coroutines.flow.StateFlow flow = viewModel != null ? viewModel.getReviewText() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);

                if (flow != null) {
                    text = (String) flow.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags2 & 112) != 0) {
                kotlinx.coroutines.flow.StateFlow liveData3 = viewModel != null ? viewModel.getReviewLength() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, liveData3);

                if (liveData3 != null) {
                    count = (Integer) liveData3.getValue();
                }
            }
        } else {
            count = null;
            messageResId = null;
            text = null;
        }
        if ((dirtyFlags2 & 97) != 0) {
            this.cancelButton.setEnabled(enabled);
        }
        if ((dirtyFlags2 & 112) != 0) {
            this.toolbar.setFirstValue(count);
        }
        if ((dirtyFlags2 & 64) != 0) {
            // The second value is fixed at 1000 and is set only on a full rebind, since bit 64
            // comes only from invalidateAll.
            this.toolbar.setSecondValue(1000);
        }
        if ((dirtyFlags2 & 100) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // re-emitting the same review text does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, text);
        }
        if ((dirtyFlags2 & 98) != 0) {
            TextViewExtensionsKt.setStringResourceOrEmpty(this.counterText, messageResId);
        }
        // Runs the included binding's own pending bindings after this binding has handed it the
        // new values.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Marks the included binding as changed (bit 8). No read mask in executeBindings tests that bit.
     */
    public final boolean onChangeField3(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Each onChangeField helper sets its slot's bit only for field id 0 and otherwise returns
     * false, which keeps the base class from requesting a rebind.
     */
    public final boolean onChangeField0(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeField2(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeField1(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }


    private ModifyReviewBinding(androidx.databinding.DataBindingComponent component, View rootview, Object[] bindings) {

        // Slots 2 to 6 hold the views handed to the superclass; slots 0 and 1 are the root frame
        // and the constraint layout that hosts the include.
        super(component, rootview, (MaterialButton) bindings[6], (MaterialButton) bindings[4],
                (CensorshipThemeBinding) bindings[5], (AppCompatEditText) bindings[3],
                (AppCompatTextView) bindings[2]);

        // All bits stay set until invalidateAll() below replaces them with 64.
        this.dirtyFlags = -1;

        this.cancelButton.setTag(null);
        ViewDataBinding binding = this.toolbar;
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.nameEdit.setTag(null);
        this.counterText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(rootview);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setReview((ChatBotReviewModifyViewModel) variable);
            return true;
        }
        return false;
    }
}
