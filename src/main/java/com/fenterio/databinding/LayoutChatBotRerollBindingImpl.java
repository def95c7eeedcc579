/*
 * Shows reroll paging from a single ui state object: the current page text, a "/"-prefixed maximum
 * page text, and a page indicator that is visible only when there is more than one page. Nothing
 * is observed, so a rebind happens only through setUiState or invalidateAll.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TextBindingAdapter;
import timer.ChatBotRerollUiState;
import view.ViewBindingAdapters;

public class LayoutChatBotRerollBindingImpl extends ChatBotRerollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 marks a new ui state and bit 2 a full rebind. The constructor's invalidateAll
     * overwrites the initial all-set value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three views with ids but no bindings take slots 4 to 6 of the seven slots that
        // mapBindings fills.
        sparseIntArray.put(2131363253, 4);
        sparseIntArray.put(2131363135, 5);
        sparseIntArray.put(2131363018, 6);
    }

    public LayoutChatBotRerollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutChatBotRerollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.google.android.material.card.MaterialCardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
        this.currentPage.setTag(null);
        this.maxPage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.page.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (98 != variableId) {
            return false;
        }
        setUiState((ChatBotRerollUiState) variable);
        return true;
    }

    @Override
    public void setUiState(@Nullable ChatBotRerollUiState UiState) {
        // Stored before the bit is set, so the requested pass reads the new state.
        this.mUiState = UiState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatBotRerollUiState chatBotRerollUiState = this.mUiState;
        String currentPageText = null;
        String maxPageText = null;
        boolean pageVisible = false;
        // Mask 3 matches either a new ui state or a full rebind. Both lead to the same
        // recomputation of all three values.
        if ((dirtyFlags & 3) != 0) {
            // A null ui state gives 0 for both counts, which produces the text "0" and a hidden
            // page indicator.
            int maxPageCount = chatBotRerollUiState != null ? chatBotRerollUiState.maxPage : 0;
            int currentPageIndex = chatBotRerollUiState != null ? chatBotRerollUiState.currentPage : 0;
            String maxPageValue = String.valueOf(maxPageCount);
            // Worked example: with maxPage 1 the indicator is hidden; with maxPage 3 and
            // currentPage 2 it is visible and the current page reads "2".
            pageVisible = maxPageCount > 1;
            currentPageText = String.valueOf(currentPageIndex);
            maxPageText = androidx.datastore.preferences.protobuf.V_2.d("/", maxPageValue);
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.currentPage, currentPageText);
            TextBindingAdapter.setText(this.maxPage, maxPageText);
            ViewBindingAdapters.setVisible(this.page, pageVisible);
        }
    }
}
