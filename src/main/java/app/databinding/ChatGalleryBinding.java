/*
 * Shows the gallery image chosen in a GalleryImageViewModel and sets up an included toolbar
 * binding. The view model's label, icon and clicked-item StateFlows are registered under local ids
 * 1 to 3 and the toolbar include under 0. Each change sets a dirty bit, and executeBindings clears
 * the bits under the lock and recomputes only the values whose bits are set. A full invalidate
 * (0x20) or a new view model (0x10) refreshes every flow-backed value. The toolbar include is
 * configured only on a full invalidate and is always executed last.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.cyrerel.CyreRelItem;

import com.fenterio.chatbot.gallery.GalleryImageViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.TriggerImages;
import com.github.chrisbanes.photoview.PhotoView;

public final class ChatGalleryBinding extends ChatbotGalleryBinding {
    
    /**
     * sIncludes describes the toolbar layout included in the root, and sViewsWithIds places the
     * views with the listed ids into binding slots.
     */
    public static final IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    public ChatGalleryBinding(final DataBindingComponent _bindingComponent, final View _root, final AppCompatImageView lockView, final PhotoView photoView, final ConstraintLayout contentLayout, final ConstraintLayout emptyView, final LinearLayoutCompat listLayout, final TopupFragmentBinding emptyState, final AppCompatTextView subtitleView, final CommonRecyclerView commonRecyclerView, final ToolbarChatBotBinding root, final AppCompatTextView titleView) {
        // This constructor takes the views ready-made instead of calling mapBindings, so
        // dirtyFlags starts at 0 until invalidateAll is called.
        super(_bindingComponent, _root, lockView, photoView, contentLayout, emptyView, listLayout, emptyState, subtitleView, commonRecyclerView, root, titleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included toolbar binding keeps its own dirty state, so pending work there also
        // counts as pending here.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // Invalidating the include as well makes a full rebind reapply its setters and refresh its
        // views.
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the registrations in executeBindings: 1 is the label flow, 2 the icon
        // flow, 3 the clicked-item flow and 0 the toolbar include. Each maps to its own bit so
        // that only the affected views are updated.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final kotlinx.coroutines.flow.StateFlow labelResIdFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onChangeEmptyStateOption(fieldId);
            }
            case 2: {
                final kotlinx.coroutines.flow.StateFlow iconResIdFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onChangeEmptyStateLock(fieldId);
            }
            case 3: {
                final kotlinx.coroutines.flow.StateFlow clickedItemFlow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ToolbarChatBotBinding toolbarBinding = (ToolbarChatBotBinding) object;
                return this.onChangeEmptyStateToolbar(fieldId);
            }
        }
    }

    /**
     * Sets bit 0x1 on any toolbar include change so hasPendingBindings reports true; fieldId 0 is
     * the general change id.
     */
    public final boolean onChangeEmptyStateToolbar(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyStateLock(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyStateOption(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include observe its own lifecycle-aware data under the
        // same owner.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setGalleryViewModel(GalleryImageViewModel galleryViewModel) {
        // Bit 0x10 is part of the label, icon and clicked-item masks, so a new view model re-reads
        // all three flows.
        this.viewModel = galleryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GalleryImageViewModel galleryViewModel = this.viewModel;
        Integer labelResId;
        int iconResId;
        String staticUrl;
        boolean locked;
        // 0x3e is any bit except 0x1. When none of these bits is set, every computed value keeps
        // its default (null, 0 or false), and each value is applied only under its own mask.
        if ((0x3eL & dirtyFlags) != 0x0L) {
            // 0x32 means a label change, a new view model or a full invalidate; for example, an
            // icon emission alone gives 0x4 & 0x32 = 0, so the label is left alone.
            if ((dirtyFlags & 0x32L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow labelResIdFlow;
                if (galleryViewModel != null) {
                    labelResIdFlow = galleryViewModel.getLabelResId();
                }
                else {
                    labelResIdFlow = null;
                }
                // Re-registering under id 1 switches observation to the current view model's flow,
                // or stops it when the view model is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, labelResIdFlow);
                if (labelResIdFlow != null) {
                    labelResId = (Integer) labelResIdFlow.getValue();
                }
                else {
                    labelResId = null;
                }
            }
            else {
                labelResId = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow iconResIdFlow;
                if (galleryViewModel != null) {
                    iconResIdFlow = galleryViewModel.getIconResId();
                }
                else {
                    iconResIdFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, iconResIdFlow);
                // A null flow or a null value unboxes to 0.
                iconResId = safeUnbox(iconResIdFlow != null ? (Integer) iconResIdFlow.getValue() : null);
            }
            else {
                iconResId = 0;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow clickedItemFlow;
                if (galleryViewModel != null) {
                    clickedItemFlow = galleryViewModel.getClickedItem();
                }
                else {
                    clickedItemFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, clickedItemFlow);
                CyreRelItem.CommonItem commonItem;
                if (clickedItemFlow != null) {
                    commonItem = (CyreRelItem.CommonItem) clickedItemFlow.getValue();
                }
                else {
                    commonItem = null;
                }
                TriggerImages.Type type;
                if (commonItem != null) {
                    // A null clicked item gives a null URL and a null type, and a null type counts
                    // as unlocked.
                    staticUrl = commonItem.getStaticUrl();
                    type = commonItem.getType();
                }
                else {
                    type = null;
                    staticUrl = null;
                }
                // The lock overlay is shown only for locked images
                if (type == TriggerImages.Type.LOCK) {
                    locked = true;
                }
                else {
                    locked = false;
                }
            }
            else {
                locked = false;
                staticUrl = null;
            }
        }
        else {
            iconResId = 0;
            locked = false;
            labelResId = null;
            staticUrl = null;
        }
        final long resourcesDirty = dirtyFlags & 0x20L;
        Resources resources;
        String string;
        // The toolbar title string is loaded only on a full invalidate, from the root view's
        // context resources.
        if (resourcesDirty != 0x0L && (resources = this.getRoot().getContext().getResources()) != null) {
            string = resources.getString(2131952813);
        }
        else {
            string = null;
        }
        if ((0x38L & dirtyFlags) != 0x0L) {
            // The title view and the list layout both show or hide with the locked state, and the
            // photo is reloaded from the clicked item's static URL.
            ViewExtKt.setVisible(this.titleView, locked);
            app.image.ImageBindings.loadImage(this.photoView, staticUrl, null, null, false);
            ViewExtKt.setVisible(this.listLayout, locked);
        }
        if (resourcesDirty != 0x0L) {
            final ToolbarChatBotBinding toolbarBinding = this.emptyState;
            final Boolean disabled = Boolean.FALSE;
            // The include gets both flags set to false, the loaded title string and the APPLY
            // toolbar type, and only on a full invalidate.
            toolbarBinding.setEnabledFlag(disabled);
            this.emptyState.setLoadingFlag(disabled);
            this.emptyState.setTitleText(string);
            this.emptyState.setToolbarType(ToolbarType.APPLY);
        }
        if ((0x34L & dirtyFlags) != 0x0L) {
            // The icon flow value is passed as the subtitle's background tint, and the label value
            // is passed as a string resource id that may be null.
            ViewExtKt.setBackgroundTint(this.subtitleView, iconResId);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewExtensionsKt.setStringResourceOrEmpty(this.subtitleView, labelResId);
        }
        // Runs the include's pending bindings after its setters above, so its views show the
        // values just set in this same pass.
        executeBindingsOn(this.emptyState);
    }

    static {
        sIncludes = new IncludedLayouts(10);
        // Inside slot 0 (the root), the toolbar_chat_bot include sits at binding slot 6.
        ChatGalleryBinding.sIncludes.setIncludes(0, new String[] { "toolbar_chat_bot" }, new int[] { 6 }, new int[] { 2131558995 });
        sViewsWithIds = new SparseIntArray();
        ChatGalleryBinding.sViewsWithIds.put(2131362889, 5);
        ChatGalleryBinding.sViewsWithIds.put(2131362816, 7);
        ChatGalleryBinding.sViewsWithIds.put(2131362983, 8);
        ChatGalleryBinding.sViewsWithIds.put(2131363215, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setGalleryViewModel((GalleryImageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
