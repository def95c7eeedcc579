/*
 * Binds a ReadViewModel to a reading screen. Two text views show the total text length and the
 * chapter number. A title and a subtitle react to three StateFlows: auto-play mode, auto-play
 * visibility and read status. executeBindings registers each flow in its own slot. An emission
 * calls onFieldChange, which sets that slot's bit so the next pass reruns only the matching part.
 * setViewModel sets bit 8, which rereads everything that depends on the view model.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.read.ReadViewModel;

import app.read.model.AutoPlayMode;
import app.read.model.ChapterReadStatus;

public final class ReadBinding extends ReadFragmentBinding2 {

    /**
     * Maps layout view ids to binding slots 5 to 13. Slots 0 to 4 hold the tagged bound views, for
     * 14 slots in total.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView mboundView1;

    public final AppCompatTextView mboundView2;
    /**
     * Bits: 1 auto-play mode flow, 2 auto-play visible flow, 4 read status flow, 8 view model, 16
     * everything.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingContainerView, 5);
        sViewsWithIds.put(R.id.swipeLayout, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textContainerView, 9);
        sViewsWithIds.put(R.id.textCenter, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.loadingView, 13);
    }

    public ReadBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private ReadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views found by id in slots 5 to 12 and the bound text views in slots 3 and 4 are
        // handed to the superclass constructor.
        super(bindingComponent, view, ((FrameLayout) bindings[5]), (View) bindings[10], (LinearLayoutCompat) bindings[9], (ToolbarLayout) bindings[8], (NestedScrollView) bindings[7], (FrameLayout) bindings[12], (SwipeRefreshLayout) bindings[6], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);

        // Set to all bits before invalidateAll narrows it to 16.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit 4. Only fieldId 0 marks a bit;
        // any other fieldId returns false, so no rebind follows.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return onChangeAutoPlayVisible(fieldId);
        }
        return onChangeAutoPlayState(fieldId);
    }

    @Override
    public final void setViewModel(ReadViewModel readViewModel) {
        this.viewModel = readViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Handles slot 0, the auto-play mode flow registered in executeBindings.
     */
    public final boolean onChangeAutoPlayState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeAutoPlayVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String labelText;
        int tintColor;
        boolean autoPlayVisibleValue;
        String totalTextLength;
        String chapterNumber;
        boolean finished;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReadViewModel readViewModel = this.viewModel;
        // 31 covers every bit. With none set, all outputs keep their defaults and no view is
        // touched.
        if ((31 & dirtyFlags) != 0) {
            // 25 is mode bit 1 plus view-model bit 8 plus bit 16.
            if ((dirtyFlags & 25) != 0) {
                kotlinx.coroutines.flow.StateFlow autoPlayStateFlow;
                if (readViewModel != null) {
                    // asStateFlow wraps the view model's autoPlayMode, and the resulting flow is
                    // what gets registered below.
                    autoPlayStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(readViewModel.autoPlayMode);
                } else {
                    autoPlayStateFlow = null;
                }
                // Slot 0 pairs with localFieldId 0 in onFieldChange, which sets bit 1. Null is passed when
                // there is no view model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, autoPlayStateFlow);
                AutoPlayMode autoPlayModeValue = autoPlayStateFlow != null ? (AutoPlayMode) autoPlayStateFlow.getValue() : null;
                // Disable gives the mode's label and the first tint resource. Any other mode gives
                // its label and the second tint resource. A null mode or flow gives a null label
                // and tint 0.
                if (autoPlayModeValue != null) {
                    labelText = autoPlayModeValue.getLabel();
                    if (autoPlayModeValue == AutoPlayMode.Disable) {
                        tintColor = 2131100017;
                    } else {
                        tintColor = 2131100931;
                    }
                } else {
                    labelText = null;
                    tintColor = 0;
                }
            } else {
                labelText = null;
                tintColor = 0;
            }
            // 26 is visible bit 2 plus 8 plus 16. A null flow or value unboxes to false, which
            // hides the title.
            if ((dirtyFlags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow autoPlayVisibleFlow;
                if (readViewModel != null) {
                    autoPlayVisibleFlow = readViewModel.getAutoPlayVisibleState();
                } else {
                    autoPlayVisibleFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, autoPlayVisibleFlow);
                autoPlayVisibleValue = ViewDataBinding.safeUnbox(autoPlayVisibleFlow != null ? (Boolean) autoPlayVisibleFlow.getValue() : null);
            } else {
                autoPlayVisibleValue = false;
            }
            // These two strings are read directly from the view model, not from a flow, so only
            // bits 8 and 16 (mask 24) refresh them.
            if ((dirtyFlags & 24) != 0 && readViewModel != null) {
                totalTextLength = readViewModel.getTotalTextLength();
                chapterNumber = readViewModel.getChapterNumber();
            } else {
                chapterNumber = null;
                totalTextLength = null;
            }
            // 28 is read-status bit 4 plus 8 plus 16. The subtitle is visible only when the status
            // is Finished; a null status counts as not finished.
            if ((dirtyFlags & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow<ChapterReadStatus> readStatusFlow;
                if (readViewModel != null) {
                    readStatusFlow = readViewModel.getReadState();
                } else {
                    readStatusFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, readStatusFlow);
                ChapterReadStatus readStatusValue = readStatusFlow != null ? readStatusFlow.getValue() : null;
                if (readStatusValue != null) {
                    finished = readStatusValue == ChapterReadStatus.Finished;
                } else {
                    finished = false;
                }
            } else {
                finished = false;
            }
        } else {
            labelText = null;
            chapterNumber = null;
            totalTextLength = null;
            autoPlayVisibleValue = false;
            finished = false;
            tintColor = 0;
        }
        // Each view group is written only when its own mask matched, so a single flow emission
        // rewrites just the views that depend on it.
        if ((dirtyFlags & 24) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, totalTextLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chapterNumber);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, labelText);
            app.extension.ViewExtKt.setBackgroundTint(this.titleText, tintColor);
        }
        if ((dirtyFlags & 26) != 0) {
            app.extension.ViewExtKt.setVisible(this.titleText, autoPlayVisibleValue);
        }
        if ((dirtyFlags & 28) != 0) {
            app.extension.ViewExtKt.setVisible(this.subtitleText, finished);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the id that setViewModel passes to notifyPropertyChanged.
        if (105 == variableId) {
            setViewModel((ReadViewModel) variable);
            return true;
        }
        return false;
    }
}
