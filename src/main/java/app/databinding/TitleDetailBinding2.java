/*
 * Binds a title detail screen to a TitleViewModel and drives three included child bindings:
 * sideBar, navBar and header. Two LiveData values and three state flows from the model are
 * registered under local field ids 0 to 3 and 7. A change in any of them, a new model or
 * invalidateAll ORs a bit into dirtyFlags and requests a rebind. executeBindings re-reads only the
 * sources whose bit is set, updates visibility, the toolbar title and the icon state, passes the
 * model down, and then runs each child's pending bindings. Lifecycle owner, invalidation and
 * pending checks are forwarded to the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.extension.ViewExtKt;
import app.title2.TitleViewModel;
import app.title3.TitleState;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.ToolbarLayout;

public final class TitleDetailBinding2 extends FragmentHostBinding2 {
    /**
     * Seventeen binding slots are set up. Slot 0 includes layout_empty into slot 8, and slot 3
     * includes two layouts into slots 6 and 7, each given with its layout id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps eight view ids to slots 9 to 16, for views found by id rather than by binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks selectedLive, 2 the order count flow, 4 artistLive, 8 the chapter sale type, 16,
     * 32 and 64 the flag, item and empty child bindings, 128 the liked flow, 256 the model and 512
     * a full invalidation.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[]{"layout_empty"}, new int[]{8}, new int[]{2131558824});
        INCLUDES.setIncludes(3, new String[]{"layout_title_detail_chapter_counter", "layout_title_detail_chapter_free_charge"}, new int[]{6, 7}, new int[]{2131558857, 2131558858});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363563, 9);
        VIEWS_WITH_IDS.put(2131362951, 10);
        VIEWS_WITH_IDS.put(2131363018, 11);
        VIEWS_WITH_IDS.put(2131362721, 12);
        VIEWS_WITH_IDS.put(2131362868, 13);
        VIEWS_WITH_IDS.put(2131363215, 14);
        VIEWS_WITH_IDS.put(2131361967, 15);
        VIEWS_WITH_IDS.put(2131363719, 16);
    }

    public TitleDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, AppCompatTextView appCompatTextView,
                               EmptyStateBinding5 emptyStateBinding5, FragmentContainerView fragmentContainerView,
                               ItemBindingBase itemBindingBase, FlagTextBinding flagTextBinding, ToolbarLayout toolbarLayout,
                               AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView, CommonRecyclerView commonRecyclerView,
                               AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                               View view2) {
        // Only passes the views and child bindings to the superclass; this constructor sets no
        // flag and does not call invalidateAll.
        super(bindingComponent, view, frameLayout, appCompatTextView, emptyStateBinding5, fragmentContainerView, itemBindingBase,
                flagTextBinding, toolbarLayout, appCompatImageView, nestedScrollView, commonRecyclerView, appCompatTextView2,
                appCompatImageView2, appCompatImageView3, view2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever any child is, so a pending child keeps the whole
        // tree pending.
        return sideBar.hasPendingBindings() || navBar.hasPendingBindings() || header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 512 alone is part of every mask in executeBindings(), so every
            // branch runs.
            dirtyFlags = 512;
        }
        // Each child is invalidated too, so the executeBindingsOn calls at the end of the next
        // pass re-apply all of the children's bindings.
        sideBar.invalidateAll();
        navBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The case is the local field id given at registration in executeBindings(). Only fieldId == 0 marks a bit;
        // other property ids return false.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                return onChangeSelectedLive(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow chatBotNavigator = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeOrderCountFlow(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                return onChangeArtistLive(fieldId);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow chatBotNavigator = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeChapterSaleType(fieldId);
            }
            case 4: {
                // Cases 4 to 6 set bits 16, 32 and 64. No mask in executeBindings tests those
                // bits, so such a change only schedules a pass whose work is the executeBindingsOn
                // calls.
                FlagTextBinding flagTextBinding = (FlagTextBinding) obj;
                return onChangeFlagBinding(fieldId);
            }
            case 5: {
                ItemBindingBase itemBindingBase = (ItemBindingBase) obj;
                return onChangeItemBinding(fieldId);
            }
            case 6: {
                EmptyStateBinding5 emptyStateBinding5 = (EmptyStateBinding5) obj;
                return onChangeEmptyBinding(fieldId);
            }
            case 7: {
                kotlinx.coroutines.flow.StateFlow chatBotNavigator = (kotlinx.coroutines.flow.StateFlow) obj;
                // Local field 7 is the liked flow registered in executeBindings; it sets bit 128
                // directly instead of calling a helper.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The superclass call covers this binding's own LiveData registrations. Each child gets
        // the same owner, so its LiveData bindings observe under the same lifecycle.
        super.setLifecycleOwner(owner);
        sideBar.setLifecycleOwner(owner);
        navBar.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
    }

    @Override
    public final void setModel(TitleViewModel titleViewModel) {
        this.model = titleViewModel;
        synchronized (this) {
            // Bit 256 is part of every mask that executeBindings tests, so the next pass re-reads
            // every source from the new model and hands that model to sideBar and navBar.
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onChangeEmptyBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlagBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrderCountFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeChapterSaleType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeArtistLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean showHeader;
        boolean showEmptyText;
        boolean showTitle;
        boolean showNavBar;
        Boolean selected;
        String artist;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a change during the pass sets a
            // new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleViewModel titleViewModel = this.model;
        // The 911 mask is 512, 256, 128, 8, 4, 2 and 1 together, so child-binding bits alone skip
        // every read. Example: an artistLive change sets only bit 4, so only the 772 branch reads,
        // and below only the toolbar title is rewritten before the children run.
        if ((911 & dirtyFlags) != 0) {
            if ((dirtyFlags & 769) != 0) {
                // Registering again under the same id moves the observer onto the current model's
                // LiveData. With a null model the registration is given null and selected stays
                // null.
                androidx.lifecycle.LiveData selectedLive = titleViewModel != null ? titleViewModel.selectedLive : null;
                updateLiveDataRegistration(0, selectedLive);
                selected = selectedLive != null ? (Boolean) selectedLive.getValue() : null;
            } else {
                selected = null;
            }
            if ((dirtyFlags & 770) != 0) {
                kotlinx.coroutines.flow.StateFlow orderCountFlow = titleViewModel != null ? titleViewModel.getOrderCountFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, orderCountFlow);
                // safeUnbox turns a null flow or a null value into false, which hides the header.
                showHeader = ViewDataBinding.safeUnbox(orderCountFlow != null ? (Boolean) orderCountFlow.getValue() : null);
            } else {
                showHeader = false;
            }
            if ((dirtyFlags & 772) != 0) {
                androidx.lifecycle.LiveData artistLive = titleViewModel != null ? titleViewModel.artistLive : null;
                updateLiveDataRegistration(2, artistLive);
                artist = artistLive != null ? (String) artistLive.getValue() : null;
            } else {
                artist = null;
            }
            if ((dirtyFlags & 776) != 0) {
                // The model's sale type is read through asStateFlow, a read-only StateFlow view,
                // before it is registered under id 3.
                kotlinx.coroutines.flow.StateFlow chapterSaleType = titleViewModel != null ? kotlinx.coroutines.flow.FlowKt.asStateFlow(titleViewModel.getChapterSaleType()) : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, chapterSaleType);
                TitleState titleState = chapterSaleType != null ? (TitleState) chapterSaleType.getValue() : null;
                // A null state hides both views. Loaded shows only the title, Loading shows only
                // emptyText, and any other state hides both.
                if (titleState == null) {
                    showTitle = false;
                    showEmptyText = false;
                } else {
                    boolean isLoaded = titleState instanceof TitleState.Loaded;
                    boolean isLoading = titleState instanceof TitleState.Loading;
                    showEmptyText = isLoading;
                    showTitle = isLoaded;
                }
            } else {
                showEmptyText = false;
                showTitle = false;
            }
            if ((dirtyFlags & 896) != 0) {
                kotlinx.coroutines.flow.StateFlow liked = titleViewModel != null ? kotlinx.coroutines.flow.FlowKt.asStateFlow(titleViewModel.isLiked()) : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, liked);
                // The liked value, unboxed with null read as false, drives the visibility of
                // navBar's root.
                showNavBar = ViewDataBinding.safeUnbox(liked != null ? (Boolean) liked.getValue() : null);
            } else {
                showNavBar = false;
            }
        } else {
            selected = null;
            showHeader = false;
            showEmptyText = false;
            showTitle = false;
            showNavBar = false;
            artist = null;
        }
        if ((dirtyFlags & 776) != 0) {
            ViewExtKt.setVisible(this.title, showTitle);
            ViewExtKt.setVisible(this.emptyText, showEmptyText);
        }
        if ((dirtyFlags & 770) != 0) {
            ViewExtKt.setVisible(this.header.getRoot(), showHeader);
        }
        // The 768 mask means only a new model or a full invalidation passes the model down; a
        // change in a source alone leaves the children's model as it was.
        if ((dirtyFlags & 768) != 0) {
            this.sideBar.setModel(titleViewModel);
            this.navBar.setModel(titleViewModel);
        }
        if ((dirtyFlags & 896) != 0) {
            ViewExtKt.setVisible(this.navBar.getRoot(), showNavBar);
        }
        if ((dirtyFlags & 772) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar.getTitle(), artist);
        }
        if ((dirtyFlags & 769) != 0) {
            // selected may still be null here; it is passed on as a nullable Boolean.
            ViewExtKt.setSelectedIfPresent(this.icon1, selected);
        }
        // The children run after the parent has handed them the model, so their own pass sees the
        // current one. They run even when no parent bit was set.
        executeBindingsOn(this.sideBar);
        executeBindingsOn(this.navBar);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the id that setModel reports through notifyPropertyChanged; any other id returns
        // false.
        if (variableId == 105) {
            setModel((TitleViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
