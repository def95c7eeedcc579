/*
 * Pushes a DetailInformationViewModel's four StateFlows into two included edit-text bindings and
 * fills the card's fixed texts. setData and invalidateAll mark dirty bits and request a rebind.
 * executeBindings then snapshots and clears the bits, re-registers and reads only the flows whose
 * masks match, pushes the values into slotA and slotB, and runs both child bindings. Flow
 * emissions come back through onFieldChange, which turns the listener id into a single bit, so the
 * next pass reads only that flow. dirtyFlags is shared between callers and the binding pass and is
 * read and written only under the object's lock.
 */
package app.databinding;

import app.chatbot.DetailInformationViewModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextTheme;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.extension.DimensionExtKt;

/**
 * Binds a DetailInformationViewModel to a card that contains two included edit-text bindings, slotA and slotB.
 * Each tracked input owns one bit of dirtyFlags: listeners use bits 1 to 32, the data field uses
 * 64, and 128 requests a full rebind.
 */
public final class CensorshipEditBinding10 extends CardDetailBinding {
    /**
     * Describes the layout for ViewDataBinding.mapBindings: which slots hold included layouts and
     * which plain views are found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Fourteen slots, indexes 0 to 13, one for each mapped view or include.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit under the root (slot 0) and land in slots 6 and 7; the three arrays
        // line up entry by entry.
        INCLUDES.setIncludes(0, new String[]{"layout_censorship_edit_container", "layout_censorship_large_edit_container"}, new int[]{6, 7}, new int[]{2131558754, 2131558756});
        // Views that have an id but no binding expression map to slots 8 to 13.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362776, 8);
        VIEWS_WITH_IDS.put(2131363559, 9);
        VIEWS_WITH_IDS.put(2131362720, 10);
        VIEWS_WITH_IDS.put(2131361997, 11);
        VIEWS_WITH_IDS.put(2131361998, 12);
        VIEWS_WITH_IDS.put(2131361999, 13);
    }

    @Override
    public final void invalidateAll() {
        // The flags are assigned 128 rather than OR-ed in, because a full rebind redoes every
        // branch in executeBindings() anyway.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        // The children are invalidated too, so their own values are reapplied before the rebind is
        // scheduled.
        this.slotB.invalidateAll();
        this.slotA.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work here or in either child counts, since executeBindings() runs both children
        // in the same pass.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.slotB.hasPendingBindings()) {
            return true;
        }
        if (this.slotA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Children get the same owner, so any flows they observe are collected under this
        // binding's lifecycle.
        this.slotB.setLifecycleOwner(owner);
        this.slotA.setLifecycleOwner(owner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given to
     * updateStateFlowRegistration in executeBindings(). A handled id marks one bit and returns
     * true, so a rebind is scheduled. An unknown id or a non-zero fieldId returns false and marks
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean z;
        boolean z2 = false;
        if (localFieldId == 0) {
            return onChangeActive(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModel(fieldId);
        }
        if (localFieldId != 2) {
            if (localFieldId != 3) {
                if (localFieldId != 4) {
                    if (localFieldId != 5) {
                        return false;
                    }
                    // Only fieldId 0, the whole value, counts here.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 32;
                        }
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = onChangeTitle(fieldId);
                }
            } else {
                z = onChangeEnabled(fieldId);
            }
        } else {
            z = onChangeHint(fieldId);
        }
        if (z) {
            z2 = true;
        }
        return z2;
    }

    /**
     * Listener 3 is the id passed with worldBooksDirectInputHasError in executeBindings().
     */
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Listener 2 is the id passed with worldBooksTitleState in executeBindings().
     */
    public final boolean onChangeHint(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Listener 4 is the id passed with worldBooksDescriptionState in executeBindings().
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Listener 0 is the id passed with worldBooksTitleHasError in executeBindings(), despite this method's name.
     */
    public final boolean onChangeActive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setData(DetailInformationViewModel cardViewModel) {
        // Bit 64 is part of every observable mask in executeBindings(), so a new model makes every field be read
        // again from it.
        this.data = cardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        // 105 is the same id that setVariable() accepts, so observers of this variable hear about
        // the new model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    public CensorshipEditBinding10(androidx.databinding.DataBindingComponent component, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView2, CensorshipEditTextBinding censorshipEditTextBinding, CensorshipEditTextBinding7 censorshipEditTextBinding7) {
        // The views and the two included bindings arrive already mapped and are stored by the base
        // class.
        super(component, view, materialCardView, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatImageView2, censorshipEditTextBinding, censorshipEditTextBinding7);
    }

    /**
     * Runs in the binding pass after requestRebind(). It copies and zeroes dirtyFlags under the
     * lock, so a change that arrives mid-pass sets fresh bits for the next pass instead of being
     * lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int titleLength;
        Boolean titleHasError;
        kotlinx.coroutines.flow.StateFlow descriptionFlow;
        String description;
        kotlinx.coroutines.flow.StateFlow directInputHasErrorFlow;
        kotlinx.coroutines.flow.StateFlow titleFlow;
        int descriptionLength;
        Boolean directInputHasError;
        kotlinx.coroutines.flow.StateFlow titleHasErrorFlow;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailInformationViewModel cardViewModel = this.data;
        // Mask 221 is 128|64|16|8|4|1: a full rebind, a new model, or any of the four flows. Each
        // inner mask is 192 plus one flow's bit. For example, a title emission sets only 4, so
        // only the 196 branch reads its flow; the other values stay null and the same masks below
        // skip their setters.
        if ((dirtyFlags & 221) != 0) {
            if ((dirtyFlags & 193) != 0) {
                if (cardViewModel != null) {
                    titleHasErrorFlow = cardViewModel.getWorldBooksTitleHasError();
                } else {
                    titleHasErrorFlow = null;
                }
                // Re-registering under id 0 swaps the observed flow when the model changes, and a
                // null flow drops the old registration. Later emissions return as onFieldChange(0,
                // ...), which sets bit 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleHasErrorFlow);
                if (titleHasErrorFlow != null) {
                    titleHasError = (Boolean) titleHasErrorFlow.getValue();
                } else {
                    titleHasError = null;
                }
            } else {
                titleHasError = null;
            }
            if ((dirtyFlags & 196) != 0) {
                if (cardViewModel != null) {
                    titleFlow = cardViewModel.getWorldBooksTitleState();
                } else {
                    titleFlow = null;
                }
                // Id 2 routes title emissions to onChangeHint(), which sets bit 4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, titleFlow);
                if (titleFlow != null) {
                    title = (String) titleFlow.getValue();
                } else {
                    title = null;
                }
                // A null title, whether from a null model, flow or value, gives length 0.
                if (title != null) {
                    titleLength = title.length();
                } else {
                    titleLength = 0;
                }
            } else {
                title = null;
                titleLength = 0;
            }
            if ((dirtyFlags & 200) != 0) {
                if (cardViewModel != null) {
                    directInputHasErrorFlow = cardViewModel.getWorldBooksDirectInputHasError();
                } else {
                    directInputHasErrorFlow = null;
                }
                // Id 3 routes these emissions to onChangeEnabled(), which sets bit 8.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, directInputHasErrorFlow);
                if (directInputHasErrorFlow != null) {
                    directInputHasError = (Boolean) directInputHasErrorFlow.getValue();
                } else {
                    directInputHasError = null;
                }
            } else {
                directInputHasError = null;
            }
            if ((dirtyFlags & 208) != 0) {
                if (cardViewModel != null) {
                    descriptionFlow = cardViewModel.getWorldBooksDescriptionState();
                } else {
                    descriptionFlow = null;
                }
                // Id 4 routes description emissions to onChangeTitle(), which sets bit 16.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, descriptionFlow);
                if (descriptionFlow != null) {
                    description = (String) descriptionFlow.getValue();
                } else {
                    description = null;
                }
                if (description != null) {
                    descriptionLength = description.length();
                } else {
                    descriptionLength = 0;
                }
            } else {
                description = null;
                descriptionLength = 0;
            }
        } else {
            directInputHasError = null;
            description = null;
            titleHasError = null;
            title = null;
            titleLength = 0;
            descriptionLength = 0;
        }
        // Fixed texts and settings are applied only on a full rebind. Only invalidateAll() sets
        // bit 128, so a flow emission does not re-read these resources.
        if ((dirtyFlags & 128) != 0) {
            this.card.setStrokeWidth(DimensionExtKt.dpToPx(1));
            TextViewBindingAdapter.setText(this.titleText, getRoot().getContext().getString(2131952200));
            TextViewBindingAdapter.setText(this.subtitleText, getRoot().getContext().getString(2131952201));
            TextViewBindingAdapter.setText(this.detailText, getRoot().getContext().getString(2131952202));
            TextViewBindingAdapter.setText(this.captionText, "📌  " + getRoot().getContext().getString(2131952118));
            this.slotA.setMaxLength(240);
            this.slotA.setText(getRoot().getContext().getString(2131952199));
            this.slotA.setEnabled(Boolean.TRUE);
            this.slotA.setHint(getRoot().getContext().getString(2131952198));
            this.slotA.setTextSize(10000);
            this.slotA.setLineSpacing(getRoot().getResources().getDimension(2131166037));
            this.slotA.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
            this.slotB.setHintValue(getRoot().getContext().getString(2131952206));
            this.slotB.setReadOnlyValue(Boolean.TRUE);
            this.slotB.setErrorValue(getRoot().getContext().getString(2131952205));
            this.slotB.setMaxLengthValue(25);
            this.slotB.setTextSizeValue(getRoot().getResources().getDimension(2131166037));
            this.slotB.setThemeValue(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Each push uses the same mask as its read above, so a null left by a skipped branch never
        // overwrites a value on screen.
        if ((dirtyFlags & 200) != 0) {
            this.slotA.setEnabled(directInputHasError);
        }
        if ((dirtyFlags & 208) != 0) {
            this.slotA.setPlaceholder(description);
            this.slotA.setGravity(descriptionLength);
        }
        if ((193 & dirtyFlags) != 0) {
            this.slotB.setEnabledValue(titleHasError);
        }
        if ((dirtyFlags & 196) != 0) {
            this.slotB.setTextValue(title);
            this.slotB.setColorValue(titleLength);
        }
        // The children run after every value has been pushed into them, within the same pass.
        executeBindingsOn(this.slotB);
        executeBindingsOn(this.slotA);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the only variable id accepted; any other id returns false, telling the caller it
        // was not applied.
        if (variableId == 105) {
            setData((DetailInformationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
