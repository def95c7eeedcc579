/*
 * Binds a screen that includes two child layouts, a banner and a chat-bot part. The title LiveData
 * from BelviViaViewModel's getTitle is observed, and its value is pushed into the appBar child
 * through setTitle. The parent keeps dirty bits for its own inputs. It forwards invalidation, the
 * lifecycle owner and pending checks to both children, and runs their bindings in its own pass.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.belvivia.BelviViaViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;

@SuppressWarnings("unchecked,deprecation")
public final class ChatBotBinding3 extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven view slots. The view at slot 1 includes layout_banner and
        // layout_chat_bot, whose bindings go in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"layout_banner", "layout_chat_bot"},
                new int[] {3, 4},
                new int[] {R.layout.layout_banner, R.layout.layout_chat_bot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    
    /**
     * Bit 1 means the appBar child changed, bit 2 the title LiveData changed, bit 4 the onboarding
     * child changed, bit 8 a new view model and bit 16 a full invalidation.
     */
    public long mDirtyFlags;

    public ChatBotBinding3(DataBindingComponent bindingComponent, View root, AppBarBinding bannerLayout,
            OnboardingBinding chatBotLayout, TopupFragmentBinding topLayout, NestedScrollView scrollView,
            CommonRecyclerView recyclerView) {
        super(bindingComponent, root, bannerLayout, chatBotLayout, topLayout, scrollView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        // The children keep their own dirty flags, so a full invalidation has to be sent to each
        // of them explicitly.
        appBar.invalidateAll();
        onboarding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2 are the included bindings, and id 1 is the title LiveData registered
        // in executeBindings. Each sets its own bit only for field id 0.
        switch (localFieldId) {
            case 0: {
                AppBarBinding bannerLayout = (AppBarBinding) object;
                return onChangeBannerState(fieldId);
            }
            case 1: {
                LiveData chatBotState = (LiveData) object;
                return onChangeChatBotState(fieldId);
            }
            case 2: {
                OnboardingBinding emptyLayout = (OnboardingBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    
    public final boolean onChangeBannerState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeChatBotState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bindings observe with the same lifecycle as this
        // one.
        appBar.setLifecycleOwner(lifecycleOwner);
        onboarding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long mDirtyCopy = 0;
        synchronized (this) {
            mDirtyCopy = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BelviViaViewModel viewModel = this.viewModel;
        java.lang.String state = null;
        androidx.lifecycle.LiveData viewState = null;

        // Mask 0x1a covers bits 2, 8 and 16, so bits 1 and 4 leave the title alone. For example,
        // setViewModel sets 8, and 8 & 0x1a is 8, so the title is re-read.
        if ((mDirtyCopy & 0x1aL) != 0) {

            if (viewModel != null) {
                viewState = viewModel.getTitle();
            }
            // Registers the title LiveData as local field 1 so that its updates call
            // onFieldChange(1, ...). With a null view model it drops any earlier registration.
            updateLiveDataRegistration(1, viewState);

            if (viewState != null) {
                state = (String) viewState.getValue();
            }
        }
        if ((mDirtyCopy & 0x1aL) != 0) {
            appBar.setTitle(state);
        }
        // Runs any pending bindings of both children in this same pass, after the title has been
        // handed to appBar.
        executeBindingsOn(appBar);
        executeBindingsOn(onboarding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (onboarding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BelviViaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((BelviViaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
