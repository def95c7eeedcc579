/*
 * Binds a shampoo product card to its view model by observing three flows. A UI state flow gives
 * the type, icon, label and percentage, a timer state gives two refill times, and a refill state
 * gives a remaining duration. Flow emissions, setViewModel and invalidateAll each set their own
 * dirty bits; executeBindings clears them, re-registers only the flows whose group is dirty and
 * updates only the views that depend on them. The UI state flow is registered twice, in slots 0
 * and 3, so the icon group and the percentage text each have their own bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.bundle2.DisplayOrderType;
import app.bundle2.ShampooUiState;
import app.chatbot.model2.ShampooTimerState;
import app.chatbot.model2.SuperShampooTimerState;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel;

public final class ShampooProductBinding3 extends ShampooProductBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final AppCompatTextView countdownText;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView priceText2;

    public ShampooProductBinding3(DataBindingComponent bindingComponent, View root) {
        // Maps twelve views: indices 0 to 8 come from the layout's binding tags, and the three ids
        // in sViewsWithIds fill indices 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ShampooProductBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 5 go to the superclass's view fields, and indices 6 to 8 are kept in this
        // class's own fields below.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], bindingComponent);
        this.mDirtyFlags = -1;

        this.nameText.setTag(null);

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        AppCompatTextView countdownText = (AppCompatTextView) bindings[6];
        countdownText.setTag(null);
        this.countdownText = countdownText;

        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[7];
        contentLayout.setTag(null);
        this.contentLayout = contentLayout;

        AppCompatTextView priceText2 = (AppCompatTextView) bindings[8];
        priceText2.setTag(null);
        this.priceText2 = priceText2;

        this.priceText.setTag(null);

        this.brandText.setTag(null);

        this.image.setTag(null);

        this.ratingText.setTag(null);

        setRootTag(root);
        // Replaces the -1 above with 32, the full-refresh bit, so the first pass updates every
        // group with whatever the model holds.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChatBotShampooProductViewModel viewModel = this.viewModel;
        // The bits are 1 for slot 0 (UI state), 2 for slot 1 (products), 4 for slot 2 (refill), 8
        // for slot 3 (UI state again), 16 for the view model and 32 for a full refresh; 63 covers
        // all six.
        long dirtyFlagsFiltered = dirtyFlags & 63;
        boolean isOldbie;
        boolean isNewbie;
        Drawable image;
        int colorRes;
        int labelRes;
        String fullRefillTime;
        String nextRefillTime;
        String remainTime;
        // Assigned only when the second UI state read is present, so it starts as null for every
        // other path.
        String percentageSymbol = null;
        if (dirtyFlagsFiltered != 0) {
            // 49 is 32 | 16 | 1. For example a new view model gives 16, so every group mask (49,
            // 50, 52 and 56) matches and all flows are re-registered.
            long dirtyFlagsFiltered7 = dirtyFlags & 49;
            if (dirtyFlagsFiltered7 != 0) {
                kotlinx.coroutines.flow.StateFlow uiStateFlow = null;
                if(viewModel != null) uiStateFlow = viewModel.getUiStateFlow();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
                ShampooUiState shampooUiState = uiStateFlow != null ? (ShampooUiState) uiStateFlow.getValue() : null;
                int iconRes = 0;
                labelRes = 0;
                DisplayOrderType shampooType = null;

                if (shampooUiState != null) {
                    shampooType = shampooUiState.getShampooType();
                    iconRes = shampooUiState.getIconRes();
                    labelRes = shampooUiState.getLabelRes();
                }

                // A null state leaves shampooType null, so both checks are false and the countdown
                // and content views are both hidden.
                isOldbie = shampooType == DisplayOrderType.OLDBIE;
                isNewbie = shampooType == DisplayOrderType.NEWBIE;
                // An icon id of 0 means no icon, so the image view is cleared instead of being
                // given a drawable.
                image = iconRes != 0 ? getRoot().getContext().getDrawable(iconRes) : null;
                if (dirtyFlagsFiltered7 != 0)
                    dirtyFlags |= isNewbie ? 128 : 64;
                // The newbie type gets one color and every other type, null included, gets the
                // other; the same id tints both the label background and the label text.
                colorRes = isNewbie ? 2131100091 : 2131100931;
            } else {
                isOldbie = isNewbie = false;
                colorRes = labelRes = 0;
                image = null;
            }
            // 50 is 32 | 16 | 2, so only a products emission, a new model or a full refresh
            // re-reads the refill times.
            if ((dirtyFlags & 50) != 0) {
                kotlinx.coroutines.flow.StateFlow productsFlow = null;
                if(viewModel != null) productsFlow = viewModel.getProducts();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, productsFlow);
                ShampooTimerState products = productsFlow != null ? (ShampooTimerState) productsFlow.getValue() : null;
                if(products != null) {
                    fullRefillTime = products.getFullRefillTime();
                    nextRefillTime = products.getNextRefillTime();
                } else {
                    nextRefillTime = null;
                    fullRefillTime = null;
                }
            } else {
                nextRefillTime = fullRefillTime = null;
            }
            // 52 is 32 | 16 | 4, so only the refill flow, the model or a full refresh re-reads the
            // remaining time.
            if ((dirtyFlags & 52) != 0) {
                kotlinx.coroutines.flow.StateFlow refillStateFlow = null;
                if(viewModel != null) refillStateFlow = viewModel.getRefillStateFlow();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, refillStateFlow);
                SuperShampooTimerState superShampooTimerState = refillStateFlow != null ? (SuperShampooTimerState) refillStateFlow.getValue() : null;
                remainTime = superShampooTimerState != null ? superShampooTimerState.getRemainTime() : null;
            } else {
                remainTime = null;
            }
            // 56 is 32 | 16 | 8. A state percentage of 40 becomes "40%", and a null state leaves
            // the text null.
            if ((dirtyFlags & 56) != 0) {
                kotlinx.coroutines.flow.StateFlow uiStateFlow2 = null;
                if(viewModel != null) uiStateFlow2 = viewModel.getUiStateFlow();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, uiStateFlow2);
                ShampooUiState shampooUiState2 = uiStateFlow2 != null ? (ShampooUiState) uiStateFlow2.getValue() : null;
                if (shampooUiState2 != null) {
                    percentageSymbol = shampooUiState2.getPercentage() + "%";
                }
            }
        } else {
            isOldbie = isNewbie = false;
            colorRes = labelRes = 0;
            image = null;
            nextRefillTime = fullRefillTime = null;
            remainTime = null;
        }

        if ((dirtyFlags & 50) != 0) {
            // The full refill time goes to nameText and the next refill time to priceText; both
            // become null when the timer state is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fullRefillTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, nextRefillTime);
        }
        if ((dirtyFlags & 49) != 0) {
            ViewExtKt.setVisible(this.countdownText, isOldbie);
            ViewExtKt.setVisible(this.contentLayout, isNewbie);
            this.image.setImageDrawable(image);
            // A label id of 0 means no label, so the text is set to null instead of looking up a
            // resource.
            this.ratingText.setText(labelRes != 0 ? getRoot().getContext().getText(labelRes) : null);
            ViewExtKt.setBackgroundTint(this.ratingText, colorRes);
            TextViewExtensionsKt.setColorRes(this.ratingText, colorRes);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewExtensionsKt.setFormattedDuration(this.priceText2, remainTime);
        }
        if ((dirtyFlags & 56) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, percentageSymbol);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot number given to updateStateFlowRegistration, and each
        // handler sets the matching bit: slot 0 sets 1, slot 1 sets 2, slot 2 sets 4 and slot 3
        // sets 8.
        switch (localFieldId) {
            case 0 -> {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onPrimaryChanged(fieldId);
            }
            case 1 -> {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onSecondaryChanged(fieldId);
            }
            case 2 -> {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onTertiaryChanged(fieldId);
            }
            case 3 -> {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onQuaternaryChanged(fieldId);
            }
            default -> {
                return false;
            }
        }
    }

    public final boolean onPrimaryChanged(int index) {
        // Only field id 0, the flow's value, marks the group dirty; returning true lets the base
        // class request a rebind.
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondaryChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onTertiaryChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onQuaternaryChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChatBotShampooProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        // 105 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions, placed at binding indices 9 to 11.
        sViewsWithIds.put(2131363032, 9);
        sViewsWithIds.put(2131362613, 10);
        sViewsWithIds.put(2131363225, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((ChatBotShampooProductViewModel) variable);
            return true;
        }
        return false;
    }
}
