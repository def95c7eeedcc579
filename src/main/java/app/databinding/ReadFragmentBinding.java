/*
 * Binds a ReadViewModel to the reading screen. The toolbar title comes from the chapter bundle;
 * the subtitle's label, color and the root's keep-screen-on come from the autoplay mode; and the
 * visibility of the title, subtitle and loading container is derived from several StateFlows. An
 * included footer binding is stored as emptyState. setViewModel adds 0x100, and invalidateAll
 * resets the mask to 0x200. Each StateFlow read is registered under a local field id, and its
 * change handler adds that id's bit. executeBindings takes a snapshot of the mask and reads only
 * the values whose bits are set. On the way it adds branch bits between 0x400 and 0x8000 that gate
 * second-stage reads, and then it writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.common.model.ChapterBundle;
import com.fenterio.read.ReadViewModel;

import app.read.model.AutoPlayMode;
import app.extension.ViewExtKt;

public final class ReadFragmentBinding extends ReadScreenBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The footer layout is included at root index 0 and stored in slot 5; IncludedLayouts(16)
        // matches the 16 mapped slots.
        INCLUDES.setIncludes(0, new String[] {"footer_read"}, new int[] {5}, new int[] {2131558617});
        // Maps view resource ids to slots 6 to 15. The views in slots 0 to 4 are found through
        // their binding tags instead.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361932, 6);
        VIEW_IDS.put(2131363423, 7);
        VIEW_IDS.put(2131363018, 8);
        VIEW_IDS.put(2131362951, 9);
        VIEW_IDS.put(2131362712, 10);
        VIEW_IDS.put(2131363425, 11);
        VIEW_IDS.put(2131363426, 12);
        VIEW_IDS.put(2131363427, 13);
        VIEW_IDS.put(2131363108, 14);
        VIEW_IDS.put(2131362373, 15);
    }

    /**
     * -1 leaves every bit set until the constructor's invalidateAll replaces it with 0x200.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ReadFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private ReadFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type in the position the superclass constructor expects,
        // so changing the slot numbers or the argument order puts views into the wrong fields.
        super(bindingComponent, root
                , (FrameLayout) bindings[6]
                , (FooterBinding2) bindings[5]
                , (View) bindings[10]
                , (ToolbarLayout) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (NestedScrollView) bindings[8]
                , (FrameLayout) bindings[14]
                , (SwipeRefreshLayout) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (LottieAnimationView) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        // Links the included footer binding to this one, so a rebind the footer requests is
        // handled through this binding.
        setContainedBinding(this.emptyState);
        this.toolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included footer's pending work also counts, so a caller waiting for this screen to
        // settle also waits for the footer.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, which is part of every top-level mask tested in executeBindings
            // (0x300, 0x307, 0x310, 0x328, 0x380), so a full invalidation re-reads every value.
            dirtyFlags = 512;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        // Local field id n sets bit 1 << n. For example, id 4 is the autoplay-mode flow registered
        // in executeBindings, and its change sets 0x10, which then triggers the 0x310 block.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterFlag(fieldId);
            case 1 :
                return onChangeViewModelChapterBundleFlag(fieldId);
            case 2 :
                return onChangeViewModelChapterBundleSubtitleFlag(fieldId);
            case 3 :
                return onChangeViewModelProgressFlag(fieldId);
            case 4 :
                return onChangeViewModelFontFlag(fieldId);
            case 5 :
                return onChangeIsOverlayVisibleFlag(fieldId);
            case 6 :
                return onChangeFooterBindingFlag(fieldId);
            case 7 :
                return onChangeIsLoadingFlag(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every top-level mask, so a new view model re-reads all of its
            // values on the next pass.
            dirtyFlags |= 0x100L;
        }
        // 105 is the same id accepted by setVariable.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public final boolean onChangeFooterFlag(int fieldId) {
        // Only fieldId 0, the observed flow's value changing, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelChapterBundleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelChapterBundleSubtitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelProgressFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFontFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsOverlayVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterBindingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a flow that emits during this
            // pass sets bits for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReadViewModel viewModel = this.mViewModel;
        java.lang.String viewModelChapterBundleChapterName = null;
        boolean viewModelAutoPlayEnabled = false;
        boolean viewModelAutoPlayModeKeepScreenOn = false;
        int viewModelAutoPlayModeTextColor = 0;
        java.lang.String viewModelAutoPlayModeLabel = null;
        boolean viewModelHeaderVisible = false;
        boolean viewModelLoadingStateLoading = false;
        boolean viewModelAutoPlaying = false;
        boolean viewModelMenuVisible = false;
        boolean viewModelMenuVisibleWhileAutoPlaying = false;
        boolean subtitleViewVisible = false;

        if ((dirtyFlags & 0x3bfL) != 0) {

                // The chapter bundle is not observed, so the name is re-read only for a new view
                // model or a full invalidation (0x300).
                if ((dirtyFlags & 0x300L) != 0) {
                    ChapterBundle viewModelChapterBundle = null;
                    if (viewModel != null) {
                        // read viewModel.chapterBundle
                        viewModelChapterBundle = viewModel.getBundle();
                    }
                    if (viewModelChapterBundle != null) {
                        // read viewModel.chapterBundle.chapterName
                        viewModelChapterBundleChapterName = viewModelChapterBundle.getChapterName();
                    }
                }
                // 0x307 adds local ids 0, 1 and 2 to 0x300. The autoplay-visible flow is
                // registered as id 1, replacing any flow previously held in that slot, and a null
                // flow or a null value unboxes to false.
                if ((dirtyFlags & 0x307L) != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelIsAutoPlayEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isAutoPlayEnabled()
                        viewModelIsAutoPlayEnabled = viewModel.getAutoPlayVisibleState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsAutoPlayEnabled);
                    viewModelAutoPlayEnabled = ViewDataBinding.safeUnbox(viewModelIsAutoPlayEnabled != null ? (Boolean) viewModelIsAutoPlayEnabled.getValue() : null);
                    if ((dirtyFlags & 0x307L) != 0) {
                        // Records which branch was taken. 0x800 (true) makes the pass below read
                        // the autoplay-enabled flow, so that flow is read and registered only
                        // while this value is true.
                        if (viewModelAutoPlayEnabled) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // Triggered by local id 4 (0x10), a new view model or a full invalidation. A null
                // mode leaves keep-screen-on false, the color 0 and the label null.
                if ((dirtyFlags & 0x310L) != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelAutoPlayMode = null;
                    if (viewModel != null) {
                        // read viewModel.autoPlayMode
                        viewModelAutoPlayMode = kotlinx.coroutines.flow.FlowKt.asStateFlow(viewModel.autoPlayMode);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAutoPlayMode);
                    AutoPlayMode viewModelAutoPlayModeValue = null;
                    if (viewModelAutoPlayMode != null) {
                        viewModelAutoPlayModeValue = (AutoPlayMode) viewModelAutoPlayMode.getValue();
                    }
                    if (viewModelAutoPlayModeValue != null) {
                        viewModelAutoPlayModeKeepScreenOn = viewModelAutoPlayModeValue.getKeepScreenOn();
                        // color resource for the disabled and the active mode
                        viewModelAutoPlayModeTextColor = viewModelAutoPlayModeValue == AutoPlayMode.Disable ? 2131100017 : 2131100931;
                        viewModelAutoPlayModeLabel = viewModelAutoPlayModeValue.getLabel();
                    }
                }
                // 0x328 adds local ids 3 and 5. The header flow is registered as id 5, and a true
                // value sets branch bit 0x2000, which gates the menu read below.
                if ((dirtyFlags & 0x328L) != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelHeaderVisibleFlow = null;
                    if (viewModel != null) {
                        // read viewModel.headerVisible
                        viewModelHeaderVisibleFlow = viewModel.getAutoPlayActive();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelHeaderVisibleFlow);
                    viewModelHeaderVisible = ViewDataBinding.safeUnbox(viewModelHeaderVisibleFlow != null ? (Boolean) viewModelHeaderVisibleFlow.getValue() : null);
                    if ((dirtyFlags & 0x328L) != 0) {
                        if (viewModelHeaderVisible) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelLoadingStateLoadingFlow = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState.loading
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelLoadingStateLoadingFlow);
                    viewModelLoadingStateLoading = ViewDataBinding.safeUnbox(viewModelLoadingStateLoadingFlow != null ? (Boolean) viewModelLoadingStateLoadingFlow.getValue() : null);
                }
        }
        // This second stage runs only if the first stage set branch bit 0x800 or 0x2000.
        if ((dirtyFlags & 0x2800L) != 0) {

                if ((dirtyFlags & 0x800L) != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelAutoPlayingFlow = null;
                    if (viewModel != null) {
                        // read viewModel.autoPlaying
                        viewModelAutoPlayingFlow = viewModel.getAutoPlayEnabled();
                    }
                    // Registered as local id 2, whose change sets 0x4, which is part of 0x307, so
                    // a new value re-enters the first stage and then this stage again. True sets
                    // 0x8000, which gates the menu read below.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAutoPlayingFlow);
                    viewModelAutoPlaying = ViewDataBinding.safeUnbox(viewModelAutoPlayingFlow != null ? (Boolean) viewModelAutoPlayingFlow.getValue() : null);
                    if ((dirtyFlags & 0x800L) != 0) {
                        if (viewModelAutoPlaying) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelMenuVisibleFlow = null;
                    if (viewModel != null) {
                        // read viewModel.menuVisible
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelMenuVisibleFlow);
                    viewModelMenuVisible = ViewDataBinding.safeUnbox(viewModelMenuVisibleFlow != null ? (Boolean) viewModelMenuVisibleFlow.getValue() : null);
                }
        }
        // The title is visible only when its bits are dirty and both the header and menu values
        // are true. For example, header true and menu false gives false, and the title is hidden.
        long dirtyFlagsTitleView = dirtyFlags & 0x328L;
        // title is shown while the header is visible and the menu is open
        boolean titleViewVisible = dirtyFlagsTitleView != 0 && viewModelHeaderVisible && viewModelMenuVisible;

        if ((dirtyFlags & 0x8000L) != 0) {
            kotlinx.coroutines.flow.StateFlow viewModelMenuVisibleFlow1 = null;
            if (viewModel != null) {
                // read viewModel.menuVisible
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMenuVisibleFlow1);
            viewModelMenuVisibleWhileAutoPlaying = ViewDataBinding.safeUnbox(viewModelMenuVisibleFlow1 != null ? (Boolean) viewModelMenuVisibleFlow1.getValue() : null);
        }
        // True unless autoplay is running with the menu visible. When 0x800 was not set, this
        // stays false. For example, autoplay-visible true, autoplaying true and menu false gives
        // true.
        boolean autoPlayingMenuHidden = (dirtyFlags & 0x800L) != 0 ? !(viewModelAutoPlaying && viewModelMenuVisibleWhileAutoPlaying) : false;
        long dirtyFlagsSubtitleView = dirtyFlags & 0x307L;
        // The subtitle is shown only when the autoplay-visible value and the flag above are both
        // true; otherwise it keeps its false default.
        if (dirtyFlagsSubtitleView != 0 && viewModelAutoPlayEnabled) {
            subtitleViewVisible = autoPlayingMenuHidden;
        }

        if ((dirtyFlags & 0x300L) != 0) {

            // The title is written into the text view that the toolbar widget exposes.
            this.toolbar.getTitle().setText(viewModelChapterBundleChapterName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The keep-screen-on flag, the label and the text color are all written from the same
            // mode read, so they change together.
            this.rootLayout.setKeepScreenOn(viewModelAutoPlayModeKeepScreenOn);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelAutoPlayModeLabel);
            app.extension.TextViewExtensionsKt.setColorRes(this.subtitleText, viewModelAutoPlayModeTextColor);
        }
        if (dirtyFlagsTitleView != 0) {

            ViewExtKt.setVisible(this.titleText, titleViewVisible);
        }
        if (dirtyFlagsSubtitleView != 0) {

            ViewExtKt.setVisible(this.subtitleText, subtitleViewVisible);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ViewExtKt.setVisible(this.loadingContainer, viewModelLoadingStateLoading);
        }
        // The included footer is executed after this screen's own views are written.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is handled; every other id returns false.
        if (105 == variableId) {
            setViewModel((ReadViewModel) variable);
            return true;
        }
        return false;
    }
}
