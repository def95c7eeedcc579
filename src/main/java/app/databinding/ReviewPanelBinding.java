/*
 * Binds a chatbot review view model to a review panel by observing three StateFlows on it: page
 * number, sort label resource and page label. Each flow occupies a local field slot; an emission
 * reaches onFieldChange with that slot, which sets a dirty bit and returns true so the framework
 * schedules a rebind. executeBindings then re-reads only the flows whose own bit, or the
 * view-model or full-rebind bit, is set, re-registers each one, and updates the toolbar title, the
 * empty text's content and its visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.ViewExtKt;

import com.fenterio.chatbot.review.ChatBotReviewViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.MessageTypingView;
import com.fenterio.common.component.widget.ToolbarLayout;

public final class ReviewPanelBinding extends ChatBotViewBinding {
    /**
     * Maps five view ids to slots 3 to 7 of the array that mapBindings fills in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Dirty bits: 0x1 page number, 0x2 sort label, 0x4 page label, 0x8 view model, 0x10 everything
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362889, 3);
        viewIdMap.put(2131363787, 4);
        viewIdMap.put(2131363215, 5);
        viewIdMap.put(2131363808, 6);
        viewIdMap.put(2131362060, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes bit 0x10, so a full invalidation runs every
            // block.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            // Slot 2 holds the page label flow; only fieldId 0 dirties it, and other ids are
            // ignored.
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // Slot 1 holds the sort flow and slot 0 the page number flow, both registered in
                // executeBindings.
                return this.onChangeImage(fieldId);
            }
            case 0: {
                return this.onChangeViewModel(fieldId);
            }
        }
    }

    /**
     * A new view model sets bit 0x8, which every block in executeBindings tests, so all three
     * flows are re-registered from it.
     */
    @Override
    public final void setViewModel(final ChatBotReviewViewModel viewModel) {
        this.review = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }

    public final boolean onChangeViewModel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeImage(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatBotReviewViewModel review = this.review;
        boolean showEmptyText = false;
        String pageTitle = null;
        String sortLabel;
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                final kotlinx.coroutines.flow.StateFlow pageNumberFlow;
                if (review != null) {
                    pageNumberFlow = review.pageNumberState;
                } else {
                    pageNumberFlow = null;
                }
                // Re-registers slot 0 to the current view model's page number flow, so later
                // emissions arrive at onFieldChange as localFieldId 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pageNumberFlow);
                // A null flow or value unboxes to 0; the empty text is shown only from page 2 on,
                // so page 1 gives false and page 3 gives true.
                if (ViewDataBinding.safeUnbox((pageNumberFlow != null) ? ((Integer) pageNumberFlow.getValue()) : null) > 1) {
                    showEmptyText = true;
                }
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                final kotlinx.coroutines.flow.StateFlow sortByFlow;
                if (review != null) {
                    sortByFlow = review.sortByState;
                } else {
                    sortByFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sortByFlow);
                // The sort flow holds a string resource id; 0, including a null value, yields a
                // null label instead of a getString lookup that would throw.
                final int sortLabelRes = ViewDataBinding.safeUnbox((sortByFlow != null) ? ((Integer) sortByFlow.getValue()) : null);
                sortLabel = (sortLabelRes != 0) ? getRoot().getContext().getString(sortLabelRes) : null;
            } else {
                sortLabel = null;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                final kotlinx.coroutines.flow.StateFlow pageLabelFlow;
                if (review != null) {
                    pageLabelFlow = review.pageLabel;
                } else {
                    pageLabelFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, pageLabelFlow);
                if (pageLabelFlow != null) {
                    pageTitle = (String) pageLabelFlow.getValue();
                }
                // The toolbar title is a fixed resource string followed by a space and the page
                // label.
                pageTitle = getRoot().getContext().getString(2131952305) + " " + pageTitle;
            }
        } else {
            sortLabel = null;
        }
        // Each view is written only when its own mask matched, so a page label emission leaves the
        // empty text untouched.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar.getTitle(), pageTitle);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, sortLabel);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            ViewExtKt.setVisible(this.emptyText, showEmptyText);
        }
    }

    public ReviewPanelBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree into an eight-slot array, placing tagged views by index
        // and the ids in viewIdMap at their mapped slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ReviewPanelBinding.viewIdMap));
    }

    private ReviewPanelBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 3 is an included layout, bound with TopupFragmentBinding only when present; the
        // other slots are cast to the view types the superclass expects.
        super(bindingComponent, view,
                (View) bindings[7],
                (ToolbarLayout) bindings[1],
                (bindings[3] != null) ? TopupFragmentBinding.bind((View) bindings[3]) : null,
                (CommonRecyclerView) bindings[5],
                (AppCompatTextView) bindings[2],
                (MessageTypingView) bindings[6]);
        // All bits stay set until invalidateAll narrows them to the full-rebind bit and requests
        // the first bind.
        this.dirtyFlags = -1L;
        // Clearing the layout tags and then setting the root tag leaves this binding findable from
        // its root view.
        this.toolbar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((ChatBotReviewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
