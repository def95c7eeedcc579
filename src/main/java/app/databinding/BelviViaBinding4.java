/*
 * Binds a chat screen's back, send and attach buttons and an included header binding to StateFlows
 * taken from a ChatBotViewModel. Each observed flow is registered under a local field id. When a
 * flow emits, onFieldChange maps that id to one bit in dirtyFlags and returns true so a rebind
 * follows. executeBindings takes and clears the bits under the lock, then re-reads and
 * re-registers only the flows whose own bit, the view-model bit 256 or the full-invalidate bit 512
 * is set, and pushes the values to the matching views before running the header's bindings. With
 * no view model every flow is null, so visibilities fall back to 0 and selections get null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;


import com.fenterio.chatbot.ChatBotViewModel;
import com.fenterio.chatbot.common.widget.BelviViaDragFrameLayout;
import com.fenterio.chatbot.common.widget.BelviViaRecyclerView;

public final class BelviViaBinding4 extends BelviViaBinding3 {
    /**
     * Declares one included layout, layout_top_radius_bar, inside the view at index 1 and stored
     * at binding slot 5; the length 8 is the total number of binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps two view ids to slots 6 and 7, for views that are found by id rather than by a binding
     * tag.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 128 come from local fields 0 to 7, 256 from setViewModel and
     * 512 from invalidateAll; every read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);

        //top bar binding
        INCLUDES.setIncludes(1, new String[]{"layout_top_radius_bar"}, new int[] {5},
                new int[]{ 2131558861 });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362484, 6);
        VIEW_IDS.put(2131363215, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first, and the included header is asked only when
        // they are zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is part of the outer mask 0x3DF and of every 0x30N group mask, so the next pass
            // re-reads all registered flows; assigning instead of OR-ing drops single-flow bits,
            // which that full pass covers anyway.
            dirtyFlags = 512L;
        }
        // The header is invalidated too, and its bindings then run through executeBindingsOn at
        // the end of this class's pass.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj,
                                       final int fieldId) {
        // localFieldId is the field id given to updateStateFlowRegistration. A fieldId other than 0 is ignored and
        // no rebind happens.
        switch (localFieldId) {
            case 0:
                return onCountChanged(fieldId);
            case 1:
                return onSubtitleChanged(fieldId);
            case 2:
                return onEnabledChanged(fieldId);
            case 3:
                return onTitleChanged(fieldId);
            case 4:
                return onAvatarChanged(fieldId);
            case 5:
                return onFloatingVisibilityChanged(fieldId);
            case 6:
                return onBadgeChanged(fieldId);
            case 7:
                // Field 7 is the header-visibility flow; its bit 128 selects only the 0x380 group,
                // so just the header value is re-read.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 128L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its flow observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final ChatBotViewModel viewModel) {
        // Bit 256 is in every group mask, so replacing the view model re-registers all flows
        // against the new instance; 105 is the same id that setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onFloatingVisibilityChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
            return true;
        }
    }

    public final boolean onAvatarChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
            return true;
        }
    }

    public final boolean onEnabledChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onBadgeChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
            return true;
        }
    }

    public final boolean onTitleChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
            return true;
        }
    }

    public final boolean onSubtitleChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onCountChanged(final int fieldId) {
        // Only fieldId 0 marks the field dirty. Bit 1 selects the 0x301 group, which re-reads
        // arrowPre and sets the attach button's visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a flow that emits during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatBotViewModel viewModel = this.viewModel;
        Boolean arrowNextEnabled = null;
        Boolean value2 = null;
        Boolean arrowPreEnabled = null;
        Boolean headerVisible = null;
        int attachVisibility = 0;
        int backVisibility = 0;
        boolean subtitleVisible = false;
        // 0x3DF covers every bit except 32. Each inner mask pairs one field bit with 0x300. For
        // example, after only onCountChanged, dirtyFlags is 0x1, so only the 0x301 branch runs;
        // the other values keep their defaults and their views are not touched below.
        if ((dirtyFlags & 0x3DFL) != 0x0L) {
            if ((dirtyFlags & 0x301L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow arrowPreFlow = null;
                if (viewModel != null) {
                    arrowPreFlow = viewModel.getArrowPre();
                }
                // Re-registering under field id 0 swaps the observed flow when the view model
                // changes, and a null flow leaves nothing observed for that id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, arrowPreFlow);
                // A null arrowPre value unboxes to 0, which as a visibility value is View.VISIBLE.
                attachVisibility = ViewDataBinding.safeUnbox(arrowPreFlow != null ? (Integer) arrowPreFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow subtitleFlow = null;
                if (viewModel != null) {
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, subtitleFlow);
                subtitleVisible = ViewDataBinding.safeUnbox(subtitleFlow != null ? (Boolean) subtitleFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow arrowPreEnabledFlow = null;
                if (viewModel != null) {
                    arrowPreEnabledFlow = viewModel.getArrowPreEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, arrowPreEnabledFlow);
                if (arrowPreEnabledFlow != null) {
                    arrowPreEnabled = (Boolean) arrowPreEnabledFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow arrowNextFlow = null;
                if (viewModel != null) {
                    arrowNextFlow = viewModel.getArrowNext();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, arrowNextFlow);
                // A null arrowNext value also unboxes to 0, which leaves the back button visible.
                backVisibility = ViewDataBinding.safeUnbox(arrowNextFlow != null ? (Integer) arrowNextFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow arrowNextEnabledFlow = null;
                if (viewModel != null) {
                    arrowNextEnabledFlow = viewModel.getArrowNextEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, arrowNextEnabledFlow);
                if (arrowNextEnabledFlow != null) {
                    arrowNextEnabled = (Boolean) arrowNextEnabledFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow badgeFlow = null;
                if (viewModel != null) {
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, badgeFlow);
                if (badgeFlow != null) {
                    value2 = (Boolean) badgeFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow chatBotNavigatorFlow = null;
                if (viewModel != null) {
                    // The header-visibility flow is registered under field id 7, the case handled
                    // inline in onFieldChange.
                    chatBotNavigatorFlow = viewModel.isHeaderVisibleFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, chatBotNavigatorFlow);
                if (chatBotNavigatorFlow != null) {
                    headerVisible = (Boolean) chatBotNavigatorFlow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            // headerVisible is null when there is no view model or flow, and it is handed to the
            // header binding's setValue as is.
            headerView.setValue(headerVisible);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            // The arrowNext flow's integer is passed straight through as a View visibility constant.
            backButton.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            // arrowNextEnabled, possibly null, goes to setSelectedIfPresent for the back button
            // unchanged.
            app.extension.ViewExtKt.setSelectedIfPresent(backButton, arrowNextEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            app.extension.ViewExtKt.setSelectedIfPresent(sendButton, value2);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            app.extension.ViewExtKt.setVisible(sendButton, subtitleVisible);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            // The arrowPre integer is applied as a View visibility constant, just as arrowNext is
            // for the back button.
            attachButton.setVisibility(attachVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0x0L) {
            app.extension.ViewExtKt.setSelectedIfPresent(attachButton, arrowPreEnabled);
        }
        // The header's pending bindings run after this class's views are updated, on every pass,
        // even when none of the own bits was set.
        executeBindingsOn(headerView);
    }

    public BelviViaBinding4(DataBindingComponent bindingComponent, View root, BelviViaDragFrameLayout belviViaDragFrameLayout,
                          FrameLayout bubbleDragContainer, BooleanViewBinding headerView,
                          AppCompatImageView backButton, AppCompatImageView sendButton, AppCompatImageView attachButton,
                          BelviViaRecyclerView belviViaRecyclerView, ConstraintLayout layoutRoot) {
        // All views and the header binding go to the superclass unchanged; this constructor does
        // no tagging or invalidation itself.
        super(bindingComponent, root, belviViaDragFrameLayout, bubbleDragContainer, headerView,
                backButton, sendButton, attachButton, belviViaRecyclerView, layoutRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted, and the cast throws ClassCastException for a value of another
        // type; any other id returns false so the caller knows this binding has no such variable.
        if (variableId == 105) {
            setViewModel((ChatBotViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
